package strictmode;

import androidx.fragment.app.Fragment;

import android.view.ViewGroup;

/** Exception about a ViewGroup that cannot be used as the container of a fragment. */
public final class WrongFragmentContainerViolation extends Violation {
    public final ViewGroup container;

    /**
     * Construct an exception associated with a given fragment and an invalid container.
     *
     * @param fragment the fragment associated with this runtime exception
     * @param container invalid container for the fragment
     * @param kind 1 for a container that is not a FragmentContainerView, otherwise a &lt;fragment&gt; tag use
     */
    public WrongFragmentContainerViolation(
                                     Fragment fragment,
                                     ViewGroup container,
                                     int kind
    ) {
       // Any kind other than 1, such as 0 or 2, gives the <fragment> tag message.
       super(
          fragment,
          kind == 1 ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView" : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container
       );
       // Assigned after super, since Java allows no field writes before the super call.
       this.container = container;
    }
}
