// Stand-in for kotlinx.coroutines' Unconfined dispatcher, only what CoroutineDispatcher uses: its type.
package coroutines;

public abstract class Unconfined extends CoroutineDispatcher {
}
