/*
 * Dialog button handler that cancels its dialog; the single INSTANCE can be shared across dialogs.
 */
package app.ads;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {

    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
