// Stand-in for the ads SDK's mediation interstitial listener; f holds its Wa.
package com.google.android.gms.internal.ads;

import mediation.InterstitialEventListener;

public final class Jt implements InterstitialEventListener {
    public Object f;
}
