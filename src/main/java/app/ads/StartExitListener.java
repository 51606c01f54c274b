/*
 * Dialog button handler that finishes the start activity on click, whichever button was pressed.
 */
package app.ads;

import android.content.DialogInterface;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.start;

public final class StartExitListener implements DialogInterface.OnClickListener {
    public final start activity;

    public StartExitListener(start activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
