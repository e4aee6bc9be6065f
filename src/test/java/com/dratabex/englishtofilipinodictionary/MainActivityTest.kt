/*
 * These Robolectric tests cover the main screen. Each test starts MainActivity through
 * TestSupport.startMain, which rebuilds the dictionary database and waits until the word list has
 * an adapter. The tests then check which fragment occupies R.id.container. Navigation is driven by
 * calling onOptionsItemSelected with a RoboMenuItem whose id selects the screen. The main looper
 * is idled afterwards so the fragment transaction has committed before the container is queried.
 */
package com.dratabex.englishtofilipinodictionary

import android.os.Looper
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment
import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment
import com.dratabex.englishtofilipinodictionary.ui.history.HistoryFragment
import com.dratabex.englishtofilipinodictionary.ui.home.HomeFragment
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import state.FragmentState

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsHomeWithTheWordList() {
        val activity = TestSupport.startMain()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        val list = activity.findViewById<ListView>(R.id.listViewResults)
        // The count must exceed 15, so an empty or barely filled adapter fails this check.
        assertTrue(list.adapter.count > 15)
    }

    @Test
    fun eachMenuItemReachesItsScreen() {
        val activity = TestSupport.startMain()
        val screens = listOf<Class<out Fragment>>(HomeFragment::class.java, FavFragment::class.java,
            HistoryFragment::class.java, TestFragment::class.java, AboutFragment::class.java)
        // Item ids 0 to 4 map in order to Home, Favourites, History, Test and About, so the loop
        // index doubles as the menu id.
        for ((i, screen) in screens.withIndex()) {
            activity.onOptionsItemSelected(RoboMenuItem(i))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.isInstance(activity.supportFragmentManager.findFragmentById(R.id.container)))
            // Only the favourites screen, id 1, is checked to record itself in the shared
            // FragmentState.selectedFragment. After the loop, the last screen must have moved it
            // away from 1.
            if (i == 1) assertEquals(1, FragmentState.selectedFragment)
        }
        assertTrue(FragmentState.selectedFragment != 1)
        // Id 5 replaces no fragment. It starts the Translator activity, which is read back from
        // the shadow's next started intent.
        activity.onOptionsItemSelected(RoboMenuItem(5))
        assertEquals(Translator::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
