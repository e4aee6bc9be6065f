/*
 * Dialog click listener that sets field k to true on builder's f, cast to g.b_2, ignoring which
 * button was pressed; both switch branches do the same, so action does not change the result.
 */
package app.ui;

import android.content.DialogInterface;

public final class FlagSettingClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final E0.b_2 builder;

    public FlagSettingClickListener(E0.b_2 builder, int action) {
        this.action = action;
        this.builder = builder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ((g.b_2) builder.f).k = true;
                return;
            default:
                ((g.b_2) builder.f).k = true;
                return;
        }
    }
}
