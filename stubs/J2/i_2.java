// Stand-in for Kotlin's CoroutineContext (scrambled name J2.i_2), only what Z2/ uses.
package J2;

public interface i_2 {
    /** plus: this context with the given one added. */
    i_2 d(i_2 context);

    /** minusKey: this context without the element under the key. */
    i_2 b(h key);

    /** get: the element under the key, or null. */
    g_2 f(h key);
}
