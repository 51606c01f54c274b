/*
 * Stores the player launch arguments in the shared AdManager, then shows the first available
 * interstitial, the primary MAX ad before StartApp, or opens the player directly when neither is
 * ready.
 */
package app.ads;

import android.os.Parcelable;

import java.util.ArrayList;

public class AdLaunchTask implements Runnable {
    public final AdManager manager;
    public final String ids;
    public final String title;
    public final int position;
    public final String description;
    public final ArrayList<Parcelable> items;

    public AdLaunchTask(AdManager manager, String ids, String title, int position, String description, ArrayList<Parcelable> items) {
        this.manager = manager;
        this.ids = ids;
        this.title = title;
        this.position = position;
        this.description = description;
        this.items = items;
    }

    @Override
    public void run() {
        // These fields must be set before any ad is shown, because launchPlayer reads them later
        // from the ad listeners.
        manager.ids = ids;
        manager.title = title;
        manager.position = position;
        manager.description = description;
        manager.items = items;
        if (manager.primaryInterstitial != null && manager.primaryInterstitial.isReady()) {
            // The listener is replaced on each run, so the player opens from AdRetryListener once
            // this ad closes.
            manager.primaryInterstitial.setListener(new AdRetryListener(manager));
            manager.primaryInterstitial.showAd();
        } else if (manager.startAppAd.isReady()) {
            manager.dismissDialog();
            manager.startAppAd.showAd(new StartAppDisplayListener(manager));
        } else {
            manager.dismissDialog();
            manager.launchPlayer();
        }
    }

}
