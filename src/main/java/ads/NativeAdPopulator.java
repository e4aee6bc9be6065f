/*
 * Handles a newly loaded native ad for the About fragment. If the screen is gone, the ad is
 * dropped. Otherwise the fragment's previous ad gets the same call, the new ad is stored, and the
 * ad layout is inflated and bound asset by asset. The result then replaces whatever adFrame
 * showed. Text assets come from calls that can throw RemoteException; each failure is logged and
 * treated as a missing asset. Missing assets are hidden with INVISIBLE, or GONE for the icon. A
 * required view absent from the layout ends in a NullPointerException naming it.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dratabex.englishtofilipinodictionary.R;
import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.m9;
import com.google.android.gms.internal.ads.pk;

import com.dratabex.englishtofilipinodictionary.util.ViewBinder;
import logging.Logger;
import media.AdMediaContent;
import nativeads.LoadedNativeAd;
import nativeads.NativeAdLoadedListener;
import video.AdVideoController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the fragment's nativeAd, layoutInflater and adFrame fields directly, so this
 * listener must run where those fields may be touched.
 */
public final class NativeAdPopulator implements NativeAdLoadedListener {
    public final AboutFragment fragment;

    public NativeAdPopulator(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public void onNativeAdLoaded(Nb nb) {
        // isDestroyed is only read while the fragment is added. A fragment no longer added, as when
        // the ad loads after the user has left the screen, drops the ad like a destroyed activity.
        boolean isDestroyed = false;
        if (this.fragment.isAdded()) {
            isDestroyed = this.fragment.requireActivity().isDestroyed();
        }
        // adEngine is the object every text getter and the w() call below go through, for this ad.
        m9 adEngine = nb.a;
        // If the fragment is no longer added, or the activity is destroyed, finishing or changing
        // configuration, the new ad is dropped. The fragment keeps its current ad and adFrame is
        // left untouched.
        if (!this.fragment.isAdded() || isDestroyed || this.fragment.requireActivity().isFinishing() || this.fragment.requireActivity().isChangingConfigurations()) {
            // The activity is going away, so the ad is not shown.
            try {
                // The dropped ad gets the same w() call given below to the previous ad before it
                // is replaced. A failure is only logged.
                adEngine.w();
            } catch (RemoteException e) {
                Logger.logError("", e);
            }
        } else {
            // On the first load previousAd is null and nothing is called. Otherwise it is cast to
            // Nb, so a stored ad of another LoadedNativeAd type would throw ClassCastException.
            LoadedNativeAd previousAd = this.fragment.nativeAd;
            if (previousAd != null) {
                Nb previousNb = (Nb) previousAd;
                try {
                    previousNb.a.w();
                } catch (RemoteException e2) {
                    Logger.logError("", e2);
                }
            }
            // The ad is stored before any view is built. If a required view is missing and the
            // method throws, the fragment still holds this ad.
            this.fragment.nativeAd = nb;
            // The inflater is fetched once and cached on the fragment; later loads reuse it.
            LayoutInflater inflater = this.fragment.layoutInflater;
            if (inflater == null) {
                inflater = this.fragment.onGetLayoutInflater(null);
                this.fragment.layoutInflater = inflater;
            }
            // With no parent, the root is created detached. It is added to adFrame only at the
            // end, after every asset is bound.
            View root = inflater.inflate(R.layout.ad_unified_new, null, false);
            // viewId holds the id of the view being looked up, for the error message below.
            int viewId = R.id.ad_advertiser;
            // Every lookup must succeed. The first missing view ends the chain and falls through
            // to the exception at the bottom, with viewId naming that view.
            TextView advertiserView = (TextView) ViewBinder.findChildViewById(root, R.id.ad_advertiser);
            if (advertiserView != null) {
                viewId = R.id.ad_app_icon;
                ImageView iconView = (ImageView) ViewBinder.findChildViewById(root, R.id.ad_app_icon);
                if (iconView != null) {
                    viewId = R.id.ad_body;
                    TextView bodyView = (TextView) ViewBinder.findChildViewById(root, R.id.ad_body);
                    if (bodyView != null) {
                        viewId = R.id.ad_call_to_action;
                        AppCompatButton callToActionButton = (AppCompatButton) ViewBinder.findChildViewById(root, R.id.ad_call_to_action);
                        if (callToActionButton != null) {
                            viewId = R.id.ad_headline;
                            TextView headlineView = (TextView) ViewBinder.findChildViewById(root, R.id.ad_headline);
                            if (headlineView != null) {
                                viewId = R.id.ad_media;
                                MediaView mediaView = (MediaView) ViewBinder.findChildViewById(root, R.id.ad_media);
                                if (mediaView != null) {
                                    viewId = R.id.ad_price;
                                    TextView priceView = (TextView) ViewBinder.findChildViewById(root, R.id.ad_price);
                                    if (priceView != null) {
                                        viewId = R.id.ad_stars;
                                        RatingBar ratingBar = (RatingBar) ViewBinder.findChildViewById(root, R.id.ad_stars);
                                        if (ratingBar != null) {
                                            // This is the only lookup with no assignment to viewId
                                            // before it. viewId is set to ad_store only after the
                                            // lookup fails.
                                            TextView storeView = (TextView) ViewBinder.findChildViewById(root, R.id.ad_store);
                                            if (storeView != null) {
                                                // The layout's root must itself be a NativeAdView,
                                                // or this cast throws ClassCastException.
                                                NativeAdView adView = (NativeAdView) root;
                                                Intrinsics.checkNotNullExpressionValue(adView, "getRoot(...)");
                                                // All asset views are registered with the
                                                // NativeAdView here, before setNativeAd below hands
                                                // it the ad.
                                                adView.setMediaView(mediaView);
                                                adView.setHeadlineView(headlineView);
                                                adView.setBodyView(bodyView);
                                                adView.setCallToActionView(callToActionButton);
                                                adView.setIconView(iconView);
                                                adView.setPriceView(priceView);
                                                adView.setStarRatingView(ratingBar);
                                                adView.setStoreView(storeView);
                                                adView.setAdvertiserView(advertiserView);
                                                String headline;
                                                try {
                                                    headline = adEngine.v();
                                                } catch (RemoteException e3) {
                                                    Logger.logError("", e3);
                                                    headline = null;
                                                }
                                                // The headline is the one text asset never hidden. A
                                                // null from a failed call is shown as empty text,
                                                // since TextView treats null as empty.
                                                headlineView.setText(headline);
                                                AdMediaContent mediaContent = nb.b();
                                                // Without media content the MediaView stays in the
                                                // layout but shows nothing.
                                                if (mediaContent != null) {
                                                    mediaView.setMediaContent(mediaContent);
                                                }
                                                // nb.a() is read twice: once to choose visibility
                                                // and once for the text.
                                                if (nb.a() == null) {
                                                    // INVISIBLE, so the body keeps its space
                                                    // in the layout while hidden.
                                                    bodyView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    bodyView.setVisibility(View.VISIBLE);
                                                    bodyView.setText(nb.a());
                                                }
                                                String callToAction;
                                                try {
                                                    // The call-to-action is fetched twice, once to test
                                                    // for null and once for the text. If only the second
                                                    // call fails, the button is visible with empty text.
                                                    callToAction = adEngine.p();
                                                } catch (RemoteException e4) {
                                                    Logger.logError("", e4);
                                                    callToAction = null;
                                                }
                                                if (callToAction == null) {
                                                    callToActionButton.setVisibility(View.INVISIBLE);
                                                } else {
                                                    callToActionButton.setVisibility(View.VISIBLE);
                                                    String callToActionText;
                                                    try {
                                                        callToActionText = adEngine.p();
                                                    } catch (RemoteException e5) {
                                                        Logger.logError("", e5);
                                                        callToActionText = null;
                                                    }
                                                    callToActionButton.setText(callToActionText);
                                                }
                                                pk icon = nb.c;
                                                if (icon == null) {
                                                    // GONE: unlike the other assets, a missing
                                                    // icon gives up its space.
                                                    iconView.setVisibility(View.GONE);
                                                } else {
                                                    // icon.g must hold a Drawable, or this cast throws.
                                                    iconView.setImageDrawable((Drawable) icon.g);
                                                    iconView.setVisibility(View.VISIBLE);
                                                }
                                                String price;
                                                try {
                                                    // Price follows the same fetch-twice pattern as the
                                                    // call-to-action, with the same visible-but-empty
                                                    // outcome if only the second call fails.
                                                    price = adEngine.E();
                                                } catch (RemoteException e6) {
                                                    Logger.logError("", e6);
                                                    price = null;
                                                }
                                                if (price == null) {
                                                    priceView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    priceView.setVisibility(View.VISIBLE);
                                                    String priceText;
                                                    try {
                                                        priceText = adEngine.E();
                                                    } catch (RemoteException e7) {
                                                        Logger.logError("", e7);
                                                        priceText = null;
                                                    }
                                                    priceView.setText(priceText);
                                                }
                                                String store;
                                                try {
                                                    // Store also uses the fetch-twice pattern.
                                                    store = adEngine.x();
                                                } catch (RemoteException e8) {
                                                    Logger.logError("", e8);
                                                    store = null;
                                                }
                                                if (store == null) {
                                                    storeView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    storeView.setVisibility(View.VISIBLE);
                                                    String storeText;
                                                    try {
                                                        storeText = adEngine.x();
                                                    } catch (RemoteException e9) {
                                                        Logger.logError("", e9);
                                                        storeText = null;
                                                    }
                                                    storeView.setText(storeText);
                                                }
                                                if (nb.c() == null) {
                                                    ratingBar.setVisibility(View.INVISIBLE);
                                                } else {
                                                    Double rating = nb.c();
                                                    Intrinsics.checkNotNull(rating);
                                                    // The Double rating is narrowed to float; for
                                                    // example, 4.5 becomes 4.5f.
                                                    ratingBar.setRating((float) rating.doubleValue());
                                                    ratingBar.setVisibility(View.VISIBLE);
                                                }
                                                String advertiser;
                                                try {
                                                    advertiser = adEngine.m();
                                                } catch (RemoteException e10) {
                                                    Logger.logError("", e10);
                                                    advertiser = null;
                                                }
                                                // For the advertiser, the text is set before the
                                                // view is made visible, the reverse of the other
                                                // assets; the visible result is the same.
                                                if (advertiser == null) {
                                                    advertiserView.setVisibility(View.INVISIBLE);
                                                } else {
                                                    String advertiserText;
                                                    try {
                                                        advertiserText = adEngine.m();
                                                    } catch (RemoteException e11) {
                                                        Logger.logError("", e11);
                                                        advertiserText = null;
                                                    }
                                                    advertiserView.setText(advertiserText);
                                                    advertiserView.setVisibility(View.VISIBLE);
                                                }
                                                // This runs after every asset view is registered and
                                                // filled, so the NativeAdView sees the complete set
                                                // of views.
                                                adView.setNativeAd(nb);
                                                AdMediaContent videoContent = nb.b();
                                                // Video setup runs only when the media content
                                                // reports video.
                                                if (videoContent != null && videoContent.hasVideoContent()) {
                                                    AdVideoController videoController = videoContent.videoController;
                                                    H8 mediaDelegate = videoContent.internalContent;
                                                    try {
                                                        // d() is called twice. If either call throws, the
                                                        // controller is left unlinked, but the lifecycle
                                                        // callbacks below are still set.
                                                        if (mediaDelegate.d() != null) {
                                                            videoController.setInternalController(mediaDelegate.d());
                                                        }
                                                    } catch (RemoteException e12) {
                                                        Logger.logError("Exception occurred while getting video controller", e12);
                                                    }
                                                    Intrinsics.checkNotNullExpressionValue(videoController, "getVideoController(...)");
                                                    // The callbacks object adds no overrides of its own.
                                                    videoController.setLifecycleCallbacks(new NoOpAdListener());
                                                }
                                                ViewGroup adFrame = this.fragment.adFrame;
                                                // Throws UninitializedPropertyAccessException if
                                                // adFrame has not been assigned yet, after the ad
                                                // has already been stored and bound.
                                                if (adFrame == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                                    throw null;
                                                }
                                                // Clearing first keeps one ad view in the frame;
                                                // each new ad replaces the last.
                                                adFrame.removeAllViews();
                                                ViewGroup adFrame2 = this.fragment.adFrame;
                                                if (adFrame2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adFrame");
                                                    throw null;
                                                }
                                                adFrame2.addView(adView);
                                                return;
                                            }
                                            // Reached only when the store lookup fails, so the
                                            // error below names ad_store.
                                            viewId = R.id.ad_store;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if ad_body is missing, viewId was set to ad_body just before its
            // lookup. The chain stops there, and the message ends with the full resource name in
            // package:id/ad_body form.
            String resourceName = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
