/*
 * These Robolectric tests cover the About screen. Its two links start the Webview activity on a
 * bundled HTML page, and its native ad frame shows one ad at a time. Each test instance starts
 * MainActivity in a field initialiser and opens About through menu item 4. The AdLoader in use
 * posts one ad headed "Test ad". Later ads are pushed straight into
 * NativeAdPopulator.onNativeAdLoaded, and each engine's destroyed flag shows which ads were
 * released.
 */
package com.dratabex.englishtofilipinodictionary.ui.aboutus

import ads.NativeAdPopulator
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.TestSupport
import com.google.android.gms.internal.ads.Nb
import com.google.android.gms.internal.ads.m9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own freshly
     * started activity and database.
     */
    private val activity = TestSupport.startMain()

    private fun showAbout(): AboutFragment {
        activity.onOptionsItemSelected(RoboMenuItem(4))
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as AboutFragment
    }

    private fun headline(fragment: AboutFragment): String {
        // Exactly one child must be in the frame, so a replaced ad's view has to be removed rather
        // than stacked on top of the old one.
        assertEquals(1, fragment.adFrame.childCount)
        return fragment.adFrame.getChildAt(0).findViewById<TextView>(R.id.ad_headline).text.toString()
    }

    @Test
    fun eachLinkOpensWebviewOnItsPage() {
        val fragment = showAbout()
        for ((link, page) in listOf(R.id.about_link to "About", R.id.privacy_link to "Privacy")) {
            fragment.requireView().findViewById<View>(link).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Webview::class.java.name, intent.component!!.className)
            // The page name serves as both the extra's key and its value.
            assertEquals(page, intent.getStringExtra(page))
            val webview = Robolectric.buildActivity(Webview::class.java, intent).setup().get()
            // The lowercased page name selects the asset, so Privacy loads privacy.html from the
            // app's assets.
            assertEquals("file:///android_asset/${page.lowercase()}.html",
                shadowOf(webview.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }

    @Test
    fun nativeAdFillsTheFrameAndANewOneReplacesIt() {
        val fragment = showAbout()
        // The first ad arrives through a post to the main looper, so the test idles until the
        // fragment holds it.
        TestSupport.idleUntil { fragment.nativeAd != null }
        val first = fragment.nativeAd as Nb
        assertEquals("Test ad", headline(fragment))
        assertFalse(first.a.destroyed)

        val second = Nb(m9("Second ad", null, null, null, null), null, null, null, null)
        // A second ad delivered through a new populator for the same fragment destroys the ad
        // shown and takes its place.
        NativeAdPopulator(fragment).onNativeAdLoaded(second)
        assertTrue(first.a.destroyed)
        assertTrue(fragment.nativeAd === second)
        assertEquals("Second ad", headline(fragment))
        // An ad that loads after the user has left the screen is dropped.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val late = Nb(m9("Late ad", null, null, null, null), null, null, null, null)
        NativeAdPopulator(fragment).onNativeAdLoaded(late)
        // Once the fragment's view is gone, the late ad is destroyed at once and the fragment
        // keeps the previous ad.
        assertTrue(late.a.destroyed)
        assertTrue(fragment.nativeAd === second)
    }
}
