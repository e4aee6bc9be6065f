/*
 * These Robolectric tests cover the Translator activity and its on-screen keyboard. Each test
 * builds a fresh activity after deleting the database copy. It types by clicking key buttons found
 * through their keyButtonN resource names. It then reads the input box, clipboard, chooser
 * intents, toasts and the shadow speech engine. Keys 11 to 37 carry letters and keys 1 to 10 form
 * row1. Key 39 toggles number mode and imageView61 toggles shift. The translate test points the
 * translate.url system property at a local TranslateServer.
 */
package com.dratabex.englishtofilipinodictionary.ui.translate

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.TestSupport.idleUntil
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import database.DictionaryHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    private val controller = run {
        // The file is deleted before the activity is built, so no test starts with a database copy
        // left by an earlier one.
        File("/data/data/com.dratabex.englishtofilipinodictionary/databases/filipino.sqlite").delete()
        Robolectric.buildActivity(Translator::class.java).setup()
    }
    private val a: Translator = controller.get()

    /**
     * Keys are found by resource name, keyButton1 to keyButton43, so the loop bounds below are the
     * button numbers themselves.
     */
    private fun key(n: Int): Button = a.findViewById(a.resources.getIdentifier("keyButton$n", "id", a.packageName))
    private fun click(id: Int) = a.findViewById<View>(id).performClick()
    private fun text() = a.inputEditText.text.toString()

    /** Types each character with the visible key that shows it. */
    private fun type(s: String) = s.forEach { c -> (11..43).map { key(it) }.first { it.isShown && it.text == "$c" }.performClick() }

    @Test
    fun letterKeysCommitTheirLabels() {
        // The input box is tapped first because the typing helper only uses keys that are
        // currently shown.
        click(R.id.textInputEditText)
        val labels = (11..37).map { key(it).text.toString() }
        // The 27 letter keys cover the 26 Latin letters plus ñ.
        assertTrue(labels.containsAll("abcdefghijklmnñopqrstuvwxyz".map { "$it" }))
        (11..37).forEach { key(it).performClick() }
        // Clicking each key in order appends its label, so the box ends up holding all 27 labels
        // joined.
        assertEquals(labels.joinToString(""), text())
    }

    @Test
    fun shiftAndNumberModesRelabelTheKeys() {
        click(R.id.textInputEditText)
        click(R.id.imageView61)
        // In shift mode, every key from 1 to 38 carries the label that AppConstants.shiftKeyMap
        // gives for its id, and key 21 reads A.
        for (n in 1..38) assertEquals(AppConstants.shiftKeyMap[key(n).id], key(n).text)
        assertEquals("A", key(21).text)
        type("A")
        // Key 39 switches to number mode: row1 appears, key 39 reads abc, and keys 1 to 10 read
        // 1234567890.
        click(R.id.keyButton39)
        assertEquals(View.VISIBLE, a.row1.visibility)
        assertEquals("abc", key(39).text)
        for (n in 1..10) assertEquals(AppConstants.numberKeyMap[key(n).id], key(n).text)
        assertEquals("1234567890", (1..10).joinToString("") { key(it).text })
        // In this mode, key 1 types 1 and key 11 types @. That gives A1@ before b is typed back in
        // letter mode.
        key(1).performClick(); key(11).performClick()
        click(R.id.keyButton39)
        // A second press of key 39 hides row1 again and brings back a visible lowercase b key.
        assertEquals(View.GONE, a.row1.visibility)
        type("b")
        assertEquals("A1@b", text())
    }

    @Test
    fun aTappedSuggestionReplacesTheWord() {
        click(R.id.textInputEditText)
        // Typing "ang ba" makes the last word, ba, the prefix for suggestions. Every entry in the
        // shared AppConstants.suggestions list must start with it.
        type("ang ba")
        assertTrue(AppConstants.suggestions.isNotEmpty() && AppConstants.suggestions.all { it.startsWith("ba") })
        val list = a.findViewById<RecyclerView>(R.id.recycler_suggestions)
        // A RecyclerView creates no child views until it is measured and laid out, so this gives
        // it room for at least its first row.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        val first = list.getChildAt(0) as android.view.ViewGroup
        val word = (first.getChildAt(0) as TextView).text.toString()
        first.getChildAt(0).performClick()
        // Picking a suggestion replaces only the last word and appends a space, so "ang" is kept.
        assertEquals("ang $word ", text())
        // Closing the translator closes its word list.
        val words = Translator::class.java.getDeclaredField("dictionaryHelper").apply { isAccessible = true }.get(a) as DictionaryHelper
        controller.destroy()
        // After destroy, the helper's database is closed, and a query on a closed SQLite database
        // throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { words.loadSuggestions("ba") }
    }

    @Test
    fun translatesThroughTheStandIn() {
        val server = translate.TranslateServer.start(0)
        // Port 0 lets the server bind any free port. That port is then read back into the
        // translate.url property.
        System.setProperty("translate.url", "http://127.0.0.1:${server.address.port}/translate_a/single")
        try {
            // Spinner position 21 selects the language whose code is tl.
            a.findViewById<Spinner>(R.id.spinner).setSelection(21)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("tl", a.selectedLanguage)
            click(R.id.textInputEditText)
            type("good morning")
            // The reply does not arrive synchronously, so idleUntil polls until translateText is
            // filled.
            click(R.id.imageView5)
            idleUntil { a.translateText.text.isNotEmpty() }
            // The shown text is the server's reply for "good morning". The progress dialog must be
            // dismissed once that reply arrives.
            assertEquals("mabuti umaga", a.translateText.text.toString())
            assertTrue(!AppConstants.progressDialog!!.isShowing)
        } finally {
            // Stopping the server and clearing the property in the finally block keeps a failed
            // run from leaking either one into later tests.
            server.stop(0)
            System.clearProperty("translate.url")
        }
    }

    @Test
    fun blankTextIsNotTranslated() {
        // With an empty input, the translate button only shows a toast.
        click(R.id.imageView5)
        assertEquals("Please Enter the text", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyShareAndSpeakCarryTheText() {
        click(R.id.textInputEditText)
        type("bata")
        a.translateText.text = "child"
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Each row holds the copy, share and speak buttons for one side, plus the text they act
        // on: bata for the input side and child for the translated side.
        for ((copy, share, speak, expected) in listOf(
            listOf(R.id.imageView12, R.id.imageView7, R.id.slow, "bata"),
            listOf(R.id.imageView11, R.id.swap, R.id.textView6, "child"))) {
            // Destructuring a mixed list types every element as Any, so the ids are cast back to
            // Int.
            click(copy as Int)
            assertEquals(expected, clipboard.primaryClip!!.getItemAt(0).text)
            click(share as Int)
            val chooser = shadowOf(a).nextStartedActivity
            val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // Share wraps the send intent in a chooser, and the text sent carries a "Word :- "
            // prefix.
            assertEquals("Word :- $expected", sent.getStringExtra(Intent.EXTRA_TEXT))
            click(speak as Int)
            assertEquals(expected, tts.lastSpokenText)
        }
        // Closing the translator shuts the speech engine down.
        controller.destroy()
        assertTrue(tts.isShutdown)
    }

    @Test
    fun deleteKeyRemovesACharacter() {
        click(R.id.textInputEditText)
        type("ako")
        // imageView13 is the delete key, and it removes the last character.
        click(R.id.imageView13)
        assertEquals("ak", text())
    }
}
