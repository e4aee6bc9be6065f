// Stand-in for the ads SDK's video lifecycle callbacks: no events are ever sent.
package adsdk;

public class VideoCallbacks {
}
