/*
 * Dialog button handler that finishes MainActivity on click, whichever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.MainActivity;

public final class MainExitListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
