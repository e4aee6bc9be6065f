package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CoroutineContextFold extends Lambda implements Function2 {
    public static final CoroutineContextFold PLUS = new CoroutineContextFold(2, 0);
    public static final CoroutineContextFold KEEP_FLAG = new CoroutineContextFold(2, 1);
    public final int mode;

    public CoroutineContextFold(int arity, int mode) {
       super(arity);
       this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
       // Mode 0, and any value other than 0 or 1, combines first with the element through plus;
       // mode 1 returns the flag and ignores the element.
       switch (mode) {
          case 0:
             return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
          case 1:
             {
                // The accumulated flag is returned unchanged.
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return accumulated;
             }
          default:
             return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
       }
    }
}
