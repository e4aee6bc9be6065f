/*
 * Robolectric tests of the home search and the meaning screen. The home list filters as text is
 * typed into the search box, and tapping a row starts MeaningOfWord with an intent that
 * openMeaning hands on to a freshly built activity. The meaning tests check the word and its
 * translation, the history flag stored with the word, the favourite toggle, sharing, copying,
 * speech and close, and up navigation to MainActivity. A final test feeds a speech recognition
 * result back into the search box.
 */
package com.dratabex.englishtofilipinodictionary

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.ui.home.HomeFragment
import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAndMeaningTest {
    private val main = TestSupport.startMain()
    /**
     * Both views are looked up once, when the test instance is made, on the home screen that main
     * shows at start.
     */
    private val search = main.findViewById<EditText>(R.id.editTextSearch)
    private val list = main.findViewById<ListView>(R.id.listViewResults)

    private fun words() = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

    /** Taps the home row showing the word and starts the meaning screen it asks for. */
    private fun openMeaning(word: String): MeaningOfWord {
        search.setText(word)
        // The position comes from the filtered list, so the word must survive the filter set just
        // above.
        list.performItemClick(null, words().indexOf(word), 0)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(MeaningOfWord::class.java, intent).setup().get()
    }

    @Test
    fun typingPrefixesNarrowsTheListAndClearingRestoresIt() {
        val all = words()
        search.setText("b")
        // "b" narrows to a non-empty list of b words shorter than the full one.
        assertTrue(words().isNotEmpty() && words().all { it.startsWith("b") } && words().size < all.size)
        search.setText("bo")
        assertTrue(words().isNotEmpty() && words().all { it.startsWith("bo") })
        // This view clears the search box, after which the full list returns in its first order.
        main.findViewById<android.view.View>(R.id.imageView).performClick()
        assertEquals(all, words())
    }

    @Test
    fun upOnTheMeaningScreenLeadsToTheMainScreen() {
        val meaning = openMeaning("book")
        assertTrue(shadowOf(meaning).clickMenuItem(android.R.id.home))
        assertEquals(MainActivity::class.java.name, meaning.supportParentActivityIntent!!.component!!.className)
    }

    @Test
    fun tappedRowOpensItsMeaningAndFlagsHistory() {
        val meaning = openMeaning("book")
        assertEquals("book", meaning.findViewById<TextView>(R.id.textWord).text.toString())
        assertEquals("aklat", meaning.findViewById<TextView>(R.id.textMeaning).text.toString())
        DatabaseHelper.searchWord(meaning.currentWord!!).use {
            it.moveToFirst()
            // Column 3 of the word's row holds "1" once its meaning has been opened.
            assertEquals("1", it.getString(3))
        }
    }

    @Test
    fun favouriteTogglesOnAndOff() {
        val meaning = openMeaning("dog")
        val button = meaning.findViewById<ImageButton>(R.id.imageFavourite)
        button.performClick()
        // The background's resource id tells the on and off states apart.
        assertEquals(R.drawable.fav_on, shadowOf(button.background).createdFromResId)
        assertEquals(1, DatabaseHelper.getFavourites().count)
        button.performClick()
        assertEquals(R.drawable.fav_off, shadowOf(button.background).createdFromResId)
        assertEquals(0, DatabaseHelper.getFavourites().count)
    }

    @Test
    fun shareCopyAndSpeakCarryTheWord() {
        val meaning = openMeaning("water")
        meaning.findViewById<android.view.View>(R.id.imageShare).performClick()
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does; its text
        // begins with the word.
        val shared = shadowOf(meaning).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("water"))
        meaning.findViewById<android.view.View>(R.id.imageCopy).performClick()
        val clipboard = meaning.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("tubig"))
        meaning.findViewById<android.view.View>(R.id.imageSpeak).performClick()
        assertEquals("water", shadowOf(meaning.tts).lastSpokenText)
        meaning.findViewById<android.view.View>(R.id.imageClose).performClick()
        assertTrue(meaning.isFinishing)
    }

    @Test
    fun micAsksForSpeechAndTheResultFillsTheSearchBox() {
        main.findViewById<android.view.View>(R.id.imageMic).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("house", "horse"))
        // Of the two results, the first, house, fills the box, and the home screen stays in place.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("house", search.text.toString())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }
}
