// Stand-in for kotlinx.coroutines' DebugStrings (scrambled name Z2.t_2), only what Z2/ uses.
package Z2;

public final class t_2 {
    private t_2() {
    }

    /** The object's identity hash in hex. */
    public static String d(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
