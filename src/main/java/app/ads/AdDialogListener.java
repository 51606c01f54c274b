/*
 * Dialog button handler for the youtubeplayer activity: it shows the manager's StartApp
 * interstitial if one is ready, otherwise requests a load, and finishes the activity in both
 * cases.
 */
package app.ads;

import android.content.DialogInterface;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.youtubeplayer;

public final class AdDialogListener implements DialogInterface.OnClickListener {
    public final youtubeplayer activity;

    public AdDialogListener(youtubeplayer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AdManager adManager = activity.adManager;
        if (adManager.startAppAd.isReady()) {
            adManager.startAppAd.showAd();
        } else {
            adManager.startAppAd.loadAd();
        }

        activity.finish();
    }
}
