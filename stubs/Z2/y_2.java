// Stand-in for kotlinx.coroutines' Delay (scrambled name Z2.y_2), only what Z2/ uses: its type.
package Z2;

public interface y_2 {
}
