// Stand-in for kotlinx.coroutines' MainDispatcherLoader (scrambled name d3.m_2), only what Z2/ uses.
package d3;

public final class m_2 {
    public static final a3.c_2 a = new a3.c_2();
}
