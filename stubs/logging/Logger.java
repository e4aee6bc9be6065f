// Stand-in for the ads SDK's logger: writes to android.util.Log.
package logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logRemoteError(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
