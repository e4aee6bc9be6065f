/*
 * Shows one dictionary entry and the actions on it. onCreate takes a row id from the "Word" extra
 * and marks that row's fili_history as 1 through the shared DatabaseHelper.database. It then keeps
 * a cursor from DatabaseHelper.searchWord for the activity's lifetime and fills the word, the
 * meaning and the favorite icon from its columns 1, 2 and 4. The meaning goes through
 * ViewBinder.applyPref together with the KEY that HomeFragment stores in "MyPrefs". TextToSpeech
 * is created with the activity as its listener: onInit sets US English and enables the speak
 * button, and speak uses the same engine.
 */
package com.dratabex.englishtofilipinodictionary.ui.meaning

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import ads.AdEventCallback
import ads.InterstitialLoadCallback
import com.dratabex.englishtofilipinodictionary.R
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder
import com.dratabex.englishtofilipinodictionary.util.ViewBinder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class MeaningOfWord : AppCompatActivity(), TextToSpeech.OnInitListener {
    var wordView: TextView? = null
    var meaningView: TextView? = null
    var tts: TextToSpeech? = null
    var speakButton: ImageView? = null
    var shareButton: ImageView? = null
    var closeButton: ImageView? = null
    var copyButton: ImageView? = null
    /**
     * Opened in onCreate and held until onDestroy closes it; reading it before onCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCursor: Cursor
    var currentWord: String? = null
    var favoriteButton: ImageButton? = null
    var isFavorite = false
    @JvmField
    var interstitialAd: InterstitialAd? = null
    var prefs: SharedPreferences? = null
    val logTag = "MeaningOfWord"
    var searchKey: String? = ""

    /**
     * Needs tts to exist, which onCreate guarantees; wordView is read only for the log line.
     */
    fun speak(myText: String?) {
        println("String value:- $myText")
        println("String value from text view:- " + wordView!!.text)
        // QUEUE_FLUSH drops any pending speech. The pitch is set first, so
        // every utterance uses it.
        tts!!.setPitch(0.6f)
        tts!!.speak(myText, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meaning)
        title = "Meaning Of Word"
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MeaningOfWord) {}
        }
        val mAdView = findViewById<View>(R.id.adView2) as AdView
        mAdView.loadAd(AdRequest.Builder().build())
        wordView = findViewById<View>(R.id.textWord) as TextView
        meaningView = findViewById<View>(R.id.textMeaning) as TextView
        shareButton = findViewById<View>(R.id.imageShare) as ImageView
        speakButton = findViewById<View>(R.id.imageSpeak) as ImageView
        closeButton = findViewById<View>(R.id.imageClose) as ImageView
        copyButton = findViewById<View>(R.id.imageCopy) as ImageView
        favoriteButton = findViewById<View>(R.id.imageFavourite) as ImageButton
        tts = TextToSpeech(this, this)
        val extras = intent.extras
        // extras!! throws if the activity was started without extras. The value is used as the id
        // in the "id = ?" selection below.
        currentWord = extras!!.getString("Word")
        Log.d("Key : ", "Word position is : $currentWord")
        if (AppContextHolder.databaseHelper == null) {
            AppContextHolder.databaseHelper = DatabaseHelper(AppContextHolder.myContext, 3)
        }
        // The same single argument selects the row for both the query and the update.
        val selectionArgs = arrayOf(currentWord!!)
        // The column order is id, fili_word, fili_meaning, fili_history, so index 3 below is
        // fili_history. Throws if DatabaseHelper.database has not been opened.
        val cursor = DatabaseHelper.database!!.query(
            "dict_filipino",
            arrayOf("id", "fili_word", "fili_meaning", "fili_history"),
            "id = ?",
            selectionArgs,
            null,
            null,
            null
        )
        // If no row matches, the cursor has no current row and the getString below throws.
        cursor.moveToFirst()
        // Only logged: a stored "4" prints 5, and toInt() throws on a non-numeric value. The
        // update below writes the constant 1.
        Log.d("Key : ", "New VAlue : " + (cursor.getString(3).toInt() + 1))
        val values = ContentValues()
        values.put("fili_history", 1)
        DatabaseHelper.database!!.update("dict_filipino", values, "id = ?", selectionArgs)
        // Closed right after the update; the entry is read again through searchWord.
        cursor.close()
        if (AppContextHolder.databaseHelper == null) {
            AppContextHolder.databaseHelper = DatabaseHelper(AppContextHolder.myContext, 3)
        }
        // Columns 1, 2 and 4 of this cursor are read below, and the log line further down needs at
        // least five columns.
        mCursor = DatabaseHelper.searchWord(currentWord!!)
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        mCursor.moveToFirst()
        val adsCount = AppConstants.adsCounter
        // createFromAsset throws if the font file is missing from the assets.
        val typeface = Typeface.createFromAsset(assets, "fonts/CerebriSansPro-Regular.otf")
        meaningView!!.typeface = typeface
        searchKey = prefs!!.getString("KEY", "")
        // trim with it <= ' ' strips leading and trailing characters at or below the space code,
        // such as tabs and newlines.
        wordView!!.text = mCursor.getString(1).trim { it <= ' ' }
        meaningView!!.text = ViewBinder.applyPref(mCursor.getString(2).trim { it <= ' ' }, searchKey)
        Log.e(
            logTag,
            mCursor.getColumnName(0) + mCursor.getColumnName(1) + mCursor.getColumnName(2) +
                mCursor.getColumnName(3) + mCursor.getColumnName(4)
        )
        // Any value other than "0", including a null column, counts as a favorite; for "1" the
        // filled icon is shown.
        isFavorite = mCursor.getString(4) != "0"
        Log.e(logTag, " fav is : $isFavorite")
        if (isFavorite) {
            favoriteButton!!.setBackgroundResource(R.drawable.fav_on)
        } else {
            favoriteButton!!.setBackgroundResource(R.drawable.fav_off)
        }
        favoriteButton!!.setOnClickListener(MeaningClickListener(this, 0))
        shareButton!!.setOnClickListener(MeaningClickListener(this, 1))
        speakButton!!.setOnClickListener(MeaningClickListener(this, 2))
        copyButton!!.setOnClickListener(MeaningClickListener(this, 3))
        // The action bar is null under a theme without one; the up arrow is set only when it
        // exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<View>(R.id.textBack).setOnClickListener(MeaningClickListener(this, 4))
        closeButton!!.setOnClickListener(MeaningClickListener(this, 5))
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            applicationContext.getString(R.string.interstitial_ad_unit_id),
            adRequest,
            InterstitialLoadCallback(this, 3)
        )
        // Registered with this activity as the lifecycle owner and created disabled, so back
        // presses pass through until it is enabled. When it runs, the safe calls do nothing if no
        // ad has been assigned.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                interstitialAd?.fullScreenContentCallback = AdEventCallback(this@MeaningOfWord, 4)
                interstitialAd?.show(this@MeaningOfWord)
            }
        })
    }

    override fun onDestroy() {
        // The engine is stopped and released, and the entry's cursor closed, before the activity
        // is torn down.
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        mCursor.close()
        super.onDestroy()
    }

    /**
     * Called by the engine created in onCreate once its setup ends; speakButton is enabled only on
     * the success path.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts!!.setLanguage(Locale.US)
            // Any other result means US English is usable.
            if (result != TextToSpeech.LANG_NOT_SUPPORTED && result != TextToSpeech.LANG_MISSING_DATA) {
                speakButton!!.isEnabled = true
            } else {
                Log.e("TTS", "This Language is not supported")
            }
        } else {
            Log.e("TTS", "Initilization Failed!")
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
