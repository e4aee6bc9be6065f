// Stand-in for Kotlin's Lambda (scrambled name R2.g_2), only what Z2/ uses.
package R2;

public abstract class g_2 {
    private final int arity;

    public g_2(int arity) {
        this.arity = arity;
    }
}
