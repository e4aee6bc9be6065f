/*
 * A value holder for four fields, compared and hashed over all four, where two nulls count as
 * equal and a null field hashes as zero.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final Function1 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(
                         Object result,
                         Function1 onCancellation,
                         Object idempotentResume,
                         Throwable cancelCause
    ) {
        this.result = result;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof CompletedContinuation)) {
          return false;
       } else {
          CompletedContinuation that = (CompletedContinuation) other;
          // Fields are compared in declaration order, and the first mismatch ends the check;
          // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
          if (!(Intrinsics.areEqual(this.result, that.result))) {
             return false;
          } else if (!(Intrinsics.areEqual(this.onCancellation, that.onCancellation))) {
             return false;
          } else if (!(Intrinsics.areEqual(this.idempotentResume, that.idempotentResume))) {
             return false;
          } else {
             return Intrinsics.areEqual(this.cancelCause, that.cancelCause);
          }
       }
    }

    @Override
    public final int hashCode() {
       // Multiplying by 961 (31*31) leaves a zero term for the absent cancelHandler slot: the
       // result is result*31^4 + onCancellation*31^2 + idempotentResume*31 + cancelCause.
       int hash = (result == null ? 0 : result.hashCode()) * 961;
       // Each later field is added before the next multiplication, so a field's weight falls by a
       // factor of 31 at each step.
       hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
       hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
       // With all four fields null the hash is 0; with only cancelCause set it is just
       // cancelCause's hash. Instances equal under equals get the same hash, since both use the
       // same four fields the same way.
       return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
       // The cancelHandler slot is always printed as null; no field backs it.
       return "CompletedContinuation(result=" + this.result + ", cancelHandler=null, onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
