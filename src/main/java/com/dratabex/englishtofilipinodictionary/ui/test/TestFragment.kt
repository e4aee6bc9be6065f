/*
 * Runs a timed multiple-choice vocabulary quiz. Each question shows a word from a random database
 * row with four options: one answer taken from that row and three taken from other rows, in a
 * random order. onCreateView inflates the layout, reads preferences and starts loading an
 * interstitial ad. onActivityCreated then binds the views, fonts and click listeners and calls
 * startRound, which starts a QuizCountDownTimer and either asks the next question or runs
 * LoadWordsTask. The counters, cursor and correct answer are public fields, so the helper objects
 * built with this fragment can reach them. Pausing or destroying the fragment clears active and
 * cancels the timer.
 */
package com.dratabex.englishtofilipinodictionary.ui.test

import navigation.BackPressedCallback
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dratabex.englishtofilipinodictionary.util.AppConstants
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.util.ViewBinder
import ads.InterstitialLoadCallback
import tasks.LoadWordsTask
import com.dratabex.englishtofilipinodictionary.util.AppContextHolder
import quiz.OptionClickListener
import quiz.QuizCountDownTimer
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dratabex.englishtofilipinodictionary.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.Random

class TestFragment : Fragment() {
    /**
     * Holds the word cursor. startRound uses it only when it is non-null and moveToFirst succeeds,
     * and loadNextQuestion closes it and replaces it on every question.
     */
    var cursor: Cursor? = null
    /**
     * Row of the current question, always in 1..rowCount-1, so row 0 is never asked.
     */
    var wordIndex = 0
    /**
     * All three distractor draws reuse this field. After loadNextQuestion it holds the last drawn
     * base index, which is 10 rows before the row that was actually read.
     */
    var distractorIndex = 0
    /**
     * The option slot, from 1 to 4, that holds the correct answer.
     */
    var correctPosition = 0
    /**
     * Random.nextInt throws unless its bound is positive, and loadNextQuestion uses rowCount - 10
     * as a bound, so rowCount must be at least 11 before a question is asked.
     */
    var rowCount = 0
    /**
     * Re-read from the "KEY" preference on every question and passed to ViewBinder.applyKey with
     * each option text.
     */
    var savedKey: String? = ""
    lateinit var prefs: SharedPreferences
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var titleView: TextView
    lateinit var wordView: TextView
    lateinit var optionOneView: TextView
    lateinit var optionTwoView: TextView
    lateinit var optionThreeView: TextView
    lateinit var optionFourView: TextView
    lateinit var correctCountView: TextView
    lateinit var wrongCountView: TextView
    val random = Random()
    /**
     * Guards the loop in startRound and is cleared by onDestroy. The loop also clears it after one
     * pass, so a later startRound call does nothing unless active is set back to true.
     */
    var active = true
    /**
     * The keyed answer text; highlightCorrectOption finds the right slot by comparing each
     * option's text with it.
     */
    var correctAnswer: String? = null
    var word: String? = null
    lateinit var optionOneLayout: LinearLayout
    lateinit var optionTwoLayout: LinearLayout
    lateinit var optionThreeLayout: LinearLayout
    lateinit var optionFourLayout: LinearLayout
    /**
     * Replaced on each startRound pass; onDestroy cancels whichever timer is current.
     */
    var timer: CountDownTimer? = null
    /**
     * A 61000 ms countdown that ticks every 1000 ms.
     */
    val totalTimeMillis = 61000
    val tickMillis = 1000
    val delayMillis = 2000
    var correctCount = 0
    var wrongCount = 0
    /**
     * Counts startRound passes, not answers given.
     */
    var attemptCount = 0
    var timerEnabled = true
    lateinit var rootView: View
    var loadingDialog: ProgressDialog? = null

    /**
     * Goes through onDestroy(), so rounds stop here too.
     */
    override fun onPause() {
        super.onPause()
        onDestroy()
    }

    /**
     * Updates the count and mirrors it into its view, so onActivityCreated must have bound
     * correctCountView first; an unbound lateinit view throws.
     */
    fun incrementCorrect() {
        correctCount++
        correctCountView.setText(correctCount.toString())
    }

