package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// This is a holder for the child elements
public final class WordViewHolder {
    /**
     * All four views start null and must be assigned before use.
     */
    public TextView word;

    public TextView meaning;

    public ImageView favIcon;

    public LinearLayout container;
}
