// Stand-in for kotlinx.coroutines' Deferred (scrambled name Z2.w_2; taken from x_2's shape), only what Z2/ uses: its type.
package Z2;

public interface w_2 {
}
