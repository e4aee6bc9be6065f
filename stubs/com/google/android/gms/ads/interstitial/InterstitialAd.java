// Stand-in for the ads SDK's InterstitialAd: load answers on the main thread, show displays nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import adsdk.FullScreenCallback;
import fullscreen.LoadedInterstitial;
import interstitial.BaseInterstitialLoadCallback;

public abstract class InterstitialAd {
    private FullScreenCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, BaseInterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new LoadedInterstitial()));
    }

    public FullScreenCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    // Nothing is shown, so the ad reports shown, impression and dismissed at once.
    public void show(Activity activity) {
        FullScreenCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
