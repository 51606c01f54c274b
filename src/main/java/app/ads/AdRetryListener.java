package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

/**
 * Listener for the primary interstitial shown by AdLaunchTask. The player opens only once the ad
 * is hidden or has failed to show.
 */
public class AdRetryListener implements MaxAdListener {
    public final AdManager manager;

    @Override
    public void onAdHidden(MaxAd ad) {
        // Opens the player before reloading. A display failure closes the dialog and opens the
        // player too.
        manager.launchPlayer();
        manager.primaryInterstitial.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        manager.dismissDialog();
        manager.launchPlayer();
    }

    public AdRetryListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        manager.primaryRetryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        int attemptCount = ++manager.primaryRetryCount;
        // Same backoff as the secondary ad: 2 s after the first failure, doubling up to 64 s.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, attemptCount)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.primaryInterstitial.loadAd();
            }
        }, retryDelay);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        manager.dismissDialog();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
