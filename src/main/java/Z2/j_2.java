package Z2;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public final Object a;
    public final Q2.l_2 b;
    public final Object c;
    public final Throwable d;

    public j_2(
                         Object a,
                         Q2.l_2 b,
                         Object c,
                         Throwable d
    ) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof j_2)) {
          return false;
       } else {
          j_2 that = (j_2) other;
          if (!(Intrinsics.areEqual(this.a, that.a))) {
             return false;
          } else if (!(Intrinsics.areEqual(this.b, that.b))) {
             return false;
          } else if (!(Intrinsics.areEqual(this.c, that.c))) {
             return false;
          } else {
             return Intrinsics.areEqual(this.d, that.d);
          }
       }
    }

    @Override
    public final int hashCode() {
       Object result = this.a;
       // Multiplying by 961 (31*31) leaves a zero term for the absent cancelHandler slot: the
       // result is a*31^4 + b*31^2 + c*31 + d.
       int hash = (result == null ? 0 : result.hashCode()) * 961;
       Q2.l_2 onCancellation = this.b;
       hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
       Object idempotentResume = this.c;
       hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
       Throwable cancelCause = this.d;
       return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
       // The cancelHandler slot is always printed as null; no field backs it.
       return "CompletedContinuation(result=" + this.a + ", cancelHandler=null, onCancellation=" + this.b + ", idempotentResume=" + this.c + ", cancelCause=" + this.d + ')';
    }
}
