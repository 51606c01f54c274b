// Stand-in for the YouTube player's unchecked wrapper of a RemoteException.
package c.d.a.d.a.e;

import android.os.RemoteException;

public class l extends RuntimeException {
    public l(RemoteException cause) {
        super(cause);
    }
}
