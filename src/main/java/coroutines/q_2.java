package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Two distinct static instances, e and f, serve as coroutine-context keys.
 */
public final class q_2 implements CoroutineContext.Key {
    public static final q_2 e = new q_2();
    public static final q_2 f = new q_2();
}
