/*
 * Routes full-screen ad events to a screen or to a mediation listener, chosen by the integer type
 * fixed at construction, with owner cast to the matching class inside each branch. Clicks,
 * impressions and shows on a screen only write a log line. A dismissal or failed show also nulls
 * the screen's interstitialAd and then leaves the screen: fragments go through the activity's
 * back-press dispatcher, and the two others call finish(). For type 3, shows and dismissals are
 * passed to the listener's f object after a main-thread check. InterstitialLoadCallback fills the
 * same interstitialAd fields that this class clears, but it numbers the screens differently.
 */
package ads;

import checks.Conditions;

import android.os.RemoteException;
import android.util.Log;

import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment;
import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment;
import com.dratabex.englishtofilipinodictionary.ui.history.HistoryFragment;
import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord;
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment;
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.hc;

import adsdk.FullScreenCallback;

import logging.Logger;
import mediation.InterstitialEventListener;
import com.dratabex.englishtofilipinodictionary.util.AppConstants;

public final class AdEventCallback extends FullScreenCallback {
    // type selects the owner: 0 About, 1 Favourites, 2 History, 3 mediation listener, 4 Meaning, 5 Test, 6 Translator.
    public final int type;
    /**
     * Owner is kept as Object and cast only when an event arrives, so a type that does not match
     * the owner's class fails with ClassCastException at that point, not at construction.
     */
    public final Object owner;

    /**
     * This constructor always sets type 3. The listener is cast to Jt in the type 3 branches, so
     * it must be one at runtime.
     */
    public AdEventCallback(AbstractAdViewAdapter adapter, InterstitialEventListener listener) {
        this.type = 3;
        this.owner = listener;
    }

