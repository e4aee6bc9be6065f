package app.outline;

import android.view.View;

/**
 * Base of the outline helpers: holds the clipping flag and the two operations on it.
 */
public abstract class ClipOutlineBase {
    protected boolean clipping;

    public abstract void applyClip(View clippedView);

    public abstract boolean isClipping();
}
