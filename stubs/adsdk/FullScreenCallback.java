// Stand-in for the ads SDK's full-screen content callback.
package adsdk;

import com.google.android.gms.internal.ads.hc;

public abstract class FullScreenCallback {
    public void onAdClicked() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(hc error) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }
}
