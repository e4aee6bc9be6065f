package Z2;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    public final Object a;
    public final Q2.l_2 b;

    public l_2(
                            Object a,
                            Q2.l_2 b
    ) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof l_2)) {
          return false;
       } else {
          l_2 that = (l_2) other;
          if (!(Intrinsics.areEqual(this.a, that.a))) {
             return false;
          } else {
             return Intrinsics.areEqual(this.b, that.b);
          }
       }
    }

    @Override
    public final int hashCode() {
       Object result = this.a;
       // A null result hashes as 0.
       int hash = result != null ? result.hashCode() : 0;
       // Unlike a, b must be non-null here, or hashCode throws NullPointerException.
       hash = 31 * hash + this.b.hashCode();
       return hash;
    }

    @Override
    public final String toString() {
       return "CompletedWithCancellation(result=" + this.a + ", onCancellation=" + this.b + ')';
    }
}
