/*
 * Routes the meaning screen's buttons to actions on MeaningOfWord: each button gets its own
 * listener, and the mode picks the action.
 */
package com.dratabex.englishtofilipinodictionary.ui.meaning

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper

/**
 * Mode 0 toggles the favourite flag of the shown entry, 1 shares word and meaning, 2 speaks the
 * word, 3 copies word and meaning, 4 and 5 leave the screen.
 */
class MeaningClickListener(private val activity: MeaningOfWord, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.run {
            // Built on every click, before the mode is checked, even for modes that do not use it;
            // a word "bahay" with meaning "house" gives "bahay :- house".
            val text = wordView!!.text.toString() + " :- " + meaningView!!.text
            when (mode) {
                0 -> {
                    // The flag is flipped first and then picks the write, so isFavorite, the
                    // stored flag and the icon change together; currentWord is passed as the id
                    // that the update matches.
                    isFavorite = !isFavorite
                    if (isFavorite) {
                        DatabaseHelper.addFavourite(currentWord!!)
                        favoriteButton!!.setBackgroundResource(R.drawable.fav_on)
                    } else {
                        DatabaseHelper.removeFavourite(currentWord!!)
                        favoriteButton!!.setBackgroundResource(R.drawable.fav_off)
                    }
                }
                1 -> {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_TEXT, text)
                    // createChooser asks the user to pick the receiving app each time rather than
                    // using a default.
                    startActivity(Intent.createChooser(share, "Share using"))
                }
                2 -> speak(wordView!!.text.toString())
                3 -> {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label "Copied Text" describes the clip; the clip's content is the
                    // combined word and meaning.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
                    Toast.makeText(applicationContext, "Copy", Toast.LENGTH_SHORT).show()
                }
                else -> finish()
            }
        }
    }
}
