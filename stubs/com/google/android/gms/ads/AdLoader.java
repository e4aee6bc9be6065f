// Stand-in for the ads SDK's AdLoader: delivers one placeholder native ad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.pk;

import adsdk.LoadCallback;
import media.AdMediaContent;
import nativeads.NativeAdLoadedListener;

public final class AdLoader {
    private final NativeAdLoadedListener listener;

    private AdLoader(NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Delivers one fixed ad on the next turn of the main looper whatever the request, where the
     * real AdLoader fetches from the network and can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new Nb(
                new m9("Test ad", "Open", "Free", "Store", "Advertiser"),
                new pk(new ColorDrawable(Color.GRAY)),
                "Test ad body", 4.0, new AdMediaContent())));
    }

    public static final class Builder {
        private NativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(LoadCallback callback) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
