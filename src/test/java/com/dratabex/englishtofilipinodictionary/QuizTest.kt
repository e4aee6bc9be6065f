/*
 * These Robolectric tests cover the timed quiz screen and its result activity. openQuiz reaches
 * TestFragment through menu item 3 and waits for its rows. It then reseeds the fragment's Random
 * and loads a fresh question, so the drawn word and option order repeat on every run. The tests
 * tap option layouts and read the fragment's exposed counters, views and 1-based correctPosition.
 * They advance the shadow main looper to run the delayed next round and the countdown. The result
 * tests build FinalResult directly from string extras.
 */
package com.dratabex.englishtofilipinodictionary

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import com.dratabex.englishtofilipinodictionary.database.DatabaseHelper
import com.dratabex.englishtofilipinodictionary.ui.test.FinalResult
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private fun openQuiz(): TestFragment {
        val activity = TestSupport.startMain()
        activity.onOptionsItemSelected(RoboMenuItem(3))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as TestFragment
        // idleUntil keeps idling the looper and sleeping until rowCount is positive, because no
        // question can be drawn from an empty set of rows.
        TestSupport.idleUntil { fragment.rowCount > 0 }
        // Seeding happens after the load and before loadNextQuestion, so the question under test
        // is the one drawn from the fixed seed. It replaces whatever was shown on opening.
        fragment.random.setSeed(7)
        fragment.loadNextQuestion()
        return fragment
    }

    private fun options(f: TestFragment) = listOf(f.optionOneView, f.optionTwoView, f.optionThreeView, f.optionFourView)
    private fun layouts(f: TestFragment) = listOf(f.optionOneLayout, f.optionTwoLayout, f.optionThreeLayout, f.optionFourLayout)
    /**
     * A layout counts as green only when its background is a ColorDrawable of exactly
     * R.color.green. Any other background type casts to null, so the check gives false.
     */
    private fun isGreen(f: TestFragment, i: Int) =
        (layouts(f)[i].background as? ColorDrawable)?.color == f.resources.getColor(R.color.green)

    @Test
    fun questionShowsWordAndItsMeaningAmongFourOptions() {
        val f = openQuiz()
        val word = f.wordView.text.toString()
        // The expected meaning is read straight from dict_filipino by the shown word. It is
        // compared trimmed, so padding stored in the table does not fail the check.
        val row = DatabaseHelper.database!!.rawQuery("SELECT fili_meaning FROM dict_filipino WHERE fili_word = ?", arrayOf(word))
        assertTrue(row.moveToFirst())
        assertEquals(row.getString(0).trim(), f.correctAnswer)
        val texts = options(f).map { it.text.toString() }
        assertTrue(texts.all { it.isNotEmpty() })
        // correctPosition is 1-based, so position 1 is options(f)[0].
        assertEquals(f.correctAnswer, texts[f.correctPosition - 1])
        // Seed 111 draws the first distractor on the word row; it is drawn again.
        f.random.setSeed(111)
        f.loadNextQuestion()
        assertTrue(options(f).all { it.text.isNotEmpty() })
        assertEquals(f.correctAnswer, options(f)[f.correctPosition - 1].text.toString())
        // The third distractor stays inside the cursor for any draw.
        repeat(150) { f.loadNextQuestion() }
    }

    @Test
    fun rightTapCountsRightAndGreensIt() {
        val f = openQuiz()
        val right = f.correctPosition - 1
        layouts(f)[right].performClick()
        assertEquals(1, f.correctCount)
        assertEquals("1", f.correctCountView.text.toString())
        assertTrue(isGreen(f, right))
        // The tapped layout is disabled for the rest of the round. It becomes clickable again once
        // the delayed next question loads.
        assertFalse(layouts(f)[right].isClickable)
        // After delayMillis the next round starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // attemptCount is 1 for the first question, so a value of 2 shows exactly one further
        // round ran within 2000 ms.
        assertEquals(2, f.attemptCount)
        assertTrue(layouts(f)[right].isClickable)
    }

    @Test
    fun wrongTapCountsWrongAndGreensTheRightOne() {
        val f = openQuiz()
        val right = f.correctPosition - 1
        // The wrong option is chosen by text rather than by index, so an option that repeats the
        // answer's text is never picked as the wrong one.
        val wrong = (0..3).first { options(f)[it].text.toString() != f.correctAnswer }
        layouts(f)[wrong].performClick()
        assertEquals(1, f.wrongCount)
        assertEquals(0, f.correctCount)
        assertEquals("1", f.wrongCountView.text.toString())
        assertTrue(isGreen(f, right))
        // Only the right option turns green. The tapped wrong option keeps a background that is
        // not green.
        assertFalse(isGreen(f, wrong))
    }

    @Test
    fun timerFinishOpensResultWithTheCounts() {
        val f = openQuiz()
        layouts(f)[f.correctPosition - 1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Twelve seconds after opening, the title holds the seconds left. It reads 50 or 51
        // depending on whether the countdown tick on that boundary has already run.
        assertTrue(f.titleView.text.toString() in setOf("50", "51"))
        // Another 52 seconds, 64 in all, lets the countdown finish. Finishing starts FinalResult
        // with the counts as strings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(52))
        val intent = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(FinalResult::class.java.name, intent.component!!.className)
        // noQue is 2 because the question showing after the delayed round counts as an attempt
        // although it was not answered. noIncorrect stays 0 because an unanswered question is not
        // counted wrong.
        assertEquals("2", intent.getStringExtra("noQue"))
        assertEquals("1", intent.getStringExtra("noCorrect"))
        assertEquals("0", intent.getStringExtra("noIncorrect"))
    }

    @Test
    fun aQuizLeftByTheMenuOpensNoResult() {
        val f = openQuiz()
        val activity = f.requireActivity() as MainActivity
        // An answer tapped just before leaving schedules the next round.
        layouts(f)[0].performClick()
        activity.onOptionsItemSelected(RoboMenuItem(0))
        // Idling 130 s runs well past both the pending round and the countdown. Neither may act
        // once the quiz has been left, so no result starts and attemptCount stays at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, f.attemptCount)
    }

    /**
     * Builds FinalResult directly from an intent carrying the three counts as strings, in the same
     * form the quiz sends them.
     */
    private fun result(que: String, correct: String, incorrect: String): FinalResult {
        val intent = Intent().putExtra("noQue", que).putExtra("noCorrect", correct).putExtra("noIncorrect", incorrect)
        return Robolectric.buildActivity(FinalResult::class.java, intent).setup().get()
    }

    private fun text(a: FinalResult, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun resultShowsTotalsAndPercentages() {
        // A noQue of 11 shows 10 questions, one fewer, and the percentages are taken over that
        // total: 7 of 10 gives 70% and 3 of 10 gives 30%.
        val a = result("11", "7", "3")
        assertEquals("10", text(a, R.id.totallQuestions))
        assertEquals("7", text(a, R.id.textCorect))
        assertEquals("3", text(a, R.id.textIncorect))
        assertEquals("70%", text(a, R.id.textPercentage1))
        assertEquals("30%", text(a, R.id.textPercentage))
        // When 5 is sent, the total is 4. So 0 of 4 gives 0% and 4 of 4 gives 100%, which shows a
        // zero correct count is handled.
        val zero = result("5", "0", "4")
        assertEquals("0%", text(zero, R.id.textPercentage1))
        assertEquals("100%", text(zero, R.id.textPercentage))
    }
}
