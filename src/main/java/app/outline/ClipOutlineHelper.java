package app.outline;

import android.view.View;
import android.view.ViewOutlineProvider;
import app.views.ClipOutlineProvider;

/**
 * Installs an outline provider on a view and toggles its clipping to that outline.
 */
public final class ClipOutlineHelper extends ClipOutlineBase {
    //region Instantiation
    /**
     * Sets the given view's outline provider.
     *
     * @see #installOutlineProvider(View)
     */
    public ClipOutlineHelper(View relevantView) {
        installOutlineProvider(relevantView);
    }

    private void installOutlineProvider(View relevantView) {
        ViewOutlineProvider outlineProvider = new ClipOutlineProvider(this, 2);
        relevantView.setOutlineProvider(outlineProvider);
    }
    //endregion Instantiation

    /**
     * Clips the view to its outline unless clipping is set, then invalidates the view or its outline.
     */
    @Override public final void applyClip(View clippedView) {
        // Outline clipping is switched on exactly while isClipping() is false, and off while it is
        // true.
        clippedView.setClipToOutline(!isClipping());
        // With clipping set, the whole view is redrawn. Otherwise only its outline is recomputed.
        if (isClipping())
            clippedView.invalidate();
        else
            clippedView.invalidateOutline();
    }
    @Override public final boolean isClipping() {return clipping;}
}
