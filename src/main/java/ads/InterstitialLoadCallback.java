/*
 * Receives the outcome of an interstitial load and stores it on the screen chosen by type. This is
 * the interstitialAd field that AdEventCallback later clears after a dismissal or a failed show.
 * On success the ad is cast to LoadedInterstitial, checked for null and written to the owner; on
 * failure the error text is logged and the field is set to null. The numbering differs from
 * AdEventCallback: Meaning is 3 here but 4 there, and Test is 4 here but 5 there. Translator is
 * the default here, while AdEventCallback uses 6 for it.
 */
package ads;

import android.util.Log;

import adsdk.LoadError;
import com.dratabex.englishtofilipinodictionary.util.AppConstants;
import fullscreen.LoadedInterstitial;
import interstitial.BaseInterstitialLoadCallback;

import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment;
import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment;
import com.dratabex.englishtofilipinodictionary.ui.history.HistoryFragment;
import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord;
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment;
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends BaseInterstitialLoadCallback {
    // type selects the screen that receives the ad: 0 About, 1 Favourites, 2 History, 3 Meaning, 4 Test, else Translator.
    public final int type;
    public final Object owner;

    /**
     * Type must match the owner's class. For example, (translator, 5) works because 5 falls to
     * default, but (meaningOfWord, 4) casts owner to TestFragment and throws on load.
     */
    public InterstitialLoadCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (this.type) {
            case 0:
                // ad must be a LoadedInterstitial. The cast throws if the SDK delivers anything
                // else.
                LoadedInterstitial interstitialAd = (LoadedInterstitial) ad;
                // A Java cast lets null through, so this check is what stops a null ad from being
                // stored as if it had loaded.
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                int i = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was loaded.");
                AboutFragment aboutFragment = (AboutFragment) this.owner;
                // Each successful load replaces whatever ad the fragment held before.
                aboutFragment.interstitialAd = interstitialAd;
                return;
            case 1:
                LoadedInterstitial favouritesAd = (LoadedInterstitial) ad;
                Intrinsics.checkNotNullParameter(favouritesAd, "interstitialAd");
                int i2 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was loaded.");
                FavFragment favFragment = (FavFragment) this.owner;
                favFragment.interstitialAd = favouritesAd;
                return;
            case 2:
                LoadedInterstitial historyAd = (LoadedInterstitial) ad;
                Intrinsics.checkNotNullParameter(historyAd, "interstitialAd");
                int i3 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was loaded.");
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                historyFragment.interstitialAd = historyAd;
                return;
            case 3:
                LoadedInterstitial meaningAd = (LoadedInterstitial) ad;
                Intrinsics.checkNotNullParameter(meaningAd, "interstitialAd");
                int i4 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was loaded.");
                MeaningOfWord meaningOfWord = (MeaningOfWord) this.owner;
                meaningOfWord.interstitialAd = meaningAd;
                return;
            case 4:
                LoadedInterstitial testAd = (LoadedInterstitial) ad;
                Intrinsics.checkNotNullParameter(testAd, "interstitialAd");
                int i5 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was loaded.");
                TestFragment testFragment = (TestFragment) this.owner;
                testFragment.interstitialAd = testAd;
                return;
            // Default catches 5, 6 and any other value, negatives included, so every such owner
            // must be a Translator.
            default:
                LoadedInterstitial translatorAd = (LoadedInterstitial) ad;
                Intrinsics.checkNotNullParameter(translatorAd, "interstitialAd");
                int i6 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", "Ad was loaded.");
                Translator translator = (Translator) this.owner;
                translator.interstitialAd = translatorAd;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        switch (this.type) {
            case 0:
                int i = AppConstants.CONSTANT;
                // toString() throws NullPointerException if the SDK passes a null error, and the
                // field is then left unchanged.
                Log.d("English to Filipino Dictionary", loadError.toString());
                AboutFragment aboutFragment = (AboutFragment) this.owner;
                aboutFragment.interstitialAd = null;
                return;
            case 1:
                int i2 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", loadError.toString());
                FavFragment favFragment = (FavFragment) this.owner;
                favFragment.interstitialAd = null;
                return;
            case 2:
                int i3 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", loadError.toString());
                HistoryFragment historyFragment = (HistoryFragment) this.owner;
                historyFragment.interstitialAd = null;
                return;
            case 3:
                int i4 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", loadError.toString());
                MeaningOfWord meaningOfWord = (MeaningOfWord) this.owner;
                meaningOfWord.interstitialAd = null;
                return;
            case 4:
                int i5 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", loadError.toString());
                TestFragment testFragment = (TestFragment) this.owner;
                testFragment.interstitialAd = null;
                return;
            default:
                int i6 = AppConstants.CONSTANT;
                Log.d("English to Filipino Dictionary", loadError.toString());
                Translator translator = (Translator) this.owner;
                translator.interstitialAd = null;
                return;
        }
    }
}
