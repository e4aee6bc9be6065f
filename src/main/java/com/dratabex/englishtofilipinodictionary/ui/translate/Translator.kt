/*
 * Runs a translator screen with its own on-screen keyboard for Filipino text. Most key views
 * report to onClick, which looks up the text for the pressed view id in one of three AppConstants
 * maps chosen by the language field. It then refreshes word suggestions from DictionaryHelper into
 * the shared AppConstants.suggestions list and commits the text into inputEditText through
 * inputConnection. onCreate must finish first: it binds views, fills the spinner from two parallel
 * arrays, loads the key maps, checks for and opens the word database, builds inputConnection and
 * starts text-to-speech. Other buttons, the spinner and the back press go to listener objects that
 * receive this activity and an integer code, and the public fields expose its state to them.
 */
package com.dratabex.englishtofilipinodictionary.ui.translate

import navigation.BackPressedCallback
import touch.TranslatorTouchListener
import database.DictionaryHelper
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import ads.InterstitialLoadCallback
import translator.LanguageSelectedListener
import app.translate.ui.SuggestionAdapter
import app.translate.ui.TranslatorClickListener
import app.translate.ui.TranslatorLongClickListener

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratabex.englishtofilipinodictionary.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Implements View.OnClickListener so that every key given `this` in findViews reports to onClick,
 * along with the enter and delete views. It also implements TextToSpeech.OnInitListener so that
 * the engine built in onCreate calls back onInit.
 */
class Translator : AppCompatActivity(), View.OnClickListener, TextToSpeech.OnInitListener {
    /**
     * The 43 lateinit key buttons are bound in findViews, and reading one before that throws
     * UninitializedPropertyAccessException. resetKeyboard labels keyButton1 through keyButton38
     * from the filipino_row strings, and keyButton40, keyButton41 and keyButton43 from ",", " "
     * and ".".
     */
    lateinit var keyButton1: Button
    lateinit var keyButton2: Button
    lateinit var keyButton3: Button
    lateinit var keyButton4: Button
    lateinit var keyButton5: Button
    lateinit var keyButton6: Button
    lateinit var keyButton7: Button
    lateinit var keyButton8: Button
    lateinit var keyButton9: Button
    lateinit var keyButton10: Button
    lateinit var keyButton11: Button
    lateinit var keyButton12: Button
    lateinit var keyButton13: Button
    lateinit var keyButton14: Button
    lateinit var keyButton15: Button
    lateinit var keyButton16: Button
    lateinit var keyButton17: Button
    lateinit var keyButton18: Button
    lateinit var keyButton19: Button
    lateinit var keyButton20: Button
    lateinit var keyButton21: Button
    lateinit var keyButton22: Button
    lateinit var keyButton23: Button
    lateinit var keyButton24: Button
    lateinit var keyButton25: Button
    lateinit var keyButton26: Button
    lateinit var keyButton27: Button
    lateinit var keyButton28: Button
    lateinit var keyButton29: Button
    lateinit var keyButton30: Button
    lateinit var keyButton31: Button
    lateinit var keyButton32: Button
    lateinit var keyButton33: Button
    lateinit var keyButton34: Button
    lateinit var keyButton35: Button
    lateinit var keyButton36: Button
    lateinit var keyButton37: Button
    lateinit var keyButton38: Button
    lateinit var keyButton39: Button
    lateinit var keyButton40: Button
    lateinit var keyButton41: Button
    lateinit var keyButton42: Button
    lateinit var keyButton43: Button
    /**
     * Target of inputConnection. onClick reads its text to test for blank input, and
     * updateLastWord reads its text and selectionEnd.
     */
    lateinit var inputEditText: EditText
    lateinit var translateText: TextView
    private lateinit var translateImage: Button
    private lateinit var keyboardButton: Button
    private lateinit var languageSpinner: Spinner
    /**
     * Assigned in onCreate after findViews. onResume hides it, onKeyDown hides it on back, and
     * onRestart and onPostResume request focus on it.
     */
    lateinit var keyboardLayout: LinearLayout
    var keyboardHidden = false
    var word = ""
    private lateinit var inputLayout: LinearLayout
    private lateinit var clearImage: ImageView
    private lateinit var speakImage: ImageView
    private lateinit var speakTranslationImage: ImageView
    private lateinit var copyImage: ImageView
    private lateinit var shareImage: ImageView
    private lateinit var shareTranslationImage: ImageView
    private lateinit var copyTranslationImage: ImageView
    private lateinit var tts: TextToSpeech
    private lateinit var dictionaryHelper: DictionaryHelper
    /**
     * Holds the text between the last space and the cursor, and only updateLastWord writes it.
     * onClick tests it for an apostrophe and passes it, with the pressed key appended, to
     * loadSuggestions.
     */
    var lastWord = ""
    lateinit var row1: LinearLayout
    lateinit var shiftButton: ImageView
    /**
     * Nullable and set in findViews, where both get their listeners through !!, so a layout
     * without these ids throws there.
     */
    private var enterButton: ImageView? = null
    private var mButtonDelete: ImageView? = null
    /**
     * Keyboard mode, compared against the three private companion strings. onClick picks its key
     * map from it, and only the two letter modes look up suggestions. resetKeyboard sets it back
     * to TYPE_FILIPINO.
     */
    var language = TYPE_FILIPINO
    var capsEnabled = false
    var pendingText = ""
    private val TAG = "FilipinoStatus : "

