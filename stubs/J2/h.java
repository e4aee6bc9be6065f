// Stand-in for Kotlin's CoroutineContext.Key (scrambled name J2.h), only what Z2/ uses.
package J2;

public interface h {
}
