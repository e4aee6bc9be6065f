// Stand-in for the ads SDK's loaded interstitial, the ad InterstitialAd.load delivers.
package fullscreen;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class LoadedInterstitial extends InterstitialAd {
}
