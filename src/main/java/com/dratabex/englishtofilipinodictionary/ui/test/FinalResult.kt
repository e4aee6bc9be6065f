/*
 * Shows the end-of-test summary: it reads three counts from the launching intent's extras, works
 * out the question total and whole-number percentages, and writes them into five text views. All
 * of the work runs once in onCreate, after setContentView, because the findViewById calls need the
 * inflated layout.
 */
package com.dratabex.englishtofilipinodictionary.ui.test

import android.os.Bundle
import android.widget.TextView
import com.dratabex.englishtofilipinodictionary.R
import androidx.appcompat.app.AppCompatActivity

class FinalResult : AppCompatActivity() {
    lateinit var totalQuestionsView: TextView
    lateinit var correctCountView: TextView
    lateinit var incorrectCountView: TextView
    lateinit var correctPercentView: TextView
    lateinit var incorrectPercentView: TextView
    var correctPercent = 0
    var incorrectPercent = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_result)
        title = "Test Result"

        // Find views by ID
        totalQuestionsView = findViewById(R.id.totallQuestions)
        correctCountView = findViewById(R.id.textCorect)
        incorrectCountView = findViewById(R.id.textIncorect)
        correctPercentView = findViewById(R.id.textPercentage1)
        incorrectPercentView = findViewById(R.id.textPercentage)

        // Get data from intent extras
        val extras = intent.extras!!

        // Each extra is read with getString, so the sender must store these keys as strings; if
        // noQue is missing or not a number, the toInt call below throws.
        val noQue = extras.getString("noQue")
        val noCorrect = extras.getString("noCorrect")
        val noIncorrect = extras.getString("noIncorrect")

        // Total number of questions is one less than noQue
        val totalQuestions = noQue!!.toInt() - 1

        // Calculate correct and incorrect percentages
        if (noCorrect != "0") {
            // Integer division drops the fraction. For example, noQue "11" gives a total of 10, so
            // 7 correct gives 700 / 10 = 70; with a total of 3, 2 correct gives 200 / 3 = 66. A
            // count of "0" skips this step and leaves the percentage at 0.
            correctPercent = (noCorrect!!.toInt() * 100) / totalQuestions
        }

        if (noIncorrect != "0") {
            incorrectPercent = (noIncorrect!!.toInt() * 100) / totalQuestions
        }

        // Set text fields with the calculated values
        totalQuestionsView.setText(totalQuestions.toString())
        // The counts are shown as the raw strings received, not the parsed numbers.
        correctCountView.setText(noCorrect)
        incorrectCountView.setText(noIncorrect)

        // Set percentage text
        correctPercentView.setText(String.format("%s%%", correctPercent.toString()))
        // "%s%%" adds a literal percent sign, so 70 is shown as "70%".
        incorrectPercentView.setText(String.format("%s%%", incorrectPercent.toString()))
    }
}
