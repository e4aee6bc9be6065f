package navigation

import ads.AdEventCallback
import androidx.activity.OnBackPressedCallback
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator

/**
 * Mode 7 shows the Translator's loaded interstitial, else finishes it; any other mode shows the
 * quiz's, else leaves the quiz by finishing its activity.
 */
class BackPressedCallback(private val mode: Int, private val owner: Any, enabled: Boolean) :
    OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        if (mode == 7) {
            val translator = owner as Translator
            val ad = translator.interstitialAd
            if (ad == null) return translator.finish()
            ad.fullScreenContentCallback = AdEventCallback(translator, 6)
            ad.show(translator)
        } else {
            val fragment = owner as TestFragment
            val ad = fragment.interstitialAd
            if (ad == null) return fragment.requireActivity().finish()
            ad.fullScreenContentCallback = AdEventCallback(fragment, 5)
            ad.show(fragment.requireActivity())
        }
    }
}
