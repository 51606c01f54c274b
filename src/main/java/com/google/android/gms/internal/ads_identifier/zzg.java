package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder instanceBinder) {
        // This descriptor is written as the token of every request and must match the remote
        // service.
        super(instanceBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1. The reply carries a single string.
        Parcel hitMessage = W(1, V());
        String readString = hitMessage.readString();
        hitMessage.recycle();
        return readString;
    }

    @Override
    public final boolean d() throws RemoteException {
        Parcel hitMessage = W(6, V());
        int i = zzc.a;
        boolean z = true;
        // Any nonzero reply int reads as true.
        if (hitMessage.readInt() == 0) {
            z = false;
        }
        hitMessage.recycle();
        return z;
    }

    @Override
    public final boolean t(boolean z) throws RemoteException {
        Parcel requestParcel = V();
        int i = zzc.a;
        requestParcel.writeInt(z ? 1 : 0);
        Parcel hitMessage = W(2, requestParcel);
        // Transaction code 2. Any nonzero reply int means true.
        boolean z2 = hitMessage.readInt() != 0;
        hitMessage.recycle();
        return z2;
    }
}
