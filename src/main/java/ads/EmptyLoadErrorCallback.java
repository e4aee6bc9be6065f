/*
 * A load callback whose failure handler does nothing, so errors are dropped.
 */
package ads;

import adsdk.LoadCallback;
import adsdk.LoadError;

public final class EmptyLoadErrorCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
    }
}
