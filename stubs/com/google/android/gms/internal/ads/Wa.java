// Stand-in for the ads SDK's mediation adapter listener (opened p, closed b).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Wa {
    void p() throws RemoteException;

    void b() throws RemoteException;
}
