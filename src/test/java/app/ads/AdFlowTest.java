/*
 * Robolectric tests of AdManager on a start activity. They cover launching the player through
 * AdLaunchTask, the order showAd falls back in and when it hands the video over, and the doubling
 * retry after failed interstitial loads. Time moves only through idle, which runs the paused main
 * looper over a given span, so the timings can be checked to the millisecond. Network state is
 * switched by setting the shadow ConnectivityManager's active network to the one captured in
 * setup, or to null.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcelable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.start;
import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.youtubeplayer;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import c.d.a.d.a.e.p;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    private Activity activity;
    private NetworkInfo online;

    @Before
    public void openScreen() {
        // setup() runs create, start and resume, so the slider view exists before it is read.
        activity = Robolectric.buildActivity(start.class).setup().get();
        // Each slide change draws a frame, which moves the clock on and would blur the timings.
        ((start) activity).sliderView.setAutoCycle(false);
        // This connection is kept so that network(true) can restore it.
        online = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    private static void idle(long millis) {
        // Advances the paused clock by millis and runs every main-looper task that falls due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the task and checks that the player opened with its values. */
    private void assertLaunchOpensThePlayer(AdManager manager) {
        // A one-item list at position 0 with id v1.
        ArrayList<Parcelable> items = new ArrayList<>(Collections.singletonList(new ParcelableData("t", "Song", "1 views", "v1")));
        new AdLaunchTask(manager, "v1", "Song", 0, "About", items).run();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(youtubeplayer.class.getName(), player.getComponent().getClassName());
        assertEquals("v1", player.getStringExtra("Ids"));
        assertEquals("Song", player.getStringExtra("Title"));
        assertEquals("About", player.getStringExtra("Description"));
        assertEquals(1, player.getParcelableArrayListExtra("arr").size());
    }

    @Test
    public void launchShowsPrimaryMaxElseStartAppElseOpensThePlayerAtOnce() {
        // First run: the primary MAX interstitial is used, so the StartApp ad stays ready. With
        // primaryInterstitial cleared, the second run spends StartApp. The third run, with neither
        // ad left, opens the player at once.
        AdManager manager = new AdManager(activity, 1);
        assertLaunchOpensThePlayer(manager);
        assertTrue("StartApp kept for later", manager.startAppAd.isReady());

        manager.primaryInterstitial = null;
        assertLaunchOpensThePlayer(manager);
        assertFalse("StartApp shown", manager.startAppAd.isReady());

        assertLaunchOpensThePlayer(manager);

        // A display failure reported to AdRetryListener must still start the player.
        new AdRetryListener(manager).onAdDisplayFailed(null, null);
        assertEquals("a ready ad that fails to show still opens the player",
                youtubeplayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showAdFallsBackToStartAppAndLoadsTheVideoOnlyWhenItShows() throws Exception {
        // Unity Ads is marked as not initialised through reflection, which leaves StartApp as the
        // fallback.
        Field unityReady = UnityAds.class.getDeclaredField("initialized");
        unityReady.setAccessible(true);
        unityReady.setBoolean(null, false);
        AdManager manager = new AdManager(activity, 1);
        p player = new p();
        // player.b first gets an older id, so the assertions can tell when the new one arrives.
        player.b.G("old", 0);

        // While the ad is pending, the loading dialog shows and player.b.playing stays false.
        // After 2000 ms the id next has arrived and the dialog is gone.
        manager.showAd(6, player, "next");
        assertTrue(manager.progressDialog.isShowing());
        assertFalse(player.b.playing);
        idle(2000);
        assertEquals("next", player.b.videoId);
        assertFalse(manager.progressDialog.isShowing());

        // The second call hands nothing over and closes the dialog. The third call, 2000 ms later,
        // does hand over previous.
        manager.showAd(12, player, "previous");
        idle(2000);
        assertEquals("StartApp was spent: nothing loads", "next", player.b.videoId);
        assertFalse(manager.progressDialog.isShowing());
        manager.showAd(12, player, "previous");
        idle(2000);
        assertEquals("previous", player.b.videoId);
    }

    @Test
    public void failedLoadsFromTheFirstOnRetryAfterDoublingDelaysUpTo64SecondsUntilOneLoads() {
        // Type 1 is checked against primaryInterstitial and type 2 against secondaryInterstitial.
        for (int type : new int[]{1, 2}) {
            network(false);
            AdManager manager = new AdManager(activity, type);
            MaxInterstitialAd ad = type == 1 ? manager.primaryInterstitial : manager.secondaryInterstitial;
            // Offline, the failed loads wait 2, 4, 8, 16, 32 and 64 seconds, 126 seconds in all.
            // assertRetryAfter then checks that the next wait stays at 64.
            for (long seconds : new long[]{2, 4, 8, 16, 32, 64}) {
                idle(seconds * 1000);
            }
            assertRetryAfter(ad, 64);

            network(false);
            // After a show, the next failed load is retried from the first delay again, which is 2
            // seconds.
            ad.showAd();
            assertRetryAfter(ad, 2);
        }
    }

    private void network(boolean connected) {
        // null means there is no active network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(connected ? online : null);
    }

    /** Brings the network back and checks that the pending retry loads exactly after the delay. */
    private void assertRetryAfter(MaxInterstitialAd ad, long seconds) {
        network(true);
        // One millisecond short of the delay the ad must still not be ready, and at exactly the
        // delay it must be.
        idle(seconds * 1000 - 1);
        assertFalse(ad.isReady());
        idle(1);
        assertTrue(ad.isReady());
    }
}
