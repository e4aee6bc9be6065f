/*
 * Context key that stands for a subtype of the element stored under another key. topmostKey names
 * that stored key, and tryCast runs safeCast on an element to yield it as the subtype or null;
 * CoroutineDispatcher's get and minusKey use both to match.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PolymorphicKey implements CoroutineContext.Key {
    public final Function1 safeCast;
    public final CoroutineContext.Key topmostKey;

    public PolymorphicKey(CoroutineContext.Key baseKey, Function1 safeCast) {
       Intrinsics.checkNotNullParameter(baseKey, "baseKey");
       this.safeCast = safeCast;
       // A nested PolymorphicKey is unwrapped, so topmostKey always holds a key that is not one.
       this.topmostKey = (baseKey instanceof PolymorphicKey ? ((PolymorphicKey) baseKey).topmostKey : baseKey);
    }

    public final CoroutineContext.Element tryCast(CoroutineContext.Element element) {
       Intrinsics.checkNotNullParameter(element, "element");
       return (CoroutineContext.Element) this.safeCast.invoke(element);
    }
}
