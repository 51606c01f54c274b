package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.preferences.PreferencesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static String shownTitle(youtubeplayer player) {
        return ((TextView) player.findViewById(R.id.player_title)).getText().toString();
    }

    @Test
    public void playsTheLaunchIdAndRecordsIt() {
        // Row 1 of the first tab is the second song, id t01v000002, because adapter positions
        // count from zero.
        youtubeplayer player = Screens.openPlayer(1);
        assertEquals("t01v000002", player.player.b.videoId);
        assertEquals(0, player.player.b.startMillis);
        assertTrue(player.player.b.playing);
        assertEquals("Chhath Maiya Aayi Ghar", shownTitle(player));
        // Played ids are kept under RECENT_PLAYED_CONTENT_LIST, keyed by video id, in the
        // preferences file named by share_preference_key.
        assertTrue(new PreferencesStore(player.getSharedPreferences(player.getString(R.string.share_preference_key), Context.MODE_PRIVATE))
                .getMap("RECENT_PLAYED_CONTENT_LIST").containsKey("t01v000002"));
    }

    @Test
    public void nextAndPreviousSwitchTheVideoAfterTheInterstitialAndStopAtTheEnds() {
        youtubeplayer player = Screens.openPlayer(1);
        player.findViewById(R.id.btnNext).performClick();
        // The title changes at once, but the video changes only after the dialog closes, 2000 ms
        // later.
        assertEquals("Ugi He Suruj Dev", shownTitle(player));
        assertTrue(player.adManager.progressDialog.isShowing());
        Screens.idle(2000);
        assertEquals("t01v000003", player.player.b.videoId);
        assertTrue(player.player.b.playing);
        assertFalse(player.adManager.progressDialog.isShowing());

        // t01v000003 is the last row, so Next there shows no dialog and keeps the same video.
        player.findViewById(R.id.btnNext).performClick();
        assertFalse(player.adManager.progressDialog.isShowing());
        Screens.idle(2000);
        assertEquals("t01v000003", player.player.b.videoId);

        player.findViewById(R.id.btnPrevious).performClick();
        Screens.idle(2000);
        assertEquals("t01v000002", player.player.b.videoId);
        player.findViewById(R.id.btnPrevious).performClick();
        Screens.idle(2000);
        assertEquals("t01v000001", player.player.b.videoId);
        assertEquals("Kanch Hi Baans Ke Bahangiya", shownTitle(player));
        // At the first row, Previous leaves both the title and the video as they were.
        player.findViewById(R.id.btnPrevious).performClick();
        assertEquals("Kanch Hi Baans Ke Bahangiya", shownTitle(player));
    }

    @Test
    public void backAsksToLeaveNoStaysYesFinishes() {
        youtubeplayer player = Screens.openPlayer(0);
        assertFalse(Screens.answerBack(player, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(player.isFinishing());

        Screens.answerBack(player, DialogInterface.BUTTON_POSITIVE);
        assertTrue(player.isFinishing());
    }

    @Test
    public void recentlyPlayedTabListsWhatThePlayerPlayedInTheOrderFirstPlayedAndSkipsAnUnreadableEntry() {
        youtubeplayer player = Screens.openPlayer(1);
        player.findViewById(R.id.btnPrevious).performClick();
        Screens.idle(2000);
        player.findViewById(R.id.btnNext).performClick();
        Screens.idle(2000);
        PreferencesStore store = new PreferencesStore(player.getSharedPreferences(player.getString(R.string.share_preference_key), Context.MODE_PRIVATE));
        // This value is not a serialized song, so the tab must skip it instead of failing.
        store.put("RECENT_PLAYED_CONTENT_LIST", "gone", "not a song");
        // The entry is saved before the main screen opens, so the tab reads it back from the
        // preferences.
        store.save();

        MainActivity main = Screens.openMain();
        Screens.showTab(main, 12);
        // t01v000002 was played again after t01v000001 but keeps first place, so the list is
        // ordered by first play, not by latest play.
        assertEquals(Arrays.asList("Chhath Maiya Aayi Ghar", "Kanch Hi Baans Ke Bahangiya"), Screens.titles(Screens.visibleList(main)));
    }

    @Test
    public void recentlyPlayedTabShowsItsTextWhenNothingWasPlayed() {
        MainActivity main = Screens.openMain();
        Screens.showTab(main, 12);
        // With no play recorded, the tab shows its no_favt_text view with the recent-list text
        // instead of rows.
        TextView empty = main.tabs[12].getView().findViewById(R.id.no_favt_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(main.getString(R.string.no_recent_item_played_text), empty.getText().toString());
    }
}
