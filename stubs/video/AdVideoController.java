// Stand-in for the ads SDK's video controller: there is no video to control.
package video;

import adsdk.VideoCallbacks;

public final class AdVideoController {
    public void setInternalController(Object controller) {
    }

    public void setLifecycleCallbacks(VideoCallbacks callbacks) {
    }
}
