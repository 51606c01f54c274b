package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.R;

/**
 * The progress dialog that shows while an ad is being picked.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.loading_dialog);
        setCancelable(false);
    }
}
