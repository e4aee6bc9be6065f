package coroutines;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class DefaultDelay {
    public static final int a;

    static {
       a = 0;
       // The reads below are kept for their class-initialisation side effects.
       int initValue = SystemPropsKt.getAVAILABLE_PROCESSORS();
       String delayProperty = null;
       try {
          delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
       } catch (SecurityException e) {
       }
       // A missing property, a SecurityException, or any value other than "true" (any case)
       // selects the DefaultExecutor branch.
       if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
          DefaultExecutor fallback = DefaultExecutor.INSTANCE;
       } else {
          DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
          MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
          MainCoroutineDispatcher immediate = dispatcher.getImmediate();
          if (!(dispatcher instanceof Delay)) {
             DefaultExecutor fallback = DefaultExecutor.INSTANCE;
          }
       }
    }
}
