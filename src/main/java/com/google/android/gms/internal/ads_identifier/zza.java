/*
 * Base class for Binder proxies. V starts a request Parcel stamped with the interface descriptor
 * b. W sends that Parcel over binder a with the given transaction code, rethrows any remote
 * exception and returns the reply, which the caller must recycle.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder a;
    public final String b;

    public zza(IBinder instanceBinder, String str) {
        this.a = instanceBinder;
        this.b = str;
    }

    public final Parcel V() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.b);
        return request;
    }

    public final Parcel W(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request Parcel is recycled whether the call succeeds or fails, so callers must
            // not reuse it after W.
            parcel.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }
}
