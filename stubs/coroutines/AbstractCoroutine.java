// Stand-in for kotlinx.coroutines' AbstractCoroutine, only what DeferredCoroutine uses.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine {
    public final CoroutineContext context;
    public final boolean active;

    public AbstractCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }
}
