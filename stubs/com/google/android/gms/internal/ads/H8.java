// Stand-in for the ads SDK's internal media content: has no video controller.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class H8 {
    public Object d() throws RemoteException {
        return null;
    }
}
