/*
 * Safe-cast function held by CoroutineDispatcher.Key: PolymorphicKey.tryCast calls invoke with a
 * context element and gets back the same object when it is a CoroutineDispatcher, otherwise null.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatcherSafeCast extends Lambda implements Function1 {
    public static final DispatcherSafeCast INSTANCE = new DispatcherSafeCast(1);

    public DispatcherSafeCast(int arity) {
      super(arity);
    }

    @Override
    public final Object invoke(Object p) {
        CoroutineContext.Element element = (CoroutineContext.Element) p;
        // Elements that are not a CoroutineDispatcher map to null rather than throwing.
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }
}
