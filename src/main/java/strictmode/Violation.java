package strictmode;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base RuntimeException for fragment operations that holds the fragment related to the
 * exception.
 */
public abstract class Violation extends RuntimeException {
    public final Fragment fragment;

    /**
     * Construct an exception associated with a given fragment.
     *
     * @param fragment the fragment associated with this runtime exception
     * @param message the detailed message
     */
    public Violation(
                                   Fragment fragment,
                                   String message
    ) {
       super(message);
       // Java requires super first, so a null fragment is rejected only after the message is set.
       Intrinsics.checkNotNullParameter(fragment, "fragment");
       this.fragment = fragment;
    }
}
