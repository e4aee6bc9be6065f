// Stand-in for Kotlin's ContinuationInterceptor.Key (scrambled name J2.e), only what Z2/ uses.
package J2;

public final class e implements h {
    public static final e e = new e();
}
