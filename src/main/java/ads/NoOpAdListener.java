package ads;

import adsdk.VideoCallbacks;

/**
 * A VideoCallbacks subclass that adds no overrides and keeps the inherited handling of every
 * event.
 */
public final class NoOpAdListener extends VideoCallbacks {
}
