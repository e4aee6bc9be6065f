/*
 * Robolectric tests of the history and favourites lists built from meaning screens. Opening
 * MeaningOfWord for a word id records it in history, and tapping its favourite button also adds it
 * to favourites. The tests then open a list from the menu and read its rows back through the
 * adapter. They check that a row opens its meaning, that a row's icon removes only that word, that
 * clearing after the confirm dialog empties a list, and that favourites changes leave history
 * untouched. Ids 14, 27 and 101 show as book, dog and water.
 */
package com.dratabex.englishtofilipinodictionary

import android.content.DialogInterface
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.ui.meaning.MeaningOfWord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryAndFavouritesTest {
    private val main = TestSupport.startMain()

    /** Opens the meaning of each id the way the home list does, optionally marking it favourite. */
    private fun view(vararg ids: String, favourite: Boolean = false) {
        for (id in ids) {
            val intent = android.content.Intent(main, MeaningOfWord::class.java).putExtra("Word", id)
            val meaning = Robolectric.buildActivity(MeaningOfWord::class.java, intent).setup().get()
            // One click per id, so every id in a favourite call ends up marked favourite.
            if (favourite) meaning.findViewById<android.view.View>(R.id.imageFavourite).performClick()
        }
    }

    /**
     * Menu item 1 brings up favourites and 2 history; the list is fetched after idle so the
     * fragment's views exist.
     */
    private fun show(item: Int, listId: Int): ListView {
        main.onOptionsItemSelected(RoboMenuItem(item))
        shadowOf(Looper.getMainLooper()).idle()
        return main.findViewById(listId)
    }

    private fun words(list: ListView) = (0 until list.adapter.count).map {
        list.adapter.getView(it, null, list).findViewById<TextView>(R.id.item_word).text.toString()
    }

    /**
     * Finds the row by its shown text, so the word must be in the list.
     */
    private fun row(list: ListView, word: String) = list.adapter.getView(words(list).indexOf(word), null, list)

    /**
     * Presses the positive button of the newest dialog, then idles so the cleared list is shown.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun history() = DatabaseHelper.getHistory().count

    @Test
    fun openedMeaningsAppearInHistoryAndARowOpensItsMeaning() {
        view("14", "27")
        val list = show(2, R.id.listViewHistory)
        assertEquals(listOf("book", "dog"), words(list))
        row(list, "dog").findViewById<android.view.View>(R.id.item_container).performClick()
        assertEquals("27", shadowOf(main).nextStartedActivity.getStringExtra("Word"))
    }

    @Test
    fun deletingAHistoryRowRemovesOnlyThatWordAndClearingEmptiesIt() {
        view("14", "27", "101")
        val list = show(2, R.id.listViewHistory)
        row(list, "dog").findViewById<android.view.View>(R.id.item_icon).performClick()
        assertEquals(listOf("book", "water"), words(list))
        main.findViewById<TextView>(R.id.textClearHistory).performClick()
        confirm()
        assertEquals(0, history())
        assertEquals(0, list.adapter.count)
    }

    @Test
    fun favouritesListOpenRemoveAndClearLeavingHistoryAlone() {
        view("14", "27", "101", favourite = true)
        val list = show(1, R.id.listViewFavourites)
        assertEquals(listOf("book", "dog", "water"), words(list))
        row(list, "book").findViewById<android.view.View>(R.id.item_container).performClick()
        assertEquals("14", shadowOf(main).nextStartedActivity.getStringExtra("Word"))
        row(list, "dog").findViewById<android.view.View>(R.id.item_icon).performClick()
        assertEquals(listOf("book", "water"), words(list))
        // Removing a favourite leaves all three history rows.
        assertEquals(3, history())
        main.findViewById<TextView>(R.id.textClearFavourites).performClick()
        confirm()
        assertEquals(0, DatabaseHelper.getFavourites().count)
        assertEquals(0, list.adapter.count)
        assertEquals(3, history())
    }

    @Test
    fun aListReachedByBackRemovesFromItself() {
        view("27", "101", favourite = true)
        view("14")
        show(1, R.id.listViewFavourites)
        show(2, R.id.listViewHistory)
        // Back returns to the favourites list, and the removal below must act on that list rather
        // than on history, the screen shown last.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<ListView>(R.id.listViewFavourites)
        row(list, "water").findViewById<android.view.View>(R.id.item_icon).performClick()
        assertEquals(listOf("dog"), words(list))
        assertEquals(3, history())
    }
}
