// Stand-in for kotlinx.coroutines' AbstractCoroutine (scrambled name Z2.a_2), only what Z2/ uses.
package Z2;

public abstract class a_2 {
    public final J2.i_2 context;
    public final boolean active;

    public a_2(J2.i_2 context, boolean active) {
        this.context = context;
        this.active = active;
    }
}
