/*
 * Base for dispatchers that sit in a coroutine context under ContinuationInterceptor.Key, with
 * subclasses supplying dispatch to run blocks. Its get and minusKey answer both that plain key and
 * a PolymorphicKey. A lookup through CoroutineDispatcher.Key therefore reaches the same element,
 * but only when the key's safe cast accepts it. Key pairs ContinuationInterceptor.Key with
 * DispatcherSafeCast, which passes the element through only if it is a CoroutineDispatcher.
 */
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    /**
     * Its topmostKey is ContinuationInterceptor.Key, the key every instance is built with in the
     * constructor, which is what lets get and minusKey match it.
     */
    public static final PolymorphicKey Key = new PolymorphicKey(ContinuationInterceptor.Key, DispatcherSafeCast.INSTANCE);

    public CoroutineDispatcher() {
       super(ContinuationInterceptor.Key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
       Intrinsics.checkNotNullParameter(key, "key");
       if (key instanceof PolymorphicKey) {
          PolymorphicKey filter = (PolymorphicKey) key;
          CoroutineContext.Key ownKey = getKey();
          Intrinsics.checkNotNullParameter(ownKey, "key");
          // A matching key yields EmptyCoroutineContext; any other key returns this unchanged.
          if (ownKey != filter && filter.topmostKey != ownKey || filter.tryCast(this) == null) {
             return this;
          }
       } else if (ContinuationInterceptor.Key != key) {
          return this;
       }
       return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
       Intrinsics.checkNotNullParameter(key, "key");
       if (key instanceof PolymorphicKey) {
          PolymorphicKey filter = (PolymorphicKey) key;
          CoroutineContext.Key ownKey = getKey();
          Intrinsics.checkNotNullParameter(ownKey, "key");
          // A filter matches through its own identity or its unwrapped base key; a non-matching
          // key gives null.
          if (ownKey != filter && filter.topmostKey != ownKey) {
             return null;
          }
          CoroutineContext.Element element = filter.tryCast(this);
          // tryCast gives null for an element its cast rejects, and this check passes that null on
          // as the result.
          if (!(element instanceof CoroutineContext.Element)) {
             return null;
          }
          return element;
       } else if (ContinuationInterceptor.Key != key) {
          return null;
       }
       return this;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded() {
       // Returns false only for Unconfined instances.
       return !(this instanceof Unconfined);
    }

    @Override
    public String toString() {
       return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
