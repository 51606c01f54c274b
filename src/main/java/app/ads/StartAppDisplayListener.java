/*
 * Display listener for the StartApp interstitial shown by AdLaunchTask. Whether the ad is hidden
 * or fails to display, it closes the loading dialog and opens the player; the display and click
 * callbacks do nothing.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final AdManager manager;

    @Override
    public void adHidden(Ad ad) {
        manager.dismissDialog();
        manager.launchPlayer();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        manager.dismissDialog();
        manager.launchPlayer();
    }

    public StartAppDisplayListener(AdManager manager) {
        this.manager = manager;
    }
}
