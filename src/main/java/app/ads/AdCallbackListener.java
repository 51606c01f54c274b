/*
 * Handles callbacks for the manager's secondary interstitial. Load results drive a shared retry
 * counter and a delayed reload. Display closes the loading dialog. Hide and display failure pass
 * the stored adResult and placement to the manager's reportResult, and a hide also reloads the ad
 * for the next show.
 */
package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public class AdCallbackListener implements MaxAdListener {
    public final AdManager manager;

    public final c.d.a.d.a.d adResult;

    public final String placement;

    @Override
    public void onAdLoaded(MaxAd ad) {
        manager.secondaryRetryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        int attemptCount = ++manager.secondaryRetryCount;
        // The delay is 2 raised to the attempt count, capped at 6, in seconds: attempt 1 waits 2
        // s, attempt 3 waits 8 s, and attempt 6 or later waits 64 s.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, attemptCount)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.secondaryInterstitial.loadAd();
            }
        }, retryDelay);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        manager.dismissDialog();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        manager.reportResult(adResult, placement);
        manager.secondaryInterstitial.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        manager.dismissDialog();
        manager.reportResult(adResult, placement);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    public AdCallbackListener(AdManager manager, c.d.a.d.a.d adResult, String placement) {
        this.manager = manager;
        this.adResult = adResult;
        this.placement = placement;
    }
}
