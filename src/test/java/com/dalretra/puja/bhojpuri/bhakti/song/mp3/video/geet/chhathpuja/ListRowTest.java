/*
 * Robolectric tests of the row actions on the first list tab, driven through its real views. They
 * cover tapping a row and the options menu's Set Favourite, Remove Favourite, Copy URL, Share and
 * Set Wallpaper. Setup opens MainActivity through Screens and reads the visible list's titles
 * before any row is used. A menu choice opens the row's popup, matches the title to its index and
 * clicks that index in the popup's ListView.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.LoadingDialog;
import app.ads.ParcelableData;

@RunWith(RobolectricTestRunner.class)
public class ListRowTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openFirstTab() {
        main = Screens.openMain();
        list = Screens.visibleList(main);
        Screens.titles(list);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and that
        // ends in a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's options menu and returns the titles it offers. */
    private List<String> openMenu(int position) {
        row(position).findViewById(R.id.OptionButton).performClick();
        Screens.idle(0);
        List<String> titles = new ArrayList<>();
        // The popup is read as the application's latest popup window, so this must follow the
        // click that opened it.
        ListAdapter items = menuList().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            titles.add(((MenuItem) items.getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private ListView menuList() {
        return Screens.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
    }

    private void choose(int position, String title) {
        int index = openMenu(position).indexOf(title);
        menuList().performItemClick(null, index, 0);
        Screens.idle(0);
    }

    @Test
    public void playShowsTheLoadingDialogThenOpensThePlayerWithTheRowExtras() {
        // Tapping a row first shows a preview dialog with the row's title. Its click button then
        // brings up the LoadingDialog.
        row(1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("Chhath Maiya Aayi Ghar", ((TextView) preview.findViewById(R.id.title)).getText().toString());
        preview.findViewById(R.id.click_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // After 200 ms the player has been started and the loading dialog has closed.
        Screens.idle(200);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(youtubeplayer.class.getName(), player.getComponent().getClassName());
        // Row 1 carries id t01v000002. The whole list goes in arr, so index 2 is the third row,
        // t01v000003.
        assertEquals("t01v000002", player.getStringExtra("Ids"));
        assertEquals("Chhath Maiya Aayi Ghar", player.getStringExtra("Title"));
        assertEquals(1, player.getIntExtra("Position", -1));
        assertEquals("Chhath Maiya Aayi Ghar", player.getStringExtra("Description"));
        ArrayList<ParcelableData> items = player.getParcelableArrayListExtra("arr");
        assertEquals("t01v000003", items.get(2).videoId);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouriteIsSetListedThenRemoved() {
        // Tab 11 is the favourites tab. After the first row is set, it lists only that row's
        // title.
        choose(0, "Set Favourite");
        Screens.showTab(main, 11);
        assertEquals(Collections.singletonList("Kanch Hi Baans Ke Bahangiya"), Screens.titles(Screens.visibleList(main)));

        Screens.showTab(main, 0);
        // Read again after switching tabs, so the menu is opened on the list now shown.
        list = Screens.visibleList(main);
        Screens.titles(list);
        choose(0, "Remove Favourite");
        Screens.showTab(main, 11);
        // With no favourites left, the tab shows no_favt_text and hides its list.
        View empty = main.tabs[11].getView().findViewById(R.id.no_favt_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, Screens.visibleList(main).getVisibility());
    }

    @Test
    public void copyUrlPutsTheVideoAddressOnTheClipboard() {
        choose(0, "Copy URL");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is the YouTube watch address built from the row's video id.
        assertEquals("https://www.youtube.com/watch?v=t01v000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOpensAChooserWithTheVideoAddress() {
        // Row 2 is the third row, id t01v000003. The chooser wraps a send intent whose text begins
        // with that row's address.
        choose(2, "Share");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://www.youtube.com/watch?v=t01v000003 "));
    }

    @Test
    public void setWallpaperOpensTheWallpaperScreenWithTheRowTitleAndThumbnail() {
        // Row 1's title goes as title, and its mqdefault thumbnail address goes as ImageLink.
        choose(1, "Set Wallpaper");
        Intent wallpaper = shadowOf(main).getNextStartedActivity();
        assertEquals(clswallpaper.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals("Chhath Maiya Aayi Ghar", wallpaper.getStringExtra("title"));
        assertEquals("https://i.ytimg.com/vi/t01v000002/mqdefault.jpg", wallpaper.getStringExtra("ImageLink"));
    }
}
