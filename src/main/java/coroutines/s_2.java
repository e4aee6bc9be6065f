package coroutines;

/**
 * Error subclass that wraps a cause, with or without a message.
 */
public final class s_2 extends Error {
    public s_2(String msg, Throwable cause) {
       super(msg, cause);
    }

    public s_2(Throwable cause) {
       super(cause);
    }
}
