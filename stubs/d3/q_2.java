// Stand-in for kotlinx.coroutines' SystemProps (scrambled name d3.q_2), only what Z2/ uses.
package d3;

public final class q_2 {
    /** The number of available processors. */
    public static final int a = Runtime.getRuntime().availableProcessors();
}
