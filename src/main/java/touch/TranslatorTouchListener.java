package touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dratabex.englishtofilipinodictionary.ui.translate.Translator;

/**
 * Mode 1: touching the text field shows the keyboard panel and hides the system keyboard.
 */
public final class TranslatorTouchListener implements View.OnTouchListener {
    public final Translator translator;
    public final int mode;

    public TranslatorTouchListener(Translator translator, int mode) {
        this.translator = translator;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.mode == 1) {
            this.translator.getKeyboardLayout().setVisibility(View.VISIBLE);
            this.translator.setKeyboardHidden(false);
            InputMethodManager imm = (InputMethodManager) this.translator.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Not consumed, so the field still takes focus and places the cursor.
        return false;
    }
}
