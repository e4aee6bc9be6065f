package keyboard;

import android.content.Context;
import android.widget.Button;

/**
 * Sets a key's label from a string resource id.
 */
public final class ButtonLabelSetter {

    public static void setLabel(Button button, Context context, int stringId) {
        button.setText(context.getString(stringId));
    }
}
