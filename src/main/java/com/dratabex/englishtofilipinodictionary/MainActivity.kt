/*
 * Hosts the fragment screens in R.id.container and routes options-menu picks to them. Right after
 * super.onCreate, onCreate stores the application context in AppContextHolder, then shows the home
 * screen only on a fresh start; after a recreation the fragment manager restores what was shown.
 * Each menu item takes its MENU index as its id and order, and onOptionsItemSelected maps those
 * ids back: 0 to 4 swap in a fragment, and 5 opens Translator as its own activity.
 */
package com.dratabex.englishtofilipinodictionary

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment
import com.dratabex.englishtofilipinodictionary.ui.favourite.FavFragment
import com.dratabex.englishtofilipinodictionary.ui.history.HistoryFragment
import com.dratabex.englishtofilipinodictionary.ui.home.HomeFragment
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder

/** The start: the home screen, and a menu that reaches every other screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppContextHolder.myContext = applicationContext
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, HomeFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Reordering MENU changes which id each title carries, so the when in
        // onOptionsItemSelected must be kept in step with it.
        for ((i, title) in MENU.withIndex()) menu.add(Menu.NONE, i, i, title)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> show(HomeFragment())
            1 -> show(FavFragment())
            2 -> show(HistoryFragment())
            3 -> show(TestFragment())
            4 -> show(AboutFragment())
            5 -> startActivity(Intent(this, Translator::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun show(fragment: Fragment) {
        // addToBackStack lets Back return to the screen shown before; the first home screen from
        // onCreate is not added, so Back from it leaves the activity.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    companion object {
        val MENU = arrayOf("Home", "Favourites", "History", "Test", "About", "Translator")
    }
}
