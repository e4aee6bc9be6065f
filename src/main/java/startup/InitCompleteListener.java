package startup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The empty listener handed to MobileAds.initialize; completion needs no action.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int mode;

    public InitCompleteListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
