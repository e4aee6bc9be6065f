package quiz

import android.content.Intent
import android.os.CountDownTimer
import com.dratabex.englishtofilipinodictionary.ui.test.FinalResult
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment

/**
 * The quiz timer: each tick shows the seconds left in the title, and the finish opens the result
 * screen with the counts as strings.
 */
class QuizCountDownTimer(val fragment: TestFragment, total: Long, tick: Long) : CountDownTimer(total, tick) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.titleView.setText((millisUntilFinished / 1000).toString())
    }

    override fun onFinish() {
        // Runs only on the quiz on screen: leaving it cancels the timer (TestFragment.onDestroy).
        val intent = Intent(fragment.requireActivity(), FinalResult::class.java)
        intent.putExtra("noQue", fragment.attemptCount.toString())
        intent.putExtra("noCorrect", fragment.correctCount.toString())
        intent.putExtra("noIncorrect", fragment.wrongCount.toString())
        fragment.startActivity(intent)
    }
}
