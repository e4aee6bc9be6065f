package ads;

import androidx.lifecycle.U_2;

/**
 * Adds no members to its base class.
 */
public final class AdViewModel extends U_2 {
}
