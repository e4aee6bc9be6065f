// Stand-in for Kotlin's AbstractCoroutineContextElement (scrambled name J2.a_2), only what Z2/ uses.
package J2;

public abstract class a_2 implements g_2 {
    public final h e_2;

    public a_2(h key) {
        this.e_2 = key;
    }
}
