// Stand-in for kotlinx.coroutines' Dispatchers (scrambled name Z2.A_2), only what Z2/ uses.
package Z2;

public final class A_2 {
    /** Dispatchers.Default. */
    public static final e3.d_2 a = new e3.d_2();
}