    /**
     * nextInt(rowCount - 1) + 1 gives 1..rowCount-1; for example, rowCount 100 gives 1..99.
     */
    fun loadNextQuestion() {
        wordIndex = random.nextInt(rowCount - 1) + 1
        // The first distractor is in 5..rowCount-1, so rowCount must be above 5. For example,
        // rowCount 100 gives 5..99. It is drawn again while it, or a row 5 or 10 past it, is the
        // word row.
        distractorIndex = random.nextInt(rowCount - 5) + 5
        while (distractorIndex == wordIndex || distractorIndex + 5 == wordIndex || distractorIndex + 10 == wordIndex) {
            distractorIndex = random.nextInt(rowCount - 5) + 5
        }
        // nextInt(4) + 1 picks a slot from 1 to 4.
        correctPosition = random.nextInt(4) + 1
        // Creates the shared database helper on first use, before getAllWords is called.
        if (AppContextHolder.databaseHelper == null) {
            AppContextHolder.databaseHelper = DatabaseHelper(AppContextHolder.myContext, 3)
        }
        // A fresh cursor is fetched on every question and replaces the previous one, which is
        // closed first.
        cursor?.close()
        cursor = DatabaseHelper.getAllWords()
        savedKey = prefs.getString("KEY", "")
        // On the question row, column 2 supplies the word shown and column 3 the correct answer.
        cursor!!.moveToPosition(wordIndex)

        val rawWord = cursor!!.getString(2)
        var startIndex = 0
        var endIndex = rawWord.length - 1
        var hasNonSpace = false

        // Trim leading and trailing spaces
        while (startIndex <= endIndex) {
            // This trims every character at or below ' ', which covers spaces and control
            // characters. It first moves startIndex past leading ones, then moves endIndex back
            // past trailing ones. For example, "  hi " ends with startIndex 2 and endIndex 3,
            // giving "hi"; a string of only spaces ends with startIndex past endIndex, giving an
            // empty word.
            val isCurrentWhitespace = rawWord[if (!hasNonSpace) startIndex else endIndex] <= ' '
            if (!hasNonSpace) {
                if (!isCurrentWhitespace) {
                    hasNonSpace = true
                } else {
                    startIndex++
                }
            } else {
                if (!isCurrentWhitespace) {
                    break
                }
                endIndex--
            }
        }
        // endIndex is inclusive, so the end of the subSequence is endIndex + 1.
        word = rawWord.subSequence(startIndex, endIndex + 1).toString()

        val rawCorrectAnswer = cursor!!.getString(3)
        startIndex = 0
        endIndex = rawCorrectAnswer.length - 1
        hasNonSpace = false

        // Trim leading and trailing spaces again
        while (startIndex <= endIndex) {
            val isCurrentWhitespace = rawCorrectAnswer[if (!hasNonSpace) startIndex else endIndex] <= ' '
            if (!hasNonSpace) {
                if (!isCurrentWhitespace) {
                    hasNonSpace = true
                } else {
                    startIndex++
                }
            } else {
                if (!isCurrentWhitespace) {
                    break
                }
                endIndex--
            }
        }
        // The correct answer and all three wrong answers go through the same applyKey call with
        // savedKey. This keeps the shown texts comparable with correctAnswer in
        // highlightCorrectOption.
        correctAnswer = ViewBinder.applyKey(rawCorrectAnswer.subSequence(startIndex, endIndex + 1).toString(), savedKey)
        // correctOption stays null unless the distractor check below passes.
        var correctOption: String? = null
        var wrongAnswer1: String? = null
        var wrongAnswer2: String? = null
        var wrongAnswer3: String? = null

        if (distractorIndex != wordIndex && distractorIndex + 5 != wordIndex && distractorIndex + 10 != wordIndex) {
            // The first distractor row and the rows 5 and 10 past it differ from the word row, as
            // drawn above.
            cursor!!.moveToPosition(distractorIndex)
            // Column 3 of another row supplies each wrong answer, in the same way as the correct
            // answer.
            val distractor1Raw = cursor!!.getString(3)
            startIndex = 0
            endIndex = distractor1Raw.length - 1
            hasNonSpace = false

            // Trim leading and trailing spaces for first distractor
            while (startIndex <= endIndex) {
                val isCurrentWhitespace = distractor1Raw[if (!hasNonSpace) startIndex else endIndex] <= ' '
                if (!hasNonSpace) {
                    if (!isCurrentWhitespace) {
                        hasNonSpace = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isCurrentWhitespace) {
                        break
                    }
                    endIndex--
                }
            }
            wrongAnswer1 = ViewBinder.applyKey(distractor1Raw.subSequence(startIndex, endIndex + 1).toString(), savedKey)
            // The second distractor is redrawn from 0..rowCount-6 and the third from 0..rowCount-11,
            // independent of the first and not checked against wordIndex.
            distractorIndex = random.nextInt(rowCount - 5)
            cursor!!.moveToPosition(distractorIndex)

            // This checks the cursor's total row count, not the current position; with no rows,
            // the second wrong answer reuses the first.
            if (cursor!!.getCount() > 0) {
                val distractor2Raw = cursor!!.getString(3)
                startIndex = 0
                endIndex = distractor2Raw.length - 1
                hasNonSpace = false

                // Trim leading and trailing spaces for second distractor
                while (startIndex <= endIndex) {
                    val isCurrentWhitespace = distractor2Raw[if (!hasNonSpace) startIndex else endIndex] <= ' '
                    if (!hasNonSpace) {
                        if (!isCurrentWhitespace) {
                            hasNonSpace = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!isCurrentWhitespace) {
                            break
                        }
                        endIndex--
                    }
                }
                wrongAnswer2 = ViewBinder.applyKey(distractor2Raw.subSequence(startIndex, endIndex + 1).toString(), savedKey)
            } else {
                wrongAnswer2 = wrongAnswer1
            }

            // nextInt(rowCount - 10) gives 0..rowCount-11; with rowCount 100 that is 0..89, and
            // adding 10 below reads rows 10..99.
            distractorIndex = random.nextInt(rowCount - 10)
            // The third distractor reads the row 10 past the drawn index, so rows 10..rowCount-1;
            // rowCount must be above 10.
            cursor!!.moveToPosition(distractorIndex + 10)
            val distractor3Raw = cursor!!.getString(3)
            startIndex = 0
            endIndex = distractor3Raw.length - 1
            hasNonSpace = false

            // Trim leading and trailing spaces for third distractor
            while (startIndex <= endIndex) {
                val isCurrentWhitespace = distractor3Raw[if (!hasNonSpace) startIndex else endIndex] <= ' '
                if (!hasNonSpace) {
                    if (!isCurrentWhitespace) {
                        hasNonSpace = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isCurrentWhitespace) {
                        break
                    }
                    endIndex--
                }
            }
            wrongAnswer3 = ViewBinder.applyKey(distractor3Raw.subSequence(startIndex, endIndex + 1).toString(), savedKey)
            // correctOption is set only here.
            correctOption = correctAnswer
        }

        // The word is shown before the options are filled in.
        wordView.setText(word)

        // Each wrong answer has a home slot: wrongAnswer1 in slot 2, wrongAnswer2 in slot 3 and
        // wrongAnswer3 in slot 4. Whichever one the correct answer displaces moves to slot 1; for
        // example, correctPosition 3 puts wrongAnswer2 in slot 1.
        if (correctPosition == 1) {
            optionOneView.setText(correctOption)
            optionTwoView.setText(wrongAnswer1)
            optionThreeView.setText(wrongAnswer2)
            optionFourView.setText(wrongAnswer3)
        } else if (correctPosition == 2) {
            optionOneView.setText(wrongAnswer1)
            optionTwoView.setText(correctOption)
            optionThreeView.setText(wrongAnswer2)
            optionFourView.setText(wrongAnswer3)
        } else if (correctPosition == 3) {
            optionOneView.setText(wrongAnswer2)
            optionTwoView.setText(wrongAnswer1)
            optionThreeView.setText(correctOption)
            optionFourView.setText(wrongAnswer3)
        } else {
            optionOneView.setText(wrongAnswer3)
            optionTwoView.setText(wrongAnswer1)
            optionThreeView.setText(wrongAnswer2)
            optionFourView.setText(correctOption)
        }
    }

