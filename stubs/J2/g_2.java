// Stand-in for Kotlin's CoroutineContext.Element (scrambled name J2.g_2), only what Z2/ uses.
package J2;

public interface g_2 extends i_2 {
}
