/*
 * Spinner listener that, in mode 0, stores the picked entry as the Translator's target language;
 * other modes ignore selections.
 */
package translator;

import android.view.View;
import android.widget.AdapterView;

import com.dratabex.englishtofilipinodictionary.ui.translate.Translator;

/**
 * Mode 0: the spinner's pick becomes the target language (code and name, index-aligned).
 */
public final class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Translator translator;
    public final int mode;

    public LanguageSelectedListener(Translator translator, int mode) {
        this.translator = translator;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.mode == 0) {
            // One position indexes both arrays, so position 2 takes the third code and the third
            // name; the arrays must share the spinner's order.
            this.translator.setSelectedLanguage(this.translator.getLanguage_codes()[position]);
            this.translator.setSelectedLanguageName(this.translator.getLanguage_names()[position]);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
