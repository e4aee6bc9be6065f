// Stand-in for the ads SDK's native ad engine: holds the ad's texts.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class m9 {
    private final String headline;
    private final String callToAction;
    private final String price;
    private final String store;
    private final String advertiser;
    public boolean destroyed;

    public m9(String headline, String callToAction, String price, String store, String advertiser) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.advertiser = advertiser;
    }

    public void w() throws RemoteException {
        destroyed = true;
    }

    public String v() throws RemoteException {
        return headline;
    }

    public String p() throws RemoteException {
        return callToAction;
    }

    public String E() throws RemoteException {
        return price;
    }

    public String x() throws RemoteException {
        return store;
    }

    public String m() throws RemoteException {
        return advertiser;
    }
}
