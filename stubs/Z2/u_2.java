// Stand-in for kotlinx.coroutines' DefaultExecutor (scrambled name Z2.u_2), only what Z2/ uses.
package Z2;

public final class u_2 {
    public static final u_2 m = new u_2();
}
