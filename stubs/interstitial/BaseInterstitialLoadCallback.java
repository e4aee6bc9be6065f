// Stand-in for the ads SDK's interstitial load callback.
package interstitial;

import adsdk.LoadError;

public abstract class BaseInterstitialLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
