// Stand-in for the ads SDK's precondition checks.
package checks;

import android.os.Looper;

public final class Conditions {
    private Conditions() {
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
