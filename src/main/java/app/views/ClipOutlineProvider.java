/*
 * Supplies a view's outline as a rectangle covering its whole current size, worked out again each
 * time the outline is requested; the helper and mode it is built with are kept as public fields.
 */
package app.views;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import app.outline.ClipOutlineBase;

/**
 * Gives a view its own bounds as its outline.
 */
public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final ClipOutlineBase helper;
    public final int mode;

    public ClipOutlineProvider(ClipOutlineBase helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Coordinates are local to the view, so a 200 by 80 view gets the rectangle from (0,0) to
        // (200,80).
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
}
