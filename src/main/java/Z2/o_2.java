package Z2;

import kotlin.jvm.internal.Intrinsics;

public final class o_2 implements J2.h {
    public final Q2.l_2 e;
    public final J2.h f;

    public o_2(J2.h baseKey, Q2.l_2 safeCast) {
       Intrinsics.checkNotNullParameter(baseKey, "baseKey");
       this.e = safeCast;
       // A nested o_2 is unwrapped, so f always holds a key that is not an o_2.
       this.f = (baseKey instanceof o_2 ? ((o_2) baseKey).f : baseKey);
    }

    public final J2.g_2 a(J2.g_2 element) {
       Intrinsics.checkNotNullParameter(element, "element");
       return (J2.g_2) this.e.h(element);
    }
}
