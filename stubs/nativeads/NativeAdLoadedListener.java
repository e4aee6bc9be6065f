// Stand-in for the ads SDK's native-ad-loaded listener.
package nativeads;

import com.google.android.gms.internal.ads.Nb;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(Nb nb);
}
