// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher (scrambled name a3.c_2), only what Z2/ uses.
package a3;

public class c_2 {
    /** The immediate dispatcher. */
    public c_2 j;
}
