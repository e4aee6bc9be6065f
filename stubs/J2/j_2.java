// Stand-in for Kotlin's EmptyCoroutineContext (scrambled name J2.j_2), only what Z2/ uses.
package J2;

public final class j_2 implements i_2 {
    public static final j_2 e = new j_2();

    @Override
    public i_2 d(i_2 context) {
        return context;
    }

    @Override
    public i_2 b(h key) {
        return this;
    }

    @Override
    public g_2 f(h key) {
        return null;
    }
}
