// Stand-in for the ads SDK's video controller: only keeps what it is given.
package video;

import adsdk.VideoCallbacks;

public final class AdVideoController {
    private Object internalController;
    private VideoCallbacks lifecycleCallbacks;

    public void setInternalController(Object controller) {
        this.internalController = controller;
    }

    public void setLifecycleCallbacks(VideoCallbacks callbacks) {
        this.lifecycleCallbacks = callbacks;
    }
}
