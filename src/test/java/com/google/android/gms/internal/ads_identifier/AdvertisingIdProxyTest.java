/*
 * Puts a fake Binder behind zzg and checks that the id, both flags and an error each come back
 * through the reply parcel.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    /** Answers as the advertising-id service does: 1 the id, 6 the limit flag, 2 echoes its flag. */
    static class Service extends Binder {
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface rejects a call whose parcel does not start with DESCRIPTOR, so the
            // proxy must write that token.
            data.enforceInterface(DESCRIPTOR);
            if (fail) {
                // A SecurityException written here is rethrown when the proxy reads the reply's
                // exception header.
                reply.writeException(new SecurityException("refused"));
                return true;
            }
            reply.writeNoException();
            if (code == 1) {
                reply.writeString("ad-id-42");
            } else if (code == 6) {
                reply.writeInt(7);
            } else if (code == 2) {
                reply.writeInt(data.readInt());
            } else {
                return false;
            }
            return true;
        }
    }

    @Test
    public void proxyReadsTheIdAndBothFlagsAndThrowsAReportedException() throws Exception {
        Service service = new Service();
        zzg proxy = new zzg(service);
        assertEquals("ad-id-42", proxy.getId());
        assertTrue(proxy.d());
        // Code 2 echoes the int it receives, so t(false) comes back false when the argument is
        // passed through.
        assertFalse(proxy.t(false));

        service.fail = true;
        // With fail set, every call gets the exception, and getId must throw it.
        assertThrows(SecurityException.class, proxy::getId);
    }
}
