/*
 * Builds the About screen: two links that open pages, and the ads around them. onCreateView wires
 * the links, starts ads initialisation on an IO coroutine, and requests a banner, a native ad
 * handed to NativeAdPopulator, and an interstitial whose load callback is given this fragment. A
 * Back callback tied to the view's lifecycle shows the interstitial held in interstitialAd, if
 * any.
 */
package com.dratabex.englishtofilipinodictionary.ui.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import ads.AdEventCallback;
import ads.EmptyLoadErrorCallback;
import ads.InterstitialLoadCallback;
import ads.MobileAdsInitCoroutine;
import ads.NativeAdPopulator;
import ads.PageLinkClickListener;

import com.dratabex.englishtofilipinodictionary.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import nativeads.LoadedNativeAd;

public final class AboutFragment extends Fragment {
    public InterstitialAd interstitialAd;
    public LoadedNativeAd nativeAd;
    public LayoutInflater layoutInflater;
    public ViewGroup adFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        // The modes 0 here and 1 on the next line tell the two links apart inside
        // PageLinkClickListener.
        root.findViewById(R.id.about_link).setOnClickListener(new PageLinkClickListener(this, 0));
        root.findViewById(R.id.privacy_link).setOnClickListener(new PageLinkClickListener(this, 1));
        // Stored in a field before any ad request below is made.
        adFrame = root.findViewById(R.id.ad_frame);
        // The coroutine runs in a new scope of its own, not tied to the fragment or its view, so
        // leaving the screen does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new MobileAdsInitCoroutine(this, null));
        AdView adView = root.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(requireContext(), getString(R.string.native_ad_unit_id))
                .forNativeAd(new NativeAdPopulator(this))
                .withAdListener(new EmptyLoadErrorCallback())
                .build()
                .loadAd(new AdRequest.Builder().build());
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new InterstitialLoadCallback(this, 0));
        // Created disabled (false), so handleOnBackPressed runs only once something enables the
        // callback; until then Back takes its default path. Registered with the view's lifecycle
        // owner, it is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(false) {
                    @Override
                    public void handleOnBackPressed() {
                        // Does nothing if no interstitial has been loaded yet.
                        if (interstitialAd != null) {
                            // The content callback is set before show so that it receives the ad's
                            // full-screen events.
                            interstitialAd.setFullScreenContentCallback(new AdEventCallback(AboutFragment.this, 0));
                            interstitialAd.show(requireActivity());
                        }
                    }
                });
        return root;
    }
}
