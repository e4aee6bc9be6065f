// Stand-in for the ads SDK's media content: never holds video.
package media;

import com.google.android.gms.internal.ads.H8;

import video.AdVideoController;

public final class AdMediaContent {
    public final AdVideoController videoController = new AdVideoController();
    public final H8 internalContent = new H8();

    public boolean hasVideoContent() {
        return false;
    }
}
