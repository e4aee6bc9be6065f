// Stand-in for kotlinx.coroutines' Deferred, only what DeferredCoroutine uses: its type.
package coroutines;

public interface Deferred {
}
