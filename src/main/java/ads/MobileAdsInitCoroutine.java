/*
 * A suspend lambda that initializes the Mobile Ads SDK with the About fragment's activity and a
 * completion listener built from 0. create binds a fresh copy to a new continuation. invoke builds
 * that copy and runs it at once with Unit, so each launch starts from its own state. invokeSuspend
 * never suspends: it rethrows a failed prior result, starts the SDK and returns Unit.
 */
package ads;

import com.dratabex.englishtofilipinodictionary.ui.aboutus.AboutFragment;
import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import startup.InitCompleteListener;

// Coroutine body that starts the Mobile Ads SDK with the fragment's activity.
public final class MobileAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AboutFragment fragment;

    public MobileAdsInitCoroutine(AboutFragment aboutFragment, Continuation continuation) {
        // Arity 2 matches Function2: the ignored value and the completion continuation.
        super(2, continuation);
        this.fragment = aboutFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The first argument is ignored; only the captured fragment and the new continuation carry
        // over.
        return (Continuation) new MobileAdsInitCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MobileAdsInitCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // requireActivity() throws IllegalStateException if the fragment has been detached by the
        // time the coroutine runs.
        MobileAds.initialize(this.fragment.requireActivity(), new InitCompleteListener(0));
        return Unit.INSTANCE;
    }
}
