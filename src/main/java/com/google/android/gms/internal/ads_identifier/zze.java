/*
 * Remote interface with a string getter and two boolean calls, each of which can throw
 * RemoteException.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    String getId() throws RemoteException;

    boolean d() throws RemoteException;

    boolean t(boolean z) throws RemoteException;
}
