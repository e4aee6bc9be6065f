// Stand-in for the ads SDK's ad listener (load callbacks).
package adsdk;

public abstract class LoadCallback {
    public void onAdFailedToLoad(LoadError error) {
    }
}
