/*
 * Checks the launch screen: Start opens the main screen, Back asks before exiting, and the slider
 * moves through its pages on the main looper's clock.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void startOpensTheMainScreen() {
        MainActivity main = Screens.openMain();
        assertEquals("Chhath Geet", main.viewPager.getAdapter().getPageTitle(0));
    }

    @Test
    public void backAsksToExitNoStaysYesFinishes() {
        // The screen is built directly, not through openMain, so Back is pressed on the launch
        // screen itself.
        start screen = Robolectric.buildActivity(start.class).setup().get();
        assertFalse(Screens.answerBack(screen, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(screen.isFinishing());

        Screens.answerBack(screen, DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sliderShowsItsSixSlidesInTurnEveryThreeSeconds() {
        start screen = Robolectric.buildActivity(start.class).setup().get();
        // The clock runs a few frames while the screen opens: the first move comes just under 3 s on.
        Screens.idle(2900);
        assertEquals(0, screen.sliderView.getCurrentPagePosition());
        // 2900 ms plus 100 ms reaches the first move, to page 1.
        Screens.idle(100);
        for (int page = 1; page <= 6; page++) {
            if (page > 1) {
                Screens.idle(3000);
            }
            // Six moves from page 0 end on 6 % 6 = 0, and that wrap shows there are exactly six
            // slides.
            assertEquals(page % 6, screen.sliderView.getCurrentPagePosition());
            // The ImageView of the page on show must have an image bound to it.
            assertNotNull(((ImageView) screen.sliderView.getChildAt(0)).getDrawable());
        }
    }
}