    /**
     * The caller must pair type with owner by the table above; for example (fragment, 1) must pass
     * a FavFragment, since a dismissal casts owner to that class.
     */
    public AdEventCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        // Type 3 and any value outside 0 to 6 match no case, so clicks are ignored for them.
        switch (this.type) {
            case 0:
                int i = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was clicked.");
                return;
            case 1:
                int i2 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was clicked.");
                return;
            case 2:
                int i3 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was clicked.");
                return;
            case 4:
                int i4 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was clicked.");
                return;
            case 5:
                int i5 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was clicked.");
                return;
            case 6:
                int i6 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was clicked.");
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Unlike onAdClicked, this switch has a default, so type 6 and any unknown type log the
        // show message.
        switch (this.type) {
            case 0:
                int i = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad showed fullscreen content.");
                return;
            case 1:
                int i2 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad showed fullscreen content.");
                return;
            case 2:
                int i3 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad showed fullscreen content.");
                return;
            case 3:
                Jt adapterListener = (Jt) this.owner;
                // getClass() is called only for its effect: it throws NullPointerException when
                // owner is null, before the thread check or the log line.
                adapterListener.getClass();
                Conditions.checkMainThread("#008 Must be called on the main UI thread.");
                Logger.logDebug("Adapter called onAdOpened.");
                // A RemoteException from the forwarded call is logged and swallowed, so the SDK's
                // callback still returns normally.
                try {
                    ((Wa) adapterListener.f).p();
                    return;
                } catch (RemoteException e) {
                    Logger.logRemoteError("#007 Could not call remote method.", e);
                    return;
                }
            case 4:
                int i4 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad showed fullscreen content.");
                return;
            case 5:
                int i5 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad showed fullscreen content.");
                return;
            default:
                int i6 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad showed fullscreen content.");
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(hc error) {
        // Type 3 and unknown types match no case here, so a failed show is not forwarded to the
        // mediation listener and nothing is cleared.
        switch (this.type) {
            case 0:
                int i = AppConstants.CONSTANT;
                Log.e("English to Filipino Dictionary", "Ad failed to show fullscreen content.");
                AboutFragment aboutFragment = (AboutFragment) this.owner;
                // The ad reference is cleared before leaving the screen, so after either a failed
                // show or a dismissal the owner holds null.
                aboutFragment.interstitialAd = null;
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the SDK reports the event.
                aboutFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = AppConstants.CONSTANT;
                Log.e("English to Filipino Dictionary", "Ad failed to show fullscreen content.");
                FavFragment favFragment = (FavFragment) this.owner;
                favFragment.interstitialAd = null;
                favFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                int i3 = AppConstants.CONSTANT;
                Log.e("English to Filipino Dictionary", "Ad failed to show fullscreen content.");
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                historyFragment.interstitialAd = null;
                historyFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                int i4 = AppConstants.CONSTANT;
                Log.e("English to Filipino Dictionary", "Ad failed to show fullscreen content.");
                MeaningOfWord meaningOfWord = (MeaningOfWord) this.owner;
                meaningOfWord.interstitialAd = null;
                // MeaningOfWord is finished directly with no back-press dispatch, unlike the
                // fragment cases; Translator below does the same.
                meaningOfWord.finish();
                return;
            case 5:
                int i5 = AppConstants.CONSTANT;
                Log.e("English to Filipino Dictionary", "Ad failed to show fullscreen content.");
                TestFragment testFragment = (TestFragment) this.owner;
                testFragment.interstitialAd = null;
                testFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                int i6 = AppConstants.CONSTANT;
                Log.e("English to Filipino Dictionary", "Ad failed to show fullscreen content.");
                Translator translator = (Translator) this.owner;
                translator.interstitialAd = null;
                translator.finish();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Here default covers 6 and any unknown type. An out-of-range type therefore casts owner
        // to Translator and throws if owner is anything else.
        switch (this.type) {
            case 0:
                int i = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad dismissed fullscreen content.");
                AboutFragment aboutFragment = (AboutFragment) this.owner;
                aboutFragment.interstitialAd = null;
                aboutFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad dismissed fullscreen content.");
                FavFragment favFragment = (FavFragment) this.owner;
                favFragment.interstitialAd = null;
                favFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                int i3 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad dismissed fullscreen content.");
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                historyFragment.interstitialAd = null;
                historyFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                Jt adapterListener = (Jt) this.owner;
                adapterListener.getClass();
                Conditions.checkMainThread("#008 Must be called on the main UI thread.");
                // A dismissal forwards b() where a show forwards p(). Both calls go to the same f
                // object and share the same main-thread check and error handling.
                Logger.logDebug("Adapter called onAdClosed.");
                try {
                    ((Wa) adapterListener.f).b();
                    return;
                } catch (RemoteException e) {
                    Logger.logRemoteError("#007 Could not call remote method.", e);
                    return;
                }
            case 4:
                int i4 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad dismissed fullscreen content.");
                MeaningOfWord meaningOfWord = (MeaningOfWord) this.owner;
                meaningOfWord.interstitialAd = null;
                meaningOfWord.finish();
                return;
            case 5:
                int i5 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad dismissed fullscreen content.");
                TestFragment testFragment = (TestFragment) this.owner;
                // Same clear-then-leave order as the failed-show branch, so both paths leave the
                // fragment in the same state.
                testFragment.interstitialAd = null;
                testFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i6 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad dismissed fullscreen content.");
                Translator translator = (Translator) this.owner;
                translator.interstitialAd = null;
                translator.finish();
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Same coverage as onAdClicked: type 3 and unknown types do nothing.
        switch (this.type) {
            case 0:
                int i = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad recorded an impression.");
                return;
            case 1:
                int i2 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad recorded an impression.");
                return;
            case 2:
                int i3 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad recorded an impression.");
                return;
            case 4:
                int i4 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad recorded an impression.");
                return;
            case 5:
                int i5 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad recorded an impression.");
                return;
            case 6:
                int i6 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad recorded an impression.");
                return;
        }
    }
}