    fun incrementWrong() {
        wrongCount++
        wrongCountView.setText(wrongCount.toString())
    }

    /**
     * Makes all four option layouts unclickable; startRound makes them clickable again at the
     * start of the next round.
     */
    fun disableOptions() {
        optionOneLayout.setClickable(false)
        optionTwoLayout.setClickable(false)
        optionThreeLayout.setClickable(false)
        optionFourLayout.setClickable(false)
    }

    /**
     * Finds the correct slot by its text, checking from the first slot to the last. If a wrong
     * answer has the same text as the answer, the earlier of the two slots turns green.
     */
    fun highlightCorrectOption() {
        if (optionOneView.getText().toString() == correctAnswer) {
            val color1 = resources.getColor(R.color.green)
            optionOneLayout.setBackgroundColor(color1)
        } else if (optionTwoView.getText().toString() == correctAnswer) {
            val color2 = resources.getColor(R.color.green)
            optionTwoLayout.setBackgroundColor(color2)
        } else if (optionThreeView.getText().toString() == correctAnswer) {
            val color3 = resources.getColor(R.color.green)
            optionThreeLayout.setBackgroundColor(color3)
        } else if (optionFourView.getText().toString() == correctAnswer) {
            val color4 = resources.getColor(R.color.green)
            optionFourLayout.setBackgroundColor(color4)
        }
    }

