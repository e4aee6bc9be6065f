// Stand-in for Kotlin's Function1 (scrambled name Q2.l_2), only what Z2/ uses.
package Q2;

public interface l_2 {
    Object h(Object p);
}
