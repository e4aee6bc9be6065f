package app.translate.ui

import android.view.View
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator
import com.dratabex.englishtofilipinodictionary.util.AppConstants

/**
 * A tapped suggestion replaces the word being typed (the text after the last space before the
 * cursor) and is followed by a space.
 */
class SuggestionClickListener(private val adapter: SuggestionAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val suggestion = adapter.suggestions!![position]
        (adapter.helper.context as Translator).run {
            var text = inputEditText.text.toString()
            val end = inputEditText.selectionEnd
            if (end >= 0) {
                text = text.substring(0, end)
            }
            val partial = text.substring(text.lastIndexOf(" ") + 1)
            inputConnection!!.deleteSurroundingText(partial.length, 0)
            inputConnection!!.commitText("$suggestion ", 1)
            lastWord = ""
            AppConstants.suggestions.clear()
            adapter.notifyDataSetChanged()
        }
    }
}
