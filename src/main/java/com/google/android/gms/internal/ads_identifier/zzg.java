/*
 * Proxy for the remote interface named by the descriptor passed to zza. Each method builds a
 * request with V and sends it with W under its own transaction code. It then reads one value from
 * the reply and recycles the reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder instanceBinder) {
        super(instanceBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = W(1, V());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean d() throws RemoteException {
        Parcel reply = W(6, V());
        boolean z = true;
        // Any nonzero int in the reply counts as true.
        if (reply.readInt() == 0) {
            z = false;
        }
        reply.recycle();
        return z;
    }

    @Override
    public final boolean t(boolean z) throws RemoteException {
        Parcel requestParcel = V();
        // The flag is written as 1 or 0 after the interface token.
        requestParcel.writeInt(z ? 1 : 0);
        Parcel reply = W(2, requestParcel);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
