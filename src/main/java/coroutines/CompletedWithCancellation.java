/*
 * Pairs a result with an onCancellation function, with equals and hashCode taken over both fields.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(
                            Object result,
                            Function1 onCancellation
    ) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof CompletedWithCancellation)) {
          return false;
       } else {
          CompletedWithCancellation that = (CompletedWithCancellation) other;
          // Intrinsics.areEqual counts two nulls as equal, so a null result matches only another
          // null result.
          if (!(Intrinsics.areEqual(this.result, that.result))) {
             return false;
          } else {
             return Intrinsics.areEqual(this.onCancellation, that.onCancellation);
          }
       }
    }

    @Override
    public final int hashCode() {
       // A null result hashes as 0.
       int hash = result != null ? result.hashCode() : 0;
       // Unlike result, onCancellation must be non-null here, or hashCode throws NullPointerException.
       hash = 31 * hash + this.onCancellation.hashCode();
       // A result hashing to 7 and an onCancellation hashing to 3 give 31 * 7 + 3 = 220.
       return hash;
    }

    @Override
    public final String toString() {
       // String concatenation prints a null field as "null".
       return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
