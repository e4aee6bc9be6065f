// Stand-in for kotlinx.coroutines' DefaultScheduler (scrambled name e3.d_2), only what Z2/ uses: its type.
package e3;

public final class d_2 {
}
