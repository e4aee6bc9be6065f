package com.dratabex.englishtofilipinodictionary.ui.home

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View

/** Mode 0 clears the search text; mode 1 asks for speech, whose result fills the search box. */
class HomeClickListener(private val fragment: HomeFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            fragment.searchInput!!.setText("")
        } else {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            fragment.startActivityForResult(intent, fragment.speechRequestCode)
        }
    }
}
