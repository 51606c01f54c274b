/*
 * Tests the wallpaper screen as a row's Set Wallpaper opens it, with the title and image link
 * passed as extras, against Robolectric's shadow DownloadManager, WallpaperManager and toasts.
 * Each test sets the storage state and, through open, whether read-storage permission is granted;
 * without the permission the screen asks through Dexter's activity. Downloads are finished by
 * hand: the test marks a shadow request successful and broadcasts ACTION_DOWNLOAD_COMPLETE with
 * its id.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private static final String LINK = "https://i.ytimg.com/vi/t01v000002/mqdefault.jpg";

    /** The screen as a row's Set Wallpaper opens it, on mounted storage. */
    private static clswallpaper open(boolean permitted) {
        // Storage is set to mounted before the screen is built; unmountedStorageIsTold unmounts it
        // only afterwards, which shows the state is read at tap time.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (permitted) {
            // When this grant is left out, the permission is missing and the tap starts
            // DexterActivity instead.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clswallpaper.class)
                .putExtra("title", "Chhath Maiya Aayi Ghar").putExtra("ImageLink", LINK);
        return Robolectric.buildActivity(clswallpaper.class, intent).setup().get();
    }

    private static ShadowDownloadManager downloads(Context context) {
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void downloadIsEnqueuedIntoPicturesAndItsCompletionToasted() {
        clswallpaper screen = open(true);
        screen.findViewById(R.id.btnDownload).performClick();

        DownloadManager.Request request = downloads(screen).getRequest(0);
        ShadowDownloadManager.ShadowRequest enqueued = shadowOf(request);
        assertEquals(LINK, enqueued.getUri().toString());
        // The destination is the public Pictures folder, with a file named from uniqueString,
        // dashes turned to spaces, plus .jpg.
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                screen.uniqueString.replace('-', ' ') + ".jpg");
        assertEquals(expected.getAbsolutePath(), enqueued.getDestination().getPath());

        enqueued.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Id 0 pairs with the request at index 0, just as id 1 pairs with index 1 in the next
        // test.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // Idling lets the receiver run and post its toast.
        Screens.idle(0);
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondTapWhileTheFirstDownloadRunsCompletesOnce() {
        clswallpaper screen = open(true);
        screen.findViewById(R.id.btnDownload).performClick();
        screen.findViewById(R.id.btnDownload).performClick();

        // Two taps enqueue two requests; only the second completes, and exactly one toast follows.
        shadowOf(downloads(screen).getRequest(1)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        Screens.idle(0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperUsesAPictureAlreadyThere() throws Exception {
        clswallpaper screen = open(true);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The file gets the same name a download would give it, so the screen finds it and
        // enqueues nothing.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, screen.uniqueString.replace('-', ' ') + ".jpg"))) {
            // An 8 by 8 JPEG is enough to decode into a wallpaper bitmap.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(R.id.btnWallpaper).performClick();

        assertEquals(0, downloads(screen).getRequestCount());
        // The system wallpaper bitmap was set from that file.
        assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionIsTold() {
        clswallpaper screen = open(false);
        screen.findViewById(R.id.btnDownload).performClick();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // The Dexter activity is answered with PERMISSION_DENIED for read storage, as happens when
        // a user refuses.
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Idling lets the denial reach the screen's listener before the checks run.
        Screens.idle(0);

        assertEquals(0, downloads(screen).getRequestCount());
        assertEquals("Storage permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unmountedStorageIsTold() {
        clswallpaper screen = open(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        screen.findViewById(R.id.btnDownload).performClick();

        assertEquals(0, downloads(screen).getRequestCount());
        assertEquals(screen.getString(R.string.external_storage_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outputFileNameTurnsTheUuidIntoWords() {
        // Worked example: each dash of the UUID becomes a space and nothing else changes.
        assertEquals("1b4e28ba 2fa1 11d2 883f 0016d3cca427", open(true).setOutputFileName("1b4e28ba-2fa1-11d2-883f-0016d3cca427"));
    }
}
