// Stand-in for kotlinx.coroutines' Unconfined dispatcher (scrambled name Z2.d0_2), only what Z2/ uses: its type.
package Z2;

public abstract class d0_2 extends p_2 {
}
