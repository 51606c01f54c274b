/*
 * Robolectric tests of MainActivity: a list tab's rows, the search filter, the quiz slider's
 * timing and the back confirmation. Each test opens the activity afresh through Screens.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listTabShowsItsAssetRows() {
        MainActivity main = Screens.openMain();
        // Tab 3 holds three rows, and the first row's description shows its views count.
        Screens.showTab(main, 3);
        RecyclerView list = Screens.visibleList(main);
        assertEquals(Arrays.asList("Sandhya Arghya Geet", "Dubte Suraj Ke Pranam", "Sanjh Ke Diya Jarake"), Screens.titles(list));
        assertEquals("65432 views", ((TextView) list.getChildAt(0).findViewById(R.id.text_view_description)).getText().toString());
    }

    @Test
    public void searchNarrowsTheVisibleListABroaderQueryWidensItAndAnEmptyOneRestoresIt() throws Exception {
        MainActivity main = Screens.openMain();
        SearchView search = Screens.find(main.getWindow().getDecorView(), SearchView.class);
        final RecyclerView list = Screens.visibleList(main);

        // Filtering runs off the main thread, so each step waits for the item count rather than
        // reading it right away.
        search.setQuery("ghar", false);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Chhath Maiya Aayi Ghar"), Screens.titles(list));
        // A row that scrolls in while the list is narrowed gets a new holder.
        list.getAdapter().createViewHolder(list, 0);

        // "a" matches two of the three titles. The count rising from 1 to 2 shows that each query
        // filters the full data, not the one row left before.
        search.setQuery("a", false);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        search.setQuery("nothing like this", false);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 0);

        // An empty query brings back all three rows.
        search.setQuery("", false);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, Screens.titles(list).size());
    }

    @Test
    public void quizSliderMovesOnAfterItsScrollTime() {
        MainActivity main = Screens.openMain();
        Screens.showTab(main, 10);
        SliderView slider = Screens.find(main.tabs[10].getView(), SliderView.class);
        // The slider starts on page 0 and is on page 1 after 3000 ms of idle time.
        assertEquals(0, slider.getCurrentPagePosition());
        Screens.idle(3000);
        assertEquals(1, slider.getCurrentPagePosition());
    }

    @Test
    public void backAsksToExitAndYesFinishes() {
        MainActivity main = Screens.openMain();
        // Presses back and clicks Yes. The dialog's title must be Exit and the activity must be
        // finishing.
        AlertDialog dialog = Screens.answerBack(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Exit", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(main.isFinishing());
    }
}