    /**
     * Each pass starts the timer, re-enables the options, counts the attempt and resets the
     * backgrounds before the question text changes.
     */
    fun startRound() {
        timerEnabled = true

        while (active) {
            // Initialize the CountDownTimer with the total time and tick interval.
            timer = QuizCountDownTimer(this, totalTimeMillis.toLong(), tickMillis.toLong()).start()

            // Enable clicking on all option views.
            optionOneLayout.setClickable(true)
            optionTwoLayout.setClickable(true)
            optionThreeLayout.setClickable(true)
            optionFourLayout.setClickable(true)

            // Increment the attempt count on each round.
            attemptCount++

            // Set the background of all option layouts to the default background.
            optionOneLayout.setBackgroundResource(R.drawable.option_background)
            optionTwoLayout.setBackgroundResource(R.drawable.option_background)
            optionThreeLayout.setBackgroundResource(R.drawable.option_background)
            optionFourLayout.setBackgroundResource(R.drawable.option_background)

            // Show a question from the loaded cursor, otherwise start the loading task.
            if (cursor != null && cursor!!.moveToFirst()) {
                loadNextQuestion()
            } else {
                // The task runs with an empty argument array and is built with this fragment.
                LoadWordsTask(this, 1).execute(*arrayOf<Void>())
            }

            // Break the loop after the first iteration.
            active = false
        }
    }


    /**
     * Relies on rootView and prefs, which onCreateView sets, so it must run after onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Create and configure the loading dialog
        loadingDialog = ProgressDialog(activity)
        loadingDialog!!.setIndeterminate(true)
        loadingDialog!!.setMessage("Loading")

        // MobileAds is initialized on the IO dispatcher in a new scope that is not tied to the
        // fragment's lifecycle. The banner request below does not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(requireContext()) {}
        }

        // The cast throws if the google_ads view is not an AdView.
        val adView = rootView.findViewById<View>(R.id.google_ads) as AdView
        val request = AdRequest.Builder().build()
        adView.loadAd(request)

        // Initialize views
        wordView = rootView.findViewById(R.id.german_meaning_txt)

        optionOneView = rootView.findViewById(R.id.option_one_text)
        optionTwoView = rootView.findViewById(R.id.option_two_text)
        optionThreeView = rootView.findViewById(R.id.option_three_text)
        optionFourView = rootView.findViewById(R.id.option_four_text)

        correctCountView = rootView.findViewById(R.id.correct_txt)
        titleView = rootView.findViewById(R.id.mcq_english_txt)
        wrongCountView = rootView.findViewById(R.id.wrong_txt)

        optionOneLayout = rootView.findViewById(R.id.option_one)
        optionTwoLayout = rootView.findViewById(R.id.option_two)
        optionThreeLayout = rootView.findViewById(R.id.option_three)
        optionFourLayout = rootView.findViewById(R.id.option_four)

        // Set fonts for views
        val assetsManager = requireActivity().assets
        // The options use a fixed bundled font, while the question word uses the font path from
        // AppConstants.
        val defaultTypeface = Typeface.createFromAsset(assetsManager, "fonts/CerebriSansPro-Regular.otf")
        val customTypeface = Typeface.createFromAsset(requireActivity().assets, AppConstants.wordFontPath)

        wordView.typeface = customTypeface
        optionOneView.typeface = defaultTypeface
        optionTwoView.setTypeface(defaultTypeface)
        optionThreeView.setTypeface(defaultTypeface)
        optionFourView.setTypeface(defaultTypeface)

        // Set initial values for counters
        correctCountView.setText(correctCount.toString())
        wrongCountView.setText(wrongCount.toString())

        // Set click listeners for options
        optionOneLayout.setOnClickListener(OptionClickListener(this, 0))
        optionTwoLayout.setOnClickListener(OptionClickListener(this, 1))
        optionThreeLayout.setOnClickListener(OptionClickListener(this, 2))
        optionFourLayout.setOnClickListener(OptionClickListener(this, 3))

        // Start the round
        startRound()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onActivityCreated reads rootView, which throws until this assignment has run.
        rootView = inflater.inflate(R.layout.activity_test, container, false)
        // loadNextQuestion reads "KEY" from these preferences, so they must be set before any
        // question is asked.
        prefs = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val request = AdRequest.Builder().build()
        val adUnitId = requireActivity().getString(R.string.interstitial_ad_unit_id)
        // The interstitial loads asynchronously; its result goes to the callback built with this
        // fragment.
        InterstitialAd.load(requireActivity(), adUnitId, request, InterstitialLoadCallback(this, 4))
        val callback = BackPressedCallback(6, this, false)
        // Because the callback is registered with viewLifecycleOwner, it is removed when the
        // fragment's view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return rootView
    }

    /**
     * With active false, startRound no longer starts a timer or loads a question.
     * The running timer stops too, so a quiz left opens no result.
     */
    override fun onDestroy() {
        super.onDestroy()
        active = false
        // Does nothing when no timer has been started.
        timer?.cancel()
    }
}
