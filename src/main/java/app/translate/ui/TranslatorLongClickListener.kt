/*
 * Handles long presses on Translator controls, branching on the mode fixed at construction. The
 * returned Boolean tells Android whether the press was consumed: mode 1 returns true, and every
 * other mode returns false.
 */
package app.translate.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator

class TranslatorLongClickListener(private val translator: Translator, private val mode: Int) :
    View.OnLongClickListener {


    override fun onLongClick(view: View?): Boolean {
        translator.run {

            return when (mode) {
                0 -> {
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Uses the focused view's token, so currentFocus!! throws when nothing has
                    // focus. keyboardHidden is cleared without changing keyboardLayout.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                    keyboardHidden = false
                    false

                }
                1 -> {

                    // Deletes one character before the cursor through the Translator's
                    // inputConnection.
                    inputConnection!!.deleteSurroundingText(1, 0)
                    Log.d("Translator : long press", "true")
                    true

                }
                else -> {
                    // Hides the in-app layout but leaves keyboardHidden unchanged.
                    keyboardLayout.setVisibility(View.GONE)
                    false
                }
            }

        }
    }
}
