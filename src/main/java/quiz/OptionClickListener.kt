package quiz

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dratabex.englishtofilipinodictionary.ui.test.TestFragment

/**
 * Option index 0..3 follows option_one..option_four. A tap counts right or wrong, greens the right
 * option, locks the options, and after delayMillis stops the timer and, while the quiz is on
 * screen, starts the next round.
 */
class OptionClickListener(val fragment: TestFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val option = when (index) {
            0 -> fragment.optionOneView
            1 -> fragment.optionTwoView
            2 -> fragment.optionThreeView
            else -> fragment.optionFourView
        }
        if (option.getText().toString() == fragment.correctAnswer) {
            fragment.incrementCorrect()
        } else {
            fragment.incrementWrong()
        }
        fragment.highlightCorrectOption()
        fragment.disableOptions()
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.timer?.cancel()
            // A quiz left before the delay ran out starts no next round.
            if (!fragment.isResumed) return@postDelayed
            fragment.active = true
            fragment.startRound()
        }, fragment.delayMillis.toLong())
    }
}
