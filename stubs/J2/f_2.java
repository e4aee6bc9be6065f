// Stand-in for Kotlin's ContinuationInterceptor (scrambled name J2.f_2), only what Z2/ uses.
package J2;

public interface f_2 extends g_2 {
}
