/*
 * A ViewModel subclass with no fields or methods of its own.
 */
package ads;

import androidx.lifecycle.ViewModel;

public final class AdViewModel extends ViewModel {
}
