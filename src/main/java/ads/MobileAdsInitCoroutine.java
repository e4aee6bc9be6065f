package ads;

import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.MobileAds;

import continuation.Resumable;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultChecks;
import startup.InitCompleteListener;
import values.UnitValue;

// Coroutine body that starts the Mobile Ads SDK with the fragment's activity.
public final class MobileAdsInitCoroutine extends SuspendBlock implements BinaryFunction {
    public final AboutFragment fragment;

    public MobileAdsInitCoroutine(AboutFragment aboutFragment, Resumable resumable) {
        super(resumable);
        this.fragment = aboutFragment;
    }

    @Override
    public final Resumable create(Resumable resumable) {
        return new MobileAdsInitCoroutine(this.fragment, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MobileAdsInitCoroutine) create((Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // requireActivity() throws if the fragment is detached when the coroutine runs.
        MobileAds.a(this.fragment.requireActivity(), new InitCompleteListener(0));
        // There is no suspension point, so the body finishes in a single step.
        return UnitValue.INSTANCE;
    }
}
