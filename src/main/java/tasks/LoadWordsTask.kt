package tasks

import android.database.Cursor
import android.os.AsyncTask
import androidx.fragment.app.Fragment
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.ui.home.HomeFragment
import com.dratabex.englishtofilipinodictionary.ui.home.SearchTextWatcher
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment

/**
 * Loads every word in the background. Mode 0 fills the home list; mode 1 hands the words to the
 * quiz, with its loading dialog shown meanwhile, and asks the first question.
 */
class LoadWordsTask(private val owner: Fragment, private val mode: Int) : AsyncTask<Void, Void, Cursor>() {
    override fun onPreExecute() {
        if (mode == 1) (owner as TestFragment).loadingDialog?.show()
    }

    override fun doInBackground(vararg params: Void?): Cursor {
        val cursor = DatabaseHelper.getAllWords()
        cursor.count
        return cursor
    }

    override fun onPostExecute(result: Cursor) {
        if (mode == 0) {
            val fragment = owner as HomeFragment
            fragment.cursor = result
            fragment.resultsList!!.onItemClickListener = fragment.listener
            SearchTextWatcher(fragment).afterTextChanged(fragment.searchInput!!.text)
        } else {
            val fragment = owner as TestFragment
            fragment.loadingDialog?.dismiss()
            fragment.cursor = result
            fragment.rowCount = result.count
            fragment.loadNextQuestion()
        }
    }
}