    /**
     * Nothing in this class writes these two. They are public, so other code can set them.
     */
    var selectedLanguageName: String? = null
    var selectedLanguage: String? = null
    var isSelected = 0
    /**
     * language_names and language_codes are filled in onCreate as parallel arrays of 73 entries
     * each, paired by index. For example, 18 is English with "en" and 21 is Filipino with "tl". A
     * new language has to go in at the same index in both.
     */
    var language_names: Array<String>? = null
    var language_codes: Array<String>? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null
    private lateinit var mAdView: AdView
    /**
     * Built once in onCreate from inputEditText. While it is null, onClick returns early and the
     * key press is dropped, whereas commitSpace uses !! and throws.
     */
    var inputConnection: InputConnection? = null
    private lateinit var suggestionRecyclerView: RecyclerView
    val deleteBuffer = StringBuilder()
    /**
     * Text of the last key handled by onClick, taken from the current mode's key map and committed
     * at the end of onClick.
     */
    var currentCommit = ""
    /**
     * Must run after setContentView. Most keys send clicks to onClick, but shiftButton, row7,
     * keyButton39, keyButton41 and keyButton42 use TranslatorClickListener. keyButton41's " " map
     * entry is therefore never reached through onClick.
     */
    private fun findViews() {
        clearImage = findViewById(R.id.imageView10)
        speakImage = findViewById(R.id.slow)
        speakTranslationImage = findViewById(R.id.textView6)
        copyImage = findViewById(R.id.imageView12)
        copyTranslationImage = findViewById(R.id.imageView11)
        shareImage = findViewById(R.id.imageView7)
        shareTranslationImage = findViewById<ImageView>(R.id.swap)

        // row1 is the only row kept in a field, because resetKeyboard hides it again. It also
        // starts hidden further down.
        row1 = findViewById(R.id.row1)
        val row2 = findViewById<LinearLayout>(R.id.row2)
        val row3 = findViewById<LinearLayout>(R.id.row3)
        val row4 = findViewById<LinearLayout>(R.id.row4)
        keyButton1 = findViewById(R.id.keyButton1)
        keyButton2 = findViewById(R.id.keyButton2)
        keyButton3 = findViewById(R.id.keyButton3)
        keyButton4 = findViewById(R.id.keyButton4)
        keyButton5 = findViewById(R.id.keyButton5)
        keyButton6 = findViewById(R.id.keyButton6)
        keyButton7 = findViewById(R.id.keyButton7)
        keyButton8 = findViewById(R.id.keyButton8)
        keyButton9 = findViewById(R.id.keyButton9)
        keyButton10 = findViewById(R.id.keyButton10)
        keyButton11 = findViewById(R.id.keyButton11)
        keyButton12 = findViewById(R.id.keyButton12)
        keyButton13 = findViewById(R.id.keyButton13)
        keyButton14 = findViewById(R.id.keyButton14)
        keyButton15 = findViewById(R.id.keyButton15)
        keyButton16 = findViewById(R.id.keyButton16)
        keyButton17 = findViewById(R.id.keyButton17)
        keyButton18 = findViewById(R.id.keyButton18)
        keyButton19 = findViewById(R.id.keyButton19)
        keyButton20 = findViewById(R.id.keyButton20)
        keyButton21 = findViewById(R.id.keyButton21)
        keyButton22 = findViewById(R.id.keyButton22)
        keyButton23 = findViewById(R.id.keyButton23)
        keyButton24 = findViewById(R.id.keyButton24)
        keyButton25 = findViewById(R.id.keyButton25)
        keyButton26 = findViewById(R.id.keyButton26)
        keyButton27 = findViewById(R.id.keyButton27)
        keyButton28 = findViewById(R.id.keyButton28)
        keyButton29 = findViewById(R.id.keyButton29)
        keyButton30 = findViewById(R.id.keyButton30)
        shiftButton = findViewById(R.id.imageView61)
        keyButton31 = findViewById(R.id.keyButton31)
        keyButton32 = findViewById(R.id.keyButton32)
        keyButton33 = findViewById(R.id.keyButton33)
        keyButton34 = findViewById(R.id.keyButton34)
        keyButton35 = findViewById(R.id.keyButton35)
        keyButton36 = findViewById(R.id.keyButton36)
        keyButton37 = findViewById(R.id.keyButton37)
        keyButton38 = findViewById(R.id.keyButton38)
        keyButton39 = findViewById(R.id.keyButton39)
        keyButton40 = findViewById(R.id.keyButton40)
        keyButton41 = findViewById(R.id.keyButton41)
        keyButton42 = findViewById(R.id.keyButton42)
        keyButton43 = findViewById(R.id.keyButton43)
        enterButton = findViewById(R.id.imageView36)
        mButtonDelete = findViewById(R.id.imageView13)

        val row5 = findViewById<LinearLayout>(R.id.row5)
        val row6 = findViewById<LinearLayout>(R.id.row6)
        // Each TranslatorClickListener in this class gets this activity and a distinct integer
        // code. Codes 5 to 9 are used here in findViews, and 0 to 4 and 10 to 15 in onCreate.
        findViewById<View>(R.id.row7).setOnClickListener(
            TranslatorClickListener(
                this,
                5
            )
        )
        val row8 = findViewById<LinearLayout>(R.id.row8)

        // Keys wired to this land in onClick, which commits the text stored under their id in the
        // current mode's map. All three maps in onCreate hold an entry for each of these ids.
        keyButton1.setOnClickListener(this)
        keyButton2.setOnClickListener(this)
        keyButton3.setOnClickListener(this)
        keyButton4.setOnClickListener(this)
        keyButton5.setOnClickListener(this)
        keyButton6.setOnClickListener(this)
        keyButton7.setOnClickListener(this)
        keyButton8.setOnClickListener(this)
        keyButton9.setOnClickListener(this)
        keyButton10.setOnClickListener(this)
        keyButton11.setOnClickListener(this)
        keyButton12.setOnClickListener(this)
        keyButton13.setOnClickListener(this)
        keyButton14.setOnClickListener(this)
        keyButton15.setOnClickListener(this)
        keyButton16.setOnClickListener(this)
        keyButton17.setOnClickListener(this)
        keyButton18.setOnClickListener(this)
        keyButton19.setOnClickListener(this)
        keyButton20.setOnClickListener(this)
        keyButton21.setOnClickListener(this)
        keyButton22.setOnClickListener(this)
        keyButton23.setOnClickListener(this)
        keyButton24.setOnClickListener(this)
        keyButton25.setOnClickListener(this)
        keyButton26.setOnClickListener(this)
        keyButton27.setOnClickListener(this)
        keyButton28.setOnClickListener(this)
        keyButton29.setOnClickListener(this)
        keyButton30.setOnClickListener(this)
        shiftButton!!.setOnClickListener(TranslatorClickListener(this, 6))
        keyButton31.setOnClickListener(this)
        keyButton32.setOnClickListener(this)
        keyButton33.setOnClickListener(this)
        keyButton34.setOnClickListener(this)
        keyButton35.setOnClickListener(this)
        keyButton36.setOnClickListener(this)
        keyButton37.setOnClickListener(this)
        keyButton38.setOnClickListener(this)
        keyButton39.setOnClickListener(TranslatorClickListener(this, 7))
        keyButton40.setOnClickListener(this)
        keyButton41.setOnClickListener(TranslatorClickListener(this, 8))
        keyButton42.setOnClickListener(TranslatorClickListener(this, 9))
        keyButton43.setOnClickListener(this)

        // Enter's id imageView36 maps to "\n" in all three key maps, so onClick commits a line
        // break in every mode.
        enterButton!!.setOnClickListener(this)
        // A long press on delete goes to TranslatorLongClickListener code 1. A short press, set
        // below, reaches onClick's imageView13 branch, which removes the selection or one
        // character.
        mButtonDelete!!.setOnLongClickListener(
            TranslatorLongClickListener(
                this,
                1
            )
        )

        // Hidden from the start; resetKeyboard hides it again when the mode is reset.
        row1!!.visibility = View.GONE;
        mButtonDelete!!.setOnClickListener(this)

        // The interstitial uses the ad unit id in R.string.inter_home. The result arrives later on
        // InterstitialLoadCallback code 5, so interstitialAd can still be null right after this
        // call.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            applicationContext.getString(R.string.inter_home),
            adRequest,
            InterstitialLoadCallback(this, 5)
        )

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(7, this, false)
        )
    }

    /**
     * Returns the keyboard to the base mode: language back to TYPE_FILIPINO, row1 hidden, the
     * plain shift icon, keyButton38 hidden and keyButton30 shown. Every label is reset from the
     * same filipino_row strings that filipinoKeyMap uses, so what a key shows matches what onClick
     * commits in that mode. keyButton42 keeps whatever label it has.
     */
    fun resetKeyboard() {
        language = TYPE_FILIPINO
        row1!!.visibility = View.GONE;
        shiftButton!!.setImageResource(R.drawable.shift)
        keyButton38.visibility = View.GONE
        keyButton30.visibility = View.VISIBLE


        keyButton1.text = resources.getString(R.string.filipino_row_one_1)
        keyButton2.text = resources.getString(R.string.filipino_row_one_two)
        keyButton3.text = resources.getString(R.string.filipino_row_one_three)
        keyButton4.text = resources.getString(R.string.filipino_row_two_1)
        keyButton5.text = resources.getString(R.string.filipino_row_two_two)
        keyButton6.text = resources.getString(R.string.filipino_row_two_three)
        keyButton7.text = resources.getString(R.string.filipino_row_two_four)
        keyButton8.text = resources.getString(R.string.filipino_row_two_five)
        keyButton9.text = resources.getString(R.string.filipino_row_two_six)
        keyButton10.text = resources.getString(R.string.filipino_row_three_1)
        keyButton11.text = resources.getString(R.string.filipino_row_three_two)
        keyButton12.text = resources.getString(R.string.filipino_row_three_three)
        keyButton13.text = resources.getString(R.string.filipino_row_three_four)
        keyButton14.text = resources.getString(R.string.filipino_row_three_five)
        keyButton15.text = resources.getString(R.string.filipino_row_three_six)
        keyButton16.text = resources.getString(R.string.filipino_row_three_seven)
        keyButton17.text = resources.getString(R.string.filipino_row_three_eight)
        keyButton18.text = resources.getString(R.string.filipino_row_three_9)
        keyButton19.text = resources.getString(R.string.filipino_row_three_10)
        keyButton20.text = resources.getString(R.string.filipino_row_three_11)
        keyButton21.text = resources.getString(R.string.filipino_row_three_12)
        keyButton22.text = resources.getString(R.string.filipino_row_three_13)
        keyButton23.text = resources.getString(R.string.filipino_row_three_14)
        keyButton24.text = resources.getString(R.string.filipino_row_three_15)
        keyButton25.text = resources.getString(R.string.filipino_row_three_16)
        keyButton26.text = resources.getString(R.string.filipino_row_three_17)
        keyButton27.text = resources.getString(R.string.filipino_row_three_18)
        keyButton28.text = resources.getString(R.string.filipino_row_three_19)
        keyButton29.text = resources.getString(R.string.filipino_row_three_20)
        keyButton30.text = resources.getString(R.string.filipino_row_three_21)
        keyButton31.text = resources.getString(R.string.filipino_row_three_22)
        keyButton32.text = resources.getString(R.string.filipino_row_three_23)
        keyButton33.text = resources.getString(R.string.filipino_row_three_24)
        keyButton34.text = resources.getString(R.string.filipino_row_three_25)
        keyButton35.text = resources.getString(R.string.filipino_row_three_26)
        keyButton36.text = resources.getString(R.string.filipino_row_three_27)
        keyButton37.text = resources.getString(R.string.filipino_row_three_28)
        keyButton38.text = resources.getString(R.string.filipino_row_three_29)
        keyButton40.text = ","
        keyButton41.text = " "
        keyButton43.text = "."
        keyButton39.text = resources.getString(R.string.nothing)

    }

    /**
     * setContentView must come before any findViewById. findViews runs before the spinner and key
     * maps are set up, and keyboardLayout is assigned further down, before onResume uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translator)
        title = "Translator"
        inputEditText = findViewById(R.id.textInputEditText)
        translateText = findViewById(R.id.textView11)
        translateImage = findViewById(R.id.imageView5)
        keyboardButton = findViewById(R.id.imageView8)
        languageSpinner = findViewById(R.id.spinner)
        val keyboard = findViewById<LinearLayout>(R.id.keyboard)
        val box2 = findViewById<LinearLayout>(R.id.box2)
        inputLayout = findViewById(R.id.gujlayout_outer)
        language_names = arrayOf(
            "Afrikaans", "Albanian", "Armenian", "Arabic", "Amharic", "Azerbaijani", "Basque",
            "Bengali", "Belarusian", "Bosnian", "Bulgarian", "Catalan", "Chinese Simplified",
            "Chinese Traditional", "Croatian", "Czech", "Danish", "Dutch", "English", "Esperanto",
            "Estonian", "Filipino", "Finnish", "French", "Galician", "Georgian", "German",
            "Greek", "Gujarati", "Haitian Creole", "Hebrew", "Hindi", "Hungarian", "Icelandic",
            "Indonesian", "Irish", "Italian", "Japanese", "Kannada", "Korean", "Latin", "Latvian",
            "Lithuanian", "Macedonian", "Malay", "Maltese", "Malayalam", "Maori", "Marathi",
            "Mongolian", "Norwegian", "Nepali", "Persian", "Polish", "Portuguese", "Punjabi",
            "Romanian", "Russian", "Serbian", "Slovak", "Slovenian", "Spanish", "Swahili",
            "Swedish", "Tamil", "Telugu", "Thai", "Turkish", "Ukrainian", "Urdu", "Vietnamese",
            "Welsh", "Yiddish"
        )
        language_codes = arrayOf(
            "af", "sq", "hy", "ar", "am", "az", "eu", "bn", "be", "bs", "bg", "ca", "zh-CN",
            "zh-TW", "hr", "cs", "da", "nl", "en", "eo", "et", "tl", "fi", "fr", "gl", "ka",
            "de", "el", "gu", "ht", "iw", "hi", "hu", "is", "id", "ga", "it", "ja", "kn", "ko",
            "la", "lv", "lt", "mk", "ms", "mt", "ml", "mi", "mr", "mn", "no", "ne", "fa", "pl",
            "pt", "pa", "ro", "ru", "sr", "sk", "sl", "es", "sw", "sv", "ta", "te", "th", "tr",
            "uk", "ur", "vi", "cy", "yi"
        )
        // MobileAds.initialize runs in a new CoroutineScope on Dispatchers.IO that is not tied to
        // the activity lifecycle, and the empty lambda ignores the initialization status. The
        // banner request just below does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@Translator) {}
        }
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        suggestionRecyclerView = findViewById(R.id.recycler_suggestions)
        // The horizontal LinearLayoutManager lays suggestions out in one scrolling row;
        // showSuggestions later only swaps the adapter.
        val layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        suggestionRecyclerView.setLayoutManager(layoutManager)
        val mIMEManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        findViews()
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            language_names!!
        )
        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        // Stored in AppConstants so code outside this activity can show and dismiss it.
        // setCancelable(false) stops the back key from dismissing it.
        AppConstants.progressDialog = ProgressDialog(this).apply { setMessage("Translating...") }
        AppConstants.progressDialog!!.setCancelable(false)
        languageSpinner.adapter = adapter
        // Index 18 of language_names is English, so the spinner opens on English.
        languageSpinner.setSelection(18)
        keyboardLayout = findViewById(R.id.gujLayout)
        inputEditText.setOnClickListener(TranslatorClickListener(this, 10))
        inputEditText.setOnTouchListener(TranslatorTouchListener(this, 1))
        inputEditText.setOnLongClickListener(
            TranslatorLongClickListener(
                this,
                2
            )
        )
        inputLayout.setOnClickListener(
            TranslatorClickListener(
                this,
                15
            )
        )
        inputLayout.setOnLongClickListener(
            TranslatorLongClickListener(
                this,
                0
            )
        )
        languageSpinner.onItemSelectedListener =
            LanguageSelectedListener(this, 0)
        keyboardButton.setOnClickListener(
            TranslatorClickListener(
                this,
                0
            )
        )
        translateImage.setOnClickListener(
            TranslatorClickListener(
                this,
                1
            )
        )
        // Each map pairs a view id with the text onClick commits in one mode; this one serves
        // TYPE_FILIPINO. keyButton39 and keyButton42 have no entry here.
        AppConstants.filipinoKeyMap.apply {
            put(R.id.keyButton1, resources.getString(R.string.filipino_row_one_1))
            put(R.id.keyButton2, resources.getString(R.string.filipino_row_one_two))
            put(R.id.keyButton3, resources.getString(R.string.filipino_row_one_three))
            put(R.id.keyButton4, resources.getString(R.string.filipino_row_two_1))
            put(R.id.keyButton5, resources.getString(R.string.filipino_row_two_two))
            put(R.id.keyButton6, resources.getString(R.string.filipino_row_two_three))
            put(R.id.keyButton7, resources.getString(R.string.filipino_row_two_four))
            put(R.id.keyButton8, resources.getString(R.string.filipino_row_two_five))
            put(R.id.keyButton9, resources.getString(R.string.filipino_row_two_six))
            put(R.id.keyButton10, resources.getString(R.string.filipino_row_three_1))
            put(R.id.keyButton11, resources.getString(R.string.filipino_row_three_two))
            put(R.id.keyButton12, resources.getString(R.string.filipino_row_three_three))
            put(R.id.keyButton13, resources.getString(R.string.filipino_row_three_four))
            put(R.id.keyButton14, resources.getString(R.string.filipino_row_three_five))
            put(R.id.keyButton15, resources.getString(R.string.filipino_row_three_six))
            put(R.id.keyButton16, resources.getString(R.string.filipino_row_three_seven))
            put(R.id.keyButton17, resources.getString(R.string.filipino_row_three_eight))
            put(R.id.keyButton18, resources.getString(R.string.filipino_row_three_9))
            put(R.id.keyButton19, resources.getString(R.string.filipino_row_three_10))
            put(R.id.keyButton20, resources.getString(R.string.filipino_row_three_11))
            put(R.id.keyButton21, resources.getString(R.string.filipino_row_three_12))
            put(R.id.keyButton22, resources.getString(R.string.filipino_row_three_13))
            put(R.id.keyButton23, resources.getString(R.string.filipino_row_three_14))
            put(R.id.keyButton24, resources.getString(R.string.filipino_row_three_15))
            put(R.id.keyButton25, resources.getString(R.string.filipino_row_three_16))
            put(R.id.keyButton26, resources.getString(R.string.filipino_row_three_17))
            put(R.id.keyButton27, resources.getString(R.string.filipino_row_three_18))
            put(R.id.keyButton28, resources.getString(R.string.filipino_row_three_19))
            put(R.id.keyButton29, resources.getString(R.string.filipino_row_three_20))
            put(R.id.keyButton30, resources.getString(R.string.filipino_row_three_21))
            put(R.id.keyButton31, resources.getString(R.string.filipino_row_three_22))
            put(R.id.keyButton32, resources.getString(R.string.filipino_row_three_23))
            put(R.id.keyButton33, resources.getString(R.string.filipino_row_three_24))
            put(R.id.keyButton34, resources.getString(R.string.filipino_row_three_25))
            put(R.id.keyButton35, resources.getString(R.string.filipino_row_three_26))
            put(R.id.keyButton36, resources.getString(R.string.filipino_row_three_27))
            put(R.id.keyButton37, resources.getString(R.string.filipino_row_three_28))
            put(R.id.keyButton38, resources.getString(R.string.filipino_row_three_29))
            put(R.id.keyButton40, ",")
            put(R.id.keyButton41, " ")
            put(R.id.keyButton43, ".")
            put(R.id.imageView36, "\n")
        }

        // Used in TYPE_FILIPINO_SHIFTED. The letter keys take the filipino shift strings, while
        // comma, space, period and enter commit the same text as in the other two maps.
        AppConstants.shiftKeyMap.apply {
            put(R.id.keyButton1, resources.getString(R.string.filipino_row_one_shift1))
            put(R.id.keyButton2, resources.getString(R.string.filipino_row_one_shift2))
            put(R.id.keyButton3, resources.getString(R.string.filipino_row_one_shift3))
            put(R.id.keyButton4, resources.getString(R.string.filipino_row_two_shift1))
            put(R.id.keyButton5, resources.getString(R.string.filipino_row_two_shift2))
            put(R.id.keyButton6, resources.getString(R.string.filipino_row_two_shift3))
            put(R.id.keyButton7, resources.getString(R.string.filipino_row_two_shift4))
            put(R.id.keyButton8, resources.getString(R.string.filipino_row_two_shift5))
            put(R.id.keyButton9, resources.getString(R.string.filipino_row_two_shift6))
            put(R.id.keyButton10, resources.getString(R.string.filipino_row_three_shift1))
            put(R.id.keyButton11, resources.getString(R.string.filipino_row_three_shift2))
            put(R.id.keyButton12, resources.getString(R.string.filipino_row_three_shift3))
            put(R.id.keyButton13, resources.getString(R.string.filipino_row_three_shift4))
            put(R.id.keyButton14, resources.getString(R.string.filipino_row_three_shift5))
            put(R.id.keyButton15, resources.getString(R.string.filipino_row_three_shift6))
            put(R.id.keyButton16, resources.getString(R.string.filipino_row_three_shift7))
            put(R.id.keyButton17, resources.getString(R.string.filipino_row_three_shift8))
            put(R.id.keyButton18, resources.getString(R.string.filipino_row_three_shift9))
            put(R.id.keyButton19, resources.getString(R.string.filipino_row_three_shift10))
            put(R.id.keyButton20, resources.getString(R.string.filipino_row_three_shift11))
            put(R.id.keyButton21, resources.getString(R.string.filipino_row_three_shift12))
            put(R.id.keyButton22, resources.getString(R.string.filipino_row_three_shift13))
            put(R.id.keyButton23, resources.getString(R.string.filipino_row_three_shift14))
            put(R.id.keyButton24, resources.getString(R.string.filipino_row_three_shift15))
            put(R.id.keyButton25, resources.getString(R.string.filipino_row_three_shift16))
            put(R.id.keyButton26, resources.getString(R.string.filipino_row_three_shift17))
            put(R.id.keyButton27, resources.getString(R.string.filipino_row_three_shift18))
            put(R.id.keyButton28, resources.getString(R.string.filipino_row_three_shift19))
            put(R.id.keyButton29, resources.getString(R.string.filipino_row_three_shift20))
            put(R.id.keyButton30, resources.getString(R.string.filipino_row_three_shift21))
            put(R.id.keyButton31, resources.getString(R.string.filipino_row_three_shift22))
            put(R.id.keyButton32, resources.getString(R.string.filipino_row_three_shift23))
            put(R.id.keyButton33, resources.getString(R.string.filipino_row_three_shift24))
            put(R.id.keyButton34, resources.getString(R.string.filipino_row_three_shift25))
            put(R.id.keyButton35, resources.getString(R.string.filipino_row_three_shift26))
            put(R.id.keyButton36, resources.getString(R.string.filipino_row_three_shift27))
            put(R.id.keyButton37, resources.getString(R.string.filipino_row_three_shift28))
            put(R.id.keyButton38, resources.getString(R.string.filipino_row_three_shift29))
            put(R.id.keyButton40, ",")
            put(R.id.keyButton41, " ")
            put(R.id.keyButton43, ".")
            put(R.id.imageView36, "\n")
        }

        // Used in TYPE_FILIPINO_NO. keyButton1 to keyButton10 take the filpino_no_row strings, and
        // keyButton11 to keyButton37 take fixed symbols such as "@" and "%".
        AppConstants.numberKeyMap.apply {
            put(R.id.keyButton1, resources.getString(R.string.filpino_no_row1))
            put(R.id.keyButton2, resources.getString(R.string.filpino_no_row2))
            put(R.id.keyButton3, resources.getString(R.string.filpino_no_row3))
            put(R.id.keyButton4, resources.getString(R.string.filpino_no_row4))
            put(R.id.keyButton5, resources.getString(R.string.filpino_no_row5))
            put(R.id.keyButton6, resources.getString(R.string.filpino_no_row6))
            put(R.id.keyButton7, resources.getString(R.string.filpino_no_row7))
            put(R.id.keyButton8, resources.getString(R.string.filpino_no_row8))
            put(R.id.keyButton9, resources.getString(R.string.filpino_no_row9))
            put(R.id.keyButton10, resources.getString(R.string.filpino_no_row10))
            put(R.id.keyButton11, "@")
            put(R.id.keyButton12, "#")
            put(R.id.keyButton13, "$")
            put(R.id.keyButton14, "₹")
            put(R.id.keyButton15, "?")
            put(R.id.keyButton16, "&")
            put(R.id.keyButton17, "(")
            put(R.id.keyButton18, ")")
            put(R.id.keyButton19, "{")
            put(R.id.keyButton20, "}")
            put(R.id.keyButton21, "!")
            put(R.id.keyButton22, "\"")
            put(R.id.keyButton23, "'")
            put(R.id.keyButton24, ":")
            put(R.id.keyButton25, ";")
            put(R.id.keyButton26, "°")
            put(R.id.keyButton27, "<")
            put(R.id.keyButton28, ">")
            put(R.id.keyButton29, "_")
            put(R.id.keyButton30, "/")
            put(R.id.keyButton31, "*")
            put(R.id.keyButton32, "-")
            put(R.id.keyButton33, "+")
            put(R.id.keyButton34, "÷")
            put(R.id.keyButton35, "%")
            put(R.id.keyButton36, "=")
            put(R.id.keyButton37, "|")
            put(R.id.keyButton38, "\u0964\u0964")
            put(R.id.keyButton40, ",")
            put(R.id.keyButton41, " ")
            put(R.id.keyButton43, ".")
            put(R.id.imageView36, "\n")
        }

        try {
            dictionaryHelper = DictionaryHelper(this)

            // Looks only for a file at a fixed absolute path under the app's data folder. This
            // first result is only logged.
            var fileExist: Boolean = try {
                val dbFile =
                    File("/data/data/com.dratabex.englishtofilipinodictionary/databases/filipino.sqlite")
                dbFile.exists()
            } catch (e: SQLiteException) {
                false
            }

            if (fileExist) {
                Log.v("DB Exists", "db exists")
            }
            // The second check decides whether copyDatabase runs.
            fileExist = try {
                val dbFile =
                    File("/data/data/com.dratabex.englishtofilipinodictionary/databases/filipino.sqlite")
                dbFile.exists()
            } catch (e: SQLiteException) {
                false
            }
            if (!fileExist) {
                // readableDatabase is requested and the helper closed again before copyDatabase,
                // so the copy starts with no connection from this helper held open.
                dictionaryHelper.readableDatabase
                try {
                    dictionaryHelper.close();
                    dictionaryHelper.copyDatabase();
                } catch (e: IOException) {
                    // An IOException becomes an Error, which is not an Exception, so the catch
                    // below lets it through and onCreate fails.
                    throw Error("Error copying database");
                }
            }

        } catch (e: Exception) {
            // Any other failure in this block, including one from the DictionaryHelper
            // constructor, is only printed and setup goes on.
            e.printStackTrace()
        }

        try {
            // An SQLException, SQLiteException included, is logged and rethrown, which ends
            // onCreate. Any other exception is printed and the activity carries on.
            dictionaryHelper.openDatabase()
        } catch (e: SQLException) {
            Log.d("Filipino: ", e.message.toString())
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The connection is built directly from inputEditText with a blank EditorInfo, and the
        // in-app keys commit through it. finishComposingText makes those commits start with no
        // composing region.
        inputConnection = inputEditText.onCreateInputConnection(EditorInfo())
        inputConnection?.finishComposingText()
        // Built on the application context. Readiness arrives later through onInit, and onDestroy
        // shuts the engine down.
        tts = TextToSpeech(applicationContext, this)
        clearImage.setOnClickListener(TranslatorClickListener(this, 2))
        speakImage.setOnClickListener(TranslatorClickListener(this, 3))
        speakTranslationImage.setOnClickListener(TranslatorClickListener(this, 4))
        copyImage.setOnClickListener(TranslatorClickListener(this, 11))
        copyTranslationImage.setOnClickListener(TranslatorClickListener(this, 12))
        shareImage.setOnClickListener(TranslatorClickListener(this, 13))
        shareTranslationImage.setOnClickListener(TranslatorClickListener(this, 14))
    }


    /**
     * Puts stringValue on the system clipboard as plain-text ClipData labelled "Copied Text",
     * replacing the current primary clip. The !! throws if the clipboard service is not available.
     */
    fun copyText(stringValue: String?) {
        println("String value from text view:- $stringValue")
        val clipboard: ClipboardManager? =
            applicationContext.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager?
        val clip: ClipData =
            ClipData.newPlainText(
                "Copied Text",
                stringValue
            )
        clipboard!!.setPrimaryClip(clip)
    }

    /**
     * Only when the engine starts and accepts Locale.US are speakImage and speakTranslationImage
     * enabled. A missing or unsupported language shows a toast instead.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Locale.US is the only language tried. Any result other than missing data or not
            // supported, such as LANG_AVAILABLE, counts as success.
            val result: Int = tts.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                Log.e("TTS", "This Language is not supported")
                Toast.makeText(
                    applicationContext,
                    "This Language Not Supported to Speak ",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                speakImage.isEnabled = true
                speakTranslationImage.isEnabled = true
            }
        } else {
            // When the engine fails to start, nothing is enabled and no toast appears; only the
            // log records it.
            Log.e("TTS", "Initilization Failed!")
        }
    }

    /**
     * QUEUE_FLUSH drops whatever is still queued or speaking and starts stringValue at once.
     * setPitch(0.6f) runs after speak and sets a pitch below the normal 1.0.
     */
    fun speakText(stringValue: String?) {
        println("String value from text view:- $stringValue")
        tts.speak(stringValue, TextToSpeech.QUEUE_FLUSH, null, null)
        tts.setPitch(0.6f)
    }


    /**
     * Single handler for all views wired to this. The delete view (imageView13) edits around the
     * cursor; every other view commits the text its id maps to in the current mode, with a
     * suggestion update in the two letter modes.
     */
    override fun onClick(view: View) {
        val text: String = inputEditText.text.toString()
        var start: Int = 0
        var end: Int = text.length - 1
        var nonSpaceEncountered = false

        // Trim whitespace from both ends
        while (start <= end) {
            if (nonSpaceEncountered) {
                if (text[end] <= ' ') {
                    end--
                } else {
                    break
                }
            } else {
                if (text[start] <= ' ') {
                    start++
                } else {
                    nonSpaceEncountered = true
                }
            }
        }

        // For example, "  ab " gives start 2 and end 3, so trimmedText is "ab". An empty field, or
        // one of only blanks, leaves start past end and yields "".
        val trimmedText: String = text.subSequence(start, end + 1).toString()
        // Blank input only empties the shared list here; it is redrawn later, and only in branches
        // that call showSuggestions.
        if (trimmedText.length == 0) {
            AppConstants.suggestions.clear()
        }
        if (inputConnection == null) {
            return
        }
        if (view.id == R.id.imageView13) {
            if (deleteBuffer.length > 0) {
                deleteBuffer.length
            }
            // A non-empty selection is replaced by committing "" over it, and the suggestion
            // update is skipped.
            if (!TextUtils.isEmpty(inputConnection!!.getSelectedText(0))) {
                inputConnection!!.commitText("", 1)
            } else {
                // Removes one character before the cursor, then updateLastWord reads the word that
                // is left. With "ang bat" and the cursor at the end, lastWord becomes "ba".
                inputConnection!!.deleteSurroundingText(1, 0)
                updateLastWord()

                // In TYPE_FILIPINO_NO a delete leaves the suggestions as they were.
                if (language == TYPE_FILIPINO || language == TYPE_FILIPINO_SHIFTED) {
                    // An empty lastWord, as when the cursor now follows a space, takes the else
                    // branch and empties the list. A word with an apostrophe skips both branches
                    // and keeps the old list.
                    if (lastWord != " " && lastWord.isNotEmpty() && lastWord != "") {
                        if (!lastWord.contains("'")) {
                            dictionaryHelper.loadSuggestions(lastWord)
                            Log.d(TAG, "found deletetrue")
                            Log.d(TAG, "lastWord delete$lastWord")
                            // Shown after loadSuggestions, so any change it makes to
                            // AppConstants.suggestions appears.
                            showSuggestions(AppConstants.suggestions)
                        }
                    } else {
                        AppConstants.suggestions.clear()
                        showSuggestions(AppConstants.suggestions)
                    }

                }
            }

        } else {

            // The when has no else, so a language value outside the three constants leaves
            // currentCommit unchanged and the previous key's text is committed again.
            when {
                TYPE_FILIPINO_SHIFTED == language -> {
                    currentCommit = AppConstants.shiftKeyMap[view.id]
                    Log.d(
                        TAG + "type; ",
                        language
                    )
                }

                TYPE_FILIPINO == language -> {

                    Log.d(TAG + " type; ", language);
                    currentCommit = AppConstants.filipinoKeyMap[view.id]
                }

                TYPE_FILIPINO_NO == language -> {
                    currentCommit = AppConstants.numberKeyMap[view.id]
                    Log.d(TAG + " type; ", language)
                }
            }

            if (language == TYPE_FILIPINO || language == TYPE_FILIPINO_SHIFTED) {
                // The apostrophe test uses lastWord as it was last stored, before updateLastWord
                // runs in the branch below. A word containing an apostrophe is never passed to
                // loadSuggestions from here.
                if (lastWord.plus(currentCommit).contains("'")) {
                    // Do nothing
                } else {
                    // A space clears the list instead of looking anything up; any other key text
                    // triggers a lookup.
                    if (currentCommit != " ") {
                        updateLastWord()
                        // loadSuggestions gets the word with the pressed key appended, because commitText
                        // only runs at the end of onClick. With "ang ba" before the cursor and key
                        // "t", it receives "bat".
                        dictionaryHelper.loadSuggestions("$lastWord$currentCommit")
                        Log.d(TAG, "found true");
                        Log.d(TAG, "lastWord $lastWord")
                        showSuggestions(AppConstants.suggestions)
                    } else {
                        AppConstants.suggestions.clear()
                        showSuggestions(AppConstants.suggestions)
                    }
                }
            }

            // Runs even when the apostrophe test skipped the lookup, so the list from the last
            // lookup is bound again.
            if (language == TYPE_FILIPINO || language == TYPE_FILIPINO_SHIFTED) {
                showSuggestions(AppConstants.suggestions)
            }
            // A newCursorPosition of 1 leaves the cursor right after the inserted text, so the
            // next updateLastWord sees the word including this key.
            inputConnection!!.commitText(currentCommit, 1)
        }

    }

    /**
     * While the in-app keyboard shows, the back key only hides it and returns true to consume the
     * event. Otherwise the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && keyboardLayout.visibility == View.VISIBLE) {
            keyboardLayout.visibility = View.GONE
            true
        } else {
            Log.d("Filipino : ", "else")
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Hides the keyboard on every return to the foreground, the first start included, so it shows
     * only when something makes it visible again.
     */
    override fun onResume() {
        super.onResume();
        keyboardLayout.setVisibility(View.GONE);
    }

    override fun onRestart() {
        super.onRestart();
        keyboardLayout.requestFocus();
    }

    /**
     * The speech engine and the word list's database are released with the activity.
     */
    override fun onDestroy() {
        tts.shutdown()
        dictionaryHelper.close()
        super.onDestroy()
    }

    /**
     * Focus is requested before super.onPostResume, after onResume has already hidden the layout.
     */
    override fun onPostResume() {
        keyboardLayout.requestFocus();
        super.onPostResume();
    }

    /**
     * In the two letter modes the suggestion list is emptied and redrawn before the space goes in.
     * The !! throws if inputConnection was never set, where onClick would return instead.
     */
    fun commitSpace() {

        if (language == TYPE_FILIPINO || language == TYPE_FILIPINO_SHIFTED) {
            AppConstants.suggestions.clear()
            showSuggestions(AppConstants.suggestions)
        }
        inputConnection!!.commitText(
            " ",
            1
        )
    }

    // Stores the word that ends at the cursor in lastWord
    private fun updateLastWord() {
        // selectionEnd is -1 when the field has no cursor position, and then the whole text is
        // used.
        val end = inputEditText.selectionEnd
        var word = inputEditText.text.toString()
        if (end >= 0) {
            word = word.substring(0, end)
        }
        // With "ang bat" and the cursor at 7, the last space is at 3 and lastWord is "bat". With
        // "ang " the last space is also at 3 and lastWord is "". The local word hides the field of
        // the same name, which is left untouched.
        val lastIndexSpace = word.lastIndexOf(" ", word.length - 1)
        if (lastIndexSpace != -1) {
            word = word.substring(lastIndexSpace + 1)
        }
        lastWord = word
    }

    /**
     * A new SuggestionAdapter is created and set on every call, so the row is rebuilt from the
     * list as it stands. Every caller in this class passes the shared AppConstants.suggestions.
     */
    private fun showSuggestions(suggestions: ArrayList<String>) {
        val adapter = SuggestionAdapter(
            suggestions,
            com.google.android.gms.internal.ads.Am(
                this@Translator,
                suggestions, 20, false
            )
        )
        suggestionRecyclerView.setAdapter(adapter)
    }

    /**
     * RC_SPEECH is public. The three private strings are the only values this class compares
     * language against.
     */
    companion object {
        const val RC_SPEECH = 0

        private const val TYPE_FILIPINO = "Filipino"
        private const val TYPE_FILIPINO_SHIFTED = "Filipino_Shift"
        private const val TYPE_FILIPINO_NO = "Filipino_No"
    }
}
