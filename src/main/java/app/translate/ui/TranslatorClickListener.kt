/*
 * Handles clicks on the Translator screen's controls, with the branch chosen by the integer mode
 * given at construction: modes 0 to 14 each have a branch and any other value takes the else
 * branch. Every branch runs inside translator.run, so unqualified names read and write that
 * Translator's fields and methods. Its state (keyboardHidden, language, word, currentCommit,
 * lastWord) therefore carries from one click to the next. Several branches swap visibility between
 * the in-app keyboardLayout and the system soft keyboard through InputMethodManager. Others trim
 * one of the two text fields and then translate, speak, copy or share it, while modes 6 and 7
 * relabel the key buttons according to the language string.
 */
package app.translate.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.ui.translate.Translator
import keyboard.ButtonLabelSetter
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * One instance is made per control, with a fixed mode. The mode cannot change after construction,
 * so a given listener always takes the same branch.
 */
class TranslatorClickListener(private val translator: Translator, private val mode: Int) :
    View.OnClickListener {

    /**
     * v is used only for its window token, in mode 0, mode 10 and the else branch; every other
     * branch ignores it.
     */
    override fun onClick(v: View?) {
        translator.run {

            // There is no fallthrough, so exactly one branch runs per click. Modes 5 and 8 share
            // the same body.
            when (mode) {

                // Swaps between the in-app keyboard and the system keyboard. The first step flips
                // keyboardHidden and the layout together. The second step reads the layout's
                // resulting visibility rather than the flag, so the system keyboard is handled
                // according to what is on screen. Example: with keyboardHidden false, the layout
                // goes GONE and the flag becomes true, then the else step toggles the system
                // keyboard up.
                0 -> {
                    try {
                        if (keyboardHidden == false) {
                            keyboardLayout.setVisibility(View.GONE)
                            keyboardHidden = true
                        } else if (keyboardHidden == true) {
                            keyboardLayout.setVisibility(View.VISIBLE)
                            keyboardHidden = false
                        }
                        // The layout is now showing, so the system keyboard is hidden to keep the
                        // two from appearing together. The ?. call avoids a NullPointerException
                        // when v is null.
                        if (keyboardLayout.getVisibility() == View.VISIBLE) {
                            keyboardLayout.setVisibility(View.VISIBLE)
                            val imm: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(v?.windowToken, 0)
                        } else {
                            keyboardLayout.setVisibility(View.GONE)
                            val imm: InputMethodManager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.toggleSoftInput(
                                InputMethodManager.SHOW_FORCED,
                                0
                            )
                        }
                    } catch (e: Exception) {
                        // A failure is printed and swallowed, leaving in place whatever visibility
                        // changes already ran.
                        e.printStackTrace()
                    }
                }
                // Translate: hides the in-app keyboard, trims the input into the Translator's word
                // field, then starts a TranslateTask when the network is available.
                1 -> {
                    keyboardLayout.setVisibility(View.GONE)
                    // trim surrounding whitespace
                    val text = inputEditText.text.toString()
                    // Hand-written trim. start walks forward past characters with code at most
                    // U+0020 (space and control characters); once a non-blank is found, end walks
                    // back from the last character until it meets a non-blank. Example: "  hi\n"
                    // gives start 2 and end 3, so subSequence(2, 4) is "hi". Empty text starts
                    // with end at -1 and skips the loop, giving "". All-blank text pushes start
                    // past end, also giving "".
                    var start = 0
                    var end: Int = text.length - 1
                    var startFound = false
                    while (start <= end) {
                        val testSpace = text[if (startFound) end else start] <= ' '
                        if (!startFound) {
                            if (!testSpace) startFound = true else start++
                        } else {
                            if (!testSpace) break else end--
                        }
                    }
                    // word belongs to the Translator, so the trimmed text stays there after the
                    // click ends.
                    word = text.subSequence(start, end + 1).toString()
                    // Input that trims to length 0 never reaches the network check and shows a
                    // toast instead.
                    if (word.length > 0) {
                        try {
                            URLEncoder.encode(word, "utf-8")
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                        // The task receives the untrimmed field text, not word. With no network
                        // the click ends with no task started and no toast.
                        if (AppConstants.isNetworkAvailable(this@run)) TranslateTask(this@run).execute(
                            *arrayOf<String>(
                                inputEditText.text.toString()
                            )
                        )
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Please Enter the text",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                // Clear: empties both text fields and resets the typing state held in
                // currentCommit and lastWord.
                2 -> {
                    inputEditText.setText("")
                    translateText.setText("")
                    currentCommit = ""
                    lastWord = ""
                    // wordList lives on AppConstants rather than on this Translator, so clearing
                    // it affects that shared list, not just this screen's fields.
                    AppConstants.wordList.clear()
                }

                // Speaks the trimmed input. There is no emptiness check here, so an all-blank
                // field passes "" to speakText.
                3 -> {
                    // trim surrounding whitespace
                    val text = inputEditText.text.toString()
                    var start = 0
                    var end: Int = text.length - 1
                    var startFound = false
                    while (start <= end) {
                        val testSpace = text[if (startFound) end else start] <= ' '
                        if (!startFound) {
                            if (!testSpace) startFound = true else start++
                        } else {
                            if (!testSpace) break else end--
                        }
                    }
                    speakText(text.subSequence(start, end + 1).toString())
                }
                // Same as mode 3 but speaks the trimmed translation output.
                4 -> {
                    // trim surrounding whitespace
                    val text = translateText.text.toString()
                    var start = 0
                    var end: Int = text.length - 1
                    var startFound = false
                    while (start <= end) {
                        val testSpace = text[if (startFound) end else start] <= ' '
                        if (!startFound) {
                            if (!testSpace) startFound = true else start++
                        } else {
                            if (!testSpace) break else end--
                        }
                    }
                    speakText(text.subSequence(start, end + 1).toString())
                }
                // Modes 5 and 8 both call commitSpace and nothing else, so the two controls behave
                // alike.
                5 -> {
                    commitSpace()
                }
                // Shift toggle, a two-state switch on the language string. "Filipino" becomes
                // "Filipino_Shift" with shifted labels, and "Filipino_Shift" returns to "Filipino"
                // through resetKeyboard. In "Filipino_No" or any other value nothing happens, so
                // shift has no effect on the number layout.
                6 -> {
                    if (language == "Filipino") {
                        language = "Filipino_Shift"
                        // Shift mode hides keyButton38 and row1, and mode 7 makes them visible
                        // again. Each !! throws on a null button before the labels that follow it
                        // are set.
                        keyButton38!!.visibility = View.GONE
                        row1.visibility = View.GONE
                        shiftButton.setImageResource(R.drawable.shift_on)
                        // this@run names the Translator, the receiver of translator.run, which is
                        // passed to ButtonLabelSetter with each button and its string resource.
                        // Buttons 1 to 38 take shifted resources in order.
                        ButtonLabelSetter.setLabel(keyButton1, this@run, R.string.filipino_row_one_shift1)
                        ButtonLabelSetter.setLabel(keyButton2, this@run, R.string.filipino_row_one_shift2)
                        ButtonLabelSetter.setLabel(keyButton3, this@run, R.string.filipino_row_one_shift3)
                        ButtonLabelSetter.setLabel(keyButton4, this@run, R.string.filipino_row_two_shift1)
                        ButtonLabelSetter.setLabel(keyButton5, this@run, R.string.filipino_row_two_shift2)
                        ButtonLabelSetter.setLabel(keyButton6, this@run, R.string.filipino_row_two_shift3)
                        ButtonLabelSetter.setLabel(keyButton7, this@run, R.string.filipino_row_two_shift4)
                        ButtonLabelSetter.setLabel(keyButton8, this@run, R.string.filipino_row_two_shift5)
                        ButtonLabelSetter.setLabel(keyButton9, this@run, R.string.filipino_row_two_shift6)
                        ButtonLabelSetter.setLabel(keyButton10, this@run, R.string.filipino_row_three_shift1)
                        ButtonLabelSetter.setLabel(keyButton11, this@run, R.string.filipino_row_three_shift2)
                        ButtonLabelSetter.setLabel(keyButton12, this@run, R.string.filipino_row_three_shift3)
                        ButtonLabelSetter.setLabel(keyButton13, this@run, R.string.filipino_row_three_shift4)
                        ButtonLabelSetter.setLabel(keyButton14, this@run, R.string.filipino_row_three_shift5)
                        ButtonLabelSetter.setLabel(keyButton15, this@run, R.string.filipino_row_three_shift6)
                        ButtonLabelSetter.setLabel(keyButton16, this@run, R.string.filipino_row_three_shift7)
                        ButtonLabelSetter.setLabel(keyButton17, this@run, R.string.filipino_row_three_shift8)
                        ButtonLabelSetter.setLabel(keyButton18, this@run, R.string.filipino_row_three_shift9)
                        ButtonLabelSetter.setLabel(keyButton19, this@run, R.string.filipino_row_three_shift10)
                        ButtonLabelSetter.setLabel(keyButton20, this@run, R.string.filipino_row_three_shift11)
                        ButtonLabelSetter.setLabel(keyButton21, this@run, R.string.filipino_row_three_shift12)
                        ButtonLabelSetter.setLabel(keyButton22, this@run, R.string.filipino_row_three_shift13)
                        ButtonLabelSetter.setLabel(keyButton23, this@run, R.string.filipino_row_three_shift14)
                        ButtonLabelSetter.setLabel(keyButton24, this@run, R.string.filipino_row_three_shift15)
                        ButtonLabelSetter.setLabel(keyButton25, this@run, R.string.filipino_row_three_shift16)
                        ButtonLabelSetter.setLabel(keyButton26, this@run, R.string.filipino_row_three_shift17)
                        ButtonLabelSetter.setLabel(keyButton27, this@run, R.string.filipino_row_three_shift18)
                        ButtonLabelSetter.setLabel(keyButton28, this@run, R.string.filipino_row_three_shift19)
                        ButtonLabelSetter.setLabel(keyButton29, this@run, R.string.filipino_row_three_shift20)
                        ButtonLabelSetter.setLabel(keyButton30, this@run, R.string.filipino_row_three_shift21)
                        ButtonLabelSetter.setLabel(keyButton31, this@run, R.string.filipino_row_three_shift22)
                        ButtonLabelSetter.setLabel(keyButton32, this@run, R.string.filipino_row_three_shift23)
                        ButtonLabelSetter.setLabel(keyButton33, this@run, R.string.filipino_row_three_shift24)
                        ButtonLabelSetter.setLabel(keyButton34, this@run, R.string.filipino_row_three_shift25)
                        ButtonLabelSetter.setLabel(keyButton35, this@run, R.string.filipino_row_three_shift26)
                        ButtonLabelSetter.setLabel(keyButton36, this@run, R.string.filipino_row_three_shift27)
                        ButtonLabelSetter.setLabel(keyButton37, this@run, R.string.filipino_row_three_shift28)
                        ButtonLabelSetter.setLabel(keyButton38, this@run, R.string.filipino_row_three_shift29)
                        // Button 39 gets the nothing resource, while 40, 41 and 43 get a fixed
                        // comma, space and period. Button 42 is not touched in this branch.
                        ButtonLabelSetter.setLabel(keyButton39, this@run, R.string.nothing)
                        keyButton40!!.text = ","
                        keyButton41!!.text = " "
                        keyButton43!!.text = "."
                    } else if (language == "Filipino_Shift") {
                        language = "Filipino"
                        resetKeyboard()
                    }
                }

                // Number and symbol toggle. From either letter state it moves to "Filipino_No".
                // From "Filipino_No" it returns to "Filipino", not "Filipino_Shift", so a shifted
                // state is not restored. Any other language value does nothing.
                7 -> {
                    if (language == "Filipino" || language == "Filipino_Shift") {
                        language = "Filipino_No"
                        shiftButton.setImageResource(R.drawable.shift_number)
                        // This branch can be entered from "Filipino_Shift", which hides
                        // keyButton38 and row1, so both are made visible again here.
                        keyButton38!!.visibility = View.VISIBLE
                        row1.visibility = View.VISIBLE
                        // Buttons 1 to 10 take labels from string resources; buttons 11 to 37 get
                        // the literal symbols below.
                        ButtonLabelSetter.setLabel(keyButton1, this@run, R.string.filpino_no_row1)
                        ButtonLabelSetter.setLabel(keyButton2, this@run, R.string.filpino_no_row2)
                        ButtonLabelSetter.setLabel(keyButton3, this@run, R.string.filpino_no_row3)
                        ButtonLabelSetter.setLabel(keyButton4, this@run, R.string.filpino_no_row4)
                        ButtonLabelSetter.setLabel(keyButton5, this@run, R.string.filpino_no_row5)
                        ButtonLabelSetter.setLabel(keyButton6, this@run, R.string.filpino_no_row6)
                        ButtonLabelSetter.setLabel(keyButton7, this@run, R.string.filpino_no_row7)
                        ButtonLabelSetter.setLabel(keyButton8, this@run, R.string.filpino_no_row8)
                        ButtonLabelSetter.setLabel(keyButton9, this@run, R.string.filpino_no_row9)
                        ButtonLabelSetter.setLabel(keyButton10, this@run, R.string.filpino_no_row10)
                        keyButton11!!.text = "@"
                        keyButton12!!.text = "#"
                        keyButton13!!.text = "$"
                        keyButton14!!.text = "₹"
                        keyButton15!!.text = "?"
                        keyButton16!!.text = "&"
                        keyButton17!!.text = "("
                        keyButton18!!.text = ")"
                        keyButton19!!.text = "{"
                        keyButton20!!.text = "}"
                        keyButton21!!.text = "!"
                        keyButton22!!.text = "\""
                        keyButton23!!.text = "'"
                        keyButton24!!.text = ":"
                        keyButton25!!.text = ";"
                        keyButton26!!.text = "°"
                        keyButton27!!.text = "<"
                        keyButton28!!.text = ">"
                        keyButton29!!.text = "_"
                        keyButton30!!.text = "/"
                        keyButton31!!.text = "*"
                        keyButton32!!.text = "-"
                        keyButton33!!.text = "+"
                        keyButton34!!.text = "÷"
                        keyButton35!!.text = "%"
                        keyButton36!!.text = "="
                        keyButton37!!.text = "|"
                        // Button 38 gets a fixed two-character text written as Unicode escapes.
                        keyButton38!!.text = "\u0964\u0964"
                        // Button 39 now shows the filipino_letters resource, and 40, 41 and 43 get
                        // the same comma, space and period as shift mode.
                        ButtonLabelSetter.setLabel(keyButton39, this@run, R.string.filipino_letters)
                        keyButton40!!.text = ","
                        keyButton41!!.text = " "
                        keyButton43!!.text = "."
                    } else if (language == "Filipino_No") {
                        language = "Filipino"
                        resetKeyboard()
                    }
                }
                8 -> {
                    commitSpace()
                }

                // Switches to the system keyboard: hides the in-app layout, sets the flag to
                // match, then toggles the soft input with SHOW_FORCED. Because it toggles, a
                // system keyboard that was already up is hidden instead.
                9 -> {
                    keyboardLayout.setVisibility(View.GONE)
                    keyboardHidden = true
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED,
                        0
                    )
                }
                // Switches to the in-app keyboard: shows the layout, clears the flag, then hides
                // the system keyboard. If v is null, v!! throws after the layout is already
                // visible. The catch prints the exception, so the layout stays shown and the
                // system keyboard is left as it was.
                10 -> {
                    try {
                        keyboardLayout.setVisibility(View.VISIBLE)
                        keyboardHidden = false
                        val imm: InputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Copies the input. The first trim only decides whether there is anything to copy.
                // The field is then read and trimmed again, and that second result goes to
                // copyText. A blank field shows a toast instead.
                11 -> {
                    // trim surrounding whitespace
                    val text = inputEditText.text.toString()
                    var start = 0
                    var end: Int = text.length - 1
                    var startFound = false
                    while (start <= end) {
                        val testSpace = text[if (startFound) end else start] <= ' '
                        if (!startFound) {
                            if (!testSpace) startFound = true else start++
                        } else {
                            if (!testSpace) break else end--
                        }
                    }
                    if (text.subSequence(start, end + 1).toString().length > 0) {
                        val textToCopy = inputEditText.text.toString()
                        var start2 = 0
                        var end2: Int = textToCopy.length - 1
                        var startFound2 = false
                        while (start2 <= end2) {
                            val testSpace2 = textToCopy[if (startFound2) end2 else start2] <= ' '
                            if (!startFound2) {
                                if (!testSpace2) startFound2 = true else start2++
                            } else {
                                if (!testSpace2) break else end2--
                            }
                        }
                        copyText(
                            textToCopy.subSequence(start2, end2 + 1).toString()
                        )
                        Toast.makeText(applicationContext, "Copy", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Oops write Something",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Same copy flow as mode 11, applied to the translation text, with the index names
                // swapped between the check and the copy.
                12 -> {
                    // trim surrounding whitespace
                    val text = translateText.text.toString()
                    var start2 = 0
                    var end2: Int = text.length - 1
                    var startFound2 = false
                    while (start2 <= end2) {
                        val testSpace2 = text[if (startFound2) end2 else start2] <= ' '
                        if (!startFound2) {
                            if (!testSpace2) startFound2 = true else start2++
                        } else {
                            if (!testSpace2) break else end2--
                        }
                    }
                    if (text.subSequence(start2, end2 + 1).toString()
                            .length > 0
                    ) {
                        val textToCopy = translateText.text.toString()
                        var start = 0
                        var end: Int = textToCopy.length - 1
                        var startFound = false
                        while (start <= end) {
                            val testSpace = textToCopy[if (startFound) end else start] <= ' '
                            if (!startFound) {
                                if (!testSpace) startFound = true else start++
                            } else {
                                if (!testSpace) break else end--
                            }
                        }
                        copyText(
                            textToCopy.subSequence(start, end + 1).toString()
                        )
                        Toast.makeText(applicationContext, "Copy", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Oops write Something",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Shares the input through an ACTION_SEND intent with MIME type text/html, the
                // trimmed text prefixed with "Word :- ". There is no emptiness check, so a blank
                // field shares just the prefix.
                13 -> {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/html"
                    // trim surrounding whitespace
                    val text = inputEditText.text.toString()
                    var start = 0
                    var end: Int = text.length - 1
                    var startFound = false
                    while (start <= end) {
                        val testSpace = text[if (startFound) end else start] <= ' '
                        if (!startFound) {
                            if (!testSpace) startFound = true else start++
                        } else {
                            if (!testSpace) break else end--
                        }
                    }
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        "Word :- " + text.subSequence(start, end + 1)
                    )
                    // createChooser makes the system show an app picker every time rather than
                    // going straight to a default app.
                    startActivity(Intent.createChooser(share, "Share using"))
                }
                // Same share flow as mode 13, applied to the trimmed translation text.
                14 -> {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/html"
                    // trim surrounding whitespace
                    val text = translateText.text.toString()
                    var start2 = 0
                    var end2: Int = text.length - 1
                    var startFound2 = false
                    while (start2 <= end2) {
                        val testSpace2 = text[if (startFound2) end2 else start2] <= ' '
                        if (!startFound2) {
                            if (!testSpace2) startFound2 = true else start2++
                        } else {
                            if (!testSpace2) break else end2--
                        }
                    }
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        "Word :- " + text.subSequence(start2, end2 + 1)
                    )
                    startActivity(Intent.createChooser(share, "Share using"))
                }
                else -> {
                    // Any mode outside 0 to 14 hides the system keyboard first, then clears the
                    // flag and shows the in-app layout. The end state matches mode 10, but there
                    // is no try block here, so a null v makes v!! throw out of onClick.
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                    keyboardHidden = false
                    keyboardLayout.setVisibility(View.VISIBLE)

                }

            }

        }
    }
}
