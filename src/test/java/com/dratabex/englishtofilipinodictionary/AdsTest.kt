/*
 * Robolectric tests of the interstitial ads across the app's screens. Menu items 1 to 4 open
 * favourites, history, quiz and about, and each is expected to hold a loaded ad in interstitialAd.
 * A failed load must clear that field. BackPressedCallback is then driven directly: mode 7 on the
 * Translator is expected to show its ad and finish, another mode on the quiz to show its ad and
 * return to home, and a quiz with no ad to finish the main activity.
 */
package com.dratabex.englishtofilipinodictionary

import adsdk.LoadError
import ads.AdEventCallback
import ads.InterstitialLoadCallback
import android.content.Intent
import android.os.Looper
import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment
import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment
import com.dratabex.englishtofilipinodictionary.ui.history.HistoryFragment
import com.dratabex.englishtofilipinodictionary.ui.home.HomeFragment
import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator
import fullscreen.LoadedInterstitial
import navigation.BackPressedCallback
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val main = TestSupport.startMain()

    /**
     * Runs the tasks queued on the main looper, so posted fragment changes and ad callbacks land
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(item: Int): Any {
        main.onOptionsItemSelected(RoboMenuItem(item))
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    @Test
    fun eachScreensInterstitialLandsOnItsFieldAndAFailedLoadClearsIt() {
        assertTrue((screen(1) as FavFragment).interstitialAd is LoadedInterstitial)
        assertTrue((screen(3) as TestFragment).interstitialAd is LoadedInterstitial)
        assertTrue((screen(4) as AboutFragment).interstitialAd is LoadedInterstitial)
        val history = screen(2) as HistoryFragment
        assertTrue(history.interstitialAd is LoadedInterstitial)
        // Drives the failure path by hand on the history screen's load callback.
        InterstitialLoadCallback(history, 2).onAdFailedToLoad(LoadError("no fill"))
        assertNull(history.interstitialAd)
        val meaning = Robolectric.buildActivity(MeaningOfWord::class.java,
            Intent(main, MeaningOfWord::class.java).putExtra("Word", "1")).setup().get()
        idle()
        assertTrue(meaning.interstitialAd is LoadedInterstitial)
    }

    @Test
    fun translatorBackShowsItsAdAndTheDismissalLeaves() {
        val translator = Robolectric.buildActivity(Translator::class.java).setup().get()
        idle()
        val ad = translator.interstitialAd!!
        // Mode 7 takes the Translator branch; the asserts expect the ad's callback set, the field
        // cleared and the activity finishing once the ad is shown.
        BackPressedCallback(7, translator, true).handleOnBackPressed()
        assertTrue(ad.fullScreenContentCallback is AdEventCallback)
        assertNull(translator.interstitialAd)
        assertTrue(translator.isFinishing)
    }

    @Test
    fun quizBackShowsItsAdThenLeavesTheQuiz() {
        val quiz = screen(3) as TestFragment
        BackPressedCallback(6, quiz, true).handleOnBackPressed()
        idle()
        assertNull(quiz.interstitialAd)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        val again = screen(3) as TestFragment
        // With no ad, the quiz branch finishes the hosting activity, which here is main.
        again.interstitialAd = null
        BackPressedCallback(6, again, true).handleOnBackPressed()
        assertTrue(main.isFinishing)
    }
}
