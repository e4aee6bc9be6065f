package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The active flag is passed unchanged to AbstractCoroutine.
 */
public class DeferredCoroutine extends AbstractCoroutine implements Deferred {
    public DeferredCoroutine(CoroutineContext context, boolean active) {
       super(context, active);
    }
}
