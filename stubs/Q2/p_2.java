// Stand-in for Kotlin's Function2 (scrambled name Q2.p_2), only what Z2/ uses.
package Q2;

public interface p_2 {
    Object g(Object p, Object p2);
}
