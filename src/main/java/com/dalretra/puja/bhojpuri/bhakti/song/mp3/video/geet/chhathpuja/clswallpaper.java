/*
 * Shows a screen with an auto-cycling slide show, a banner ad and a poster image that Glide loads
 * from a static URL, and lets the user either save that image or set it as the wallpaper. Both
 * buttons set the static isWallPaper flag, ask for the storage permission through Dexter where
 * needed, fill the download settings through the setters and call download(). download() validates
 * those settings, then either reuses a file already at the target path or enqueues a
 * DownloadManager request and registers a receiver for its completion broadcast. Every path ends
 * in onFileDownloadCompleted, which either shows a toast or decodes the file and applies it with
 * WallpaperManager.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shared.common.util.AppUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import com.applovin.mediation.ads.MaxAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.UUID;
import java.util.regex.Pattern;

import app.ads.DrawableHolder;

public class clswallpaper extends AppCompatActivity {

    /**
     * Set to the current activity in onCreate. Every toast in the download flow uses it, so those
     * toasts go through whichever instance was created most recently.
     */
    public static Context context;
    /**
     * Chooses the branch taken in onFileDownloadCompleted. It is read only when a download
     * finishes or is found on disk, so the button pressed last decides what happens to a download
     * that is still running.
     */
    public static boolean isWallPaper;
    private SliderAdapterExample adapter;
    public SliderView sliderView;
    /**
     * Id returned by the latest enqueue. The receiver ignores completion broadcasts for any other
     * id, and fileDownloadStatus queries only this one.
     */
    private long downloadId;
    /**
     * Recreated on every checkIfVariablesWereSet call, and registered only just before a request
     * is enqueued.
     */
    private transient BroadcastReceiver onComplete;
    /**
     * Tracks whether onComplete is registered, so unregisterReceiver runs at most once per
     * registration; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;
    /**
     * Download settings filled by the setters. Validation requires remoteFileUrl, dirType, title,
     * outputFileName and allowedOverRoaming, and requires the network flags only when roaming is
     * not allowed.
     */
    private String remoteFileUrl = null;
    private String dirType = null;
    private String title = null;
    private String description = null;
    private String outputFileName = null;
    private String outputDirectoryName = null;
    private String parentDirectory = null;
    private String outputFileExtension = null;
    private Boolean allowedOverRoaming = null;
    private Integer allowedNetworkTypesFlags = null;
    /**
     * Static, so the image URL and title carry over between launches. onCreate overwrites both
     * only when the intent carries a "title" extra; otherwise the previous launch's values, or
     * these initial strings, are used.
     */
    public static String Imgeurl = "ThumbnailViewerActivity";
    public static String VideoTittle = "MyVideo";
    public MaxAdView max_adview;
    /**
     * A new random UUID for each onCreate, used as the saved file's base name. It stays fixed for
     * the life of the instance, so pressing either button again finds the same target file and
     * reuses it instead of downloading.
     */
    public String uniqueString;
    /**
     * Matches each run of characters that are not letters, digits or underscore. The setters
     * replace every run with one space and then trim, so "a--b!" becomes "a b", and a UUID's
     * hyphens turn into spaces.
     */
    private Pattern invalidCharacters = Pattern.compile("[^\\w\\d]+");

    public clswallpaper() {
    }

    /**
     * Builds an AppLovin banner that is full width and banner_height tall, adds it to the
     * adInfotain container and starts loading. It must run after setContentView; any exception is
     * only logged, so the screen still works without the ad.
     */
    private void CreateBannerAd_Max() {

        try {
            max_adview = new MaxAdView(getResources().getString(R.string.applovin_banner), clswallpaper.this);


            // Stretch to the width of the screen for banners to be fully functional
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);

            max_adview.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));


            // Add the ad view to its container and load the ad.
            ViewGroup adViewLayout = findViewById(R.id.adInfotain);
            adViewLayout.addView(max_adview);
            max_adview.loadAd();

            //this bring your ad to front side of your screen
            adViewLayout.bringToFront();
        } catch (Exception ex) {
            Log.e("WallPaper:", ex.getMessage());
        }
    }

    /**
     * Fills the slider with six bundled drawables, each wrapped in a DrawableHolder, and starts it
     * cycling every three seconds. On API 21 and above it uses the activity's own getDrawable;
     * below that it uses ContextCompat with the application context.
     */
    private void SliderLoader() {

        sliderView = findViewById(R.id.imageSlider);
        adapter = new SliderAdapterExample(this);
        sliderView.setSliderAdapter(adapter);

        DrawableHolder drawable1 = new DrawableHolder();
        DrawableHolder drawable2 = new DrawableHolder();
        DrawableHolder drawable3 = new DrawableHolder();
        DrawableHolder drawable4 = new DrawableHolder();
        DrawableHolder drawable5 = new DrawableHolder();
        DrawableHolder drawable6 = new DrawableHolder();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable1.drawable = this.getDrawable(R.drawable.slide_01);
            drawable2.drawable = this.getDrawable(R.drawable.slide_02);
            drawable3.drawable = this.getDrawable(R.drawable.slide_03);
            drawable4.drawable = this.getDrawable(R.drawable.slide_04);
            drawable5.drawable = this.getDrawable(R.drawable.slide_05);
            drawable6.drawable = this.getDrawable(R.drawable.slide_06);

        } else {

            drawable1.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.slide_01);
            drawable2.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.slide_02);
            drawable3.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.slide_03);
            drawable4.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.slide_04);
            drawable5.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.slide_05);
            drawable6.drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.slide_06);

        }

        adapter.addItem(drawable1);
        adapter.addItem(drawable2);
        adapter.addItem(drawable3);
        adapter.addItem(drawable4);
        adapter.addItem(drawable5);
        adapter.addItem(drawable6);

        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.WHITE);
        sliderView.setScrollTimeInSec(3);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

    }

    /**
     * Order matters here. The layout is set before the ad, slider and buttons look up their views,
     * and context is assigned before any download path can show a toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_activity);
        clswallpaper.context = clswallpaper.this;
        uniqueString = UUID.randomUUID().toString();

        CreateBannerAd_Max();

        // ImageLink is read whenever "title" is present, even if ImageLink itself is absent. In
        // that case Imgeurl becomes null, and a later download fails validation and shows the
        // failure result.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("title"))) {
            VideoTittle = getIntent().getStringExtra("title");
            Imgeurl = getIntent().getStringExtra("ImageLink");
        }

        SliderLoader();

        ImageButton btnDownloadWallpaper = findViewById(R.id.btnDownload);
        btnDownloadWallpaper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Download mode. The flag is set before the permission request so that the
                // completion handler shows a toast instead of setting the wallpaper.
                isWallPaper = false;
                // From API 23 the permission is requested at run time: WRITE_EXTERNAL_STORAGE up
                // to API 28 and READ_EXTERNAL_STORAGE above that. Below API 23 the permission is
                // granted at install, so the download starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withContext(clswallpaper.this)
                            .withPermission(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                    // Settings shared with the wallpaper button: the pictures
                                    // directory, the title used as both notification title and
                                    // description, and the UUID as file name. Roaming is allowed,
                                    // so no network-type flags are needed.
                                    setRemoteFileUrl(Imgeurl);
                                    setDirType(Environment.DIRECTORY_PICTURES);
                                    setTitle(VideoTittle);
                                    setDescription(VideoTittle);
                                    setOutputFileName(uniqueString);
                                    setAllowedOverRoaming(true);
                                    download();
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                                    AppUtils.handlePermissionDenied(clswallpaper.this);
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                    // Goes straight on to the system prompt without showing a
                                    // rationale first.
                                    permissionToken.continuePermissionRequest();
                                }
                            }).check();
                } else {
                    setRemoteFileUrl(Imgeurl);
                    setDirType(Environment.DIRECTORY_PICTURES);
                    setTitle(VideoTittle);
                    setDescription(VideoTittle);
                    setOutputFileName(uniqueString);
                    setAllowedOverRoaming(true);
                    download();
                }
            }
        });

        ImageButton btnSetAsWallpaper = findViewById(R.id.btnWallpaper);
        btnSetAsWallpaper.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Wallpaper mode. The flow is the same as the download button's, but the finished
                // file is decoded and applied with WallpaperManager.
                isWallPaper = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withContext(clswallpaper.this)
                            .withPermission(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                    setRemoteFileUrl(Imgeurl);
                                    setDirType(Environment.DIRECTORY_PICTURES);
                                    setTitle(VideoTittle);
                                    setDescription(VideoTittle);
                                    setOutputFileName(uniqueString);
                                    setAllowedOverRoaming(true);
                                    download();
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                                    AppUtils.handlePermissionDenied(clswallpaper.this);
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                    permissionToken.continuePermissionRequest();
                                }
                            }).check();
                } else {
                    setRemoteFileUrl(Imgeurl);
                    setDirType(Environment.DIRECTORY_PICTURES);
                    setTitle(VideoTittle);
                    setDescription(VideoTittle);
                    setOutputFileName(uniqueString);
                    setAllowedOverRoaming(true);
                    download();
                }
            }
        });

        ImageView posterImageView = findViewById(R.id.video_poster_img);
        final View loadingProgressBar = findViewById(R.id.loading_progress_bar);

        // The poster shows the same URL that the buttons download. Both listener callbacks hide
        // the progress view and return false, so Glide still handles the result itself: it sets
        // the image on success or its error drawable on failure.
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load(Imgeurl);
        drawableRequestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadingProgressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loadingProgressBar.setVisibility(View.GONE);
                return false;
            }

        });

        drawableRequestBuilder.into(posterImageView);
    }

    /**
     * Validates the settings and prepares a fresh completion receiver. An unset required value
     * throws IllegalStateException, which download() catches and reports as a failed download.
     */
    private void checkIfVariablesWereSet() {
        if (remoteFileUrl == null
                || dirType == null
                || title == null
                || outputFileName == null
                || allowedOverRoaming == null
                || (!allowedOverRoaming && allowedNetworkTypesFlags == null)) {
            throw new IllegalStateException("One of the parameters was not set for the FileDownloader");
        }

        // A download still running gives up its receiver to the new one.
        unregisterOnComplete();
        onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reacts only to completion broadcasts whose download id equals the latest
                // enqueued one, then reads that download's status.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) &&
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                    fileDownloadStatus();
                }
            }
        };
    }

    /**
     * Each setter stores its argument and returns it. In the first two, unboxing the return value
     * throws NullPointerException when given null.
     */
    public boolean setAllowedOverRoaming(Boolean isAllowedOverRoaming) {
        allowedOverRoaming = isAllowedOverRoaming;
        return isAllowedOverRoaming;
    }

    public int setAllowedNetworkTypesFlags(Integer allowedNetworkTypesFlags) {
        this.allowedNetworkTypesFlags = allowedNetworkTypesFlags;
        return allowedNetworkTypesFlags;
    }

    public String setRemoteFileUrl(String file) {
        remoteFileUrl = file;
        return file;
    }

    public String setDirType(String type) {
        dirType = type;
        return type;
    }

    public String setTitle(String file) {
        this.title = file;
        return file;
    }

    public String setDescription(String description) {
        this.description = description;
        return description;
    }

    /**
     * Returns the sanitised name rather than the argument; see invalidCharacters for how it is
     * cleaned.
     */
    public String setOutputFileName(String outputFileName) {
        this.outputFileName = invalidCharacters.matcher(outputFileName).replaceAll(" ").trim();
        return this.outputFileName;
    }

    public String setParentDirectory(String parentDirectory) {
        this.parentDirectory = parentDirectory;
        return parentDirectory;
    }

    public String setOutputDirectoryName(String outputDirectoryName) {
        this.outputDirectoryName = invalidCharacters.matcher(outputDirectoryName).replaceAll(" ").trim();
        return this.outputDirectoryName;
    }

    public String setOutputFileExtension(String outputFileExtension) {
        this.outputFileExtension = outputFileExtension;
        return outputFileExtension;
    }

    /**
     * Steps: validate and create the receiver, require mounted external storage, build the target
     * name from the URL, then either reuse an existing file or enqueue a request. Any exception
     * not caught inside, including the validation error, ends as onFileDownloadCompleted(false,
     * null).
     */
    public void download() {
        try {
            checkIfVariablesWereSet();

            if (!isExternalStorageAvailable()) {
                onExternalStorageNotAvailable();
                return;
            }
            // The request URI is parsed from the static Imgeurl. If parsing fails it stays null,
            // building the file name below then throws, and the outer catch reports a failure.
            Uri remoteFileUri = null;
            try {
                remoteFileUri = Uri.parse(Imgeurl);
            } catch (Exception ex) {
                Log.e("remoteFileUri", ex.getMessage());
            }

            String completedFileName = getCompleteFileName(remoteFileUri);
            // With parentDirectory unset, this is the public directory for dirType, the same place
            // setDestinationInExternalPublicDir writes to. That lets the existence check see files
            // this instance downloaded earlier.
            File destinationDirectory = (parentDirectory != null)
                    ? new File(parentDirectory)
                    : Environment.getExternalStoragePublicDirectory(dirType);

            File targetFile = new File(destinationDirectory, completedFileName);

            /*
                If a file with the same name is already on the device, use it
                instead of downloading it again
             */
            try {
                if (targetFile.exists()) {
                    Uri targetFileUri = Uri.parse(targetFile.toURI().toString());
                    onFileDownloadCompleted(true, targetFileUri);
                    return;
                }
            } catch (Exception ex) {
                Log.e("wallpaper", ex.getMessage());
            }

            DownloadManager.Request request = new DownloadManager.Request(remoteFileUri)
                    .setAllowedOverRoaming(allowedOverRoaming)
                    .setTitle(title)
                    .setDescription(description)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationInExternalPublicDir(dirType, completedFileName);

            // Network-type limits apply only when roaming is disallowed, which is why validation
            // demands the flags in that case.
            if (!allowedOverRoaming)
                request.setAllowedNetworkTypes(allowedNetworkTypesFlags);

            // Registered before enqueueing so the receiver is in place when the completion
            // broadcast arrives. If enqueue throws, it is unregistered again and a failure is
            // reported.
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;

            try {
                downloadId = getDownloadManager().enqueue(request);
            } catch (Exception ex) {
                Log.e("downloadManager", ex.getMessage());
                unregisterOnComplete();
                onFileDownloadCompleted(false, null);
            }

        } catch (Exception ex) {
            Log.e("wallpaper", ex.getMessage());
            onFileDownloadCompleted(false, null);
        }
    }

    /**
     * Appends the explicit extension, or else the one MimeTypeMap finds in the URL. For a URL
     * ending in photo.jpg, the result is the sanitised UUID followed by ".jpg".
     */
    private String getCompleteFileName(Uri remoteFileUri) {
        String ext = (this.outputFileExtension == null)
                ? MimeTypeMap.getFileExtensionFromUrl(remoteFileUri.toString())
                : this.outputFileExtension;

        return outputFileName + "." + ext;
    }

    private DownloadManager getDownloadManager() {
        return (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Runs from the receiver. It reads the status row for downloadId and, on STATUS_SUCCESSFUL,
     * the local URI that DownloadManager recorded. A missing row or any other status reports
     * failure with a null URI. The cursor is closed on both paths, and the receiver is
     * unregistered before the result is handled.
     */
    private void fileDownloadStatus() {
        Uri targetFileUri = null;
        boolean downloadSuccessful = false;

        DownloadManager downloadManager = getDownloadManager();
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));

        if (cursor != null && cursor.moveToFirst()) {
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            downloadSuccessful = downloadStatus == DownloadManager.STATUS_SUCCESSFUL;

            if (downloadSuccessful) {
                String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                targetFileUri = Uri.parse(downloadLocalUri);
            }

            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        unregisterOnComplete();
        onFileDownloadCompleted(downloadSuccessful, targetFileUri);
    }

    /**
     * Download mode only shows a toast. Wallpaper mode needs a file: URI to build a File, and any
     * exception there, including a null URI after a failed download, shows the failure toast.
     */
    public void onFileDownloadCompleted(boolean isSuccess, Uri targetFileUri) {
        if (!isWallPaper) {
            int message = (isSuccess) ? R.string.son_wallpaper_download_completed : R.string.son_wallpaper_download_failed;
            Toast.makeText(clswallpaper.context, message, Toast.LENGTH_LONG).show();
        } else {
            try {

                String s = targetFileUri.toString();
                URI uri = new URI(s);
                File file = new File(uri);

                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(clswallpaper.context);
                try {
                    wallpaperManager.setBitmap(myBitmap);
                    int message = (isSuccess) ? R.string.set_wallpaper_success : R.string.set_wallpaper_failed;
                    Toast.makeText(clswallpaper.context, message, Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(clswallpaper.context, R.string.set_wallpaper_failed, Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                Toast.makeText(clswallpaper.context, R.string.set_wallpaper_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void unregisterOnComplete() {
        if (receiverRegistered) {
            unregisterReceiver(onComplete);
            receiverRegistered = false;
        }
    }

    /**
     * Unregisters a receiver still waiting on a download so the activity is not held by it, and
     * releases the banner before the activity goes.
     */
    @Override
    public void onDestroy() {
        unregisterOnComplete();
        if (max_adview != null) {
            max_adview.destroy();
        }
        super.onDestroy();
    }

    public void onExternalStorageNotAvailable() {
        Toast.makeText(clswallpaper.context, R.string.external_storage_not_available, Toast.LENGTH_LONG).show();
    }

    /**
     * Only MEDIA_MOUNTED counts. Read-only media and every other state make download() show the
     * not-available toast and stop.
     */
    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
