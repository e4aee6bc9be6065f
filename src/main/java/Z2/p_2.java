package Z2;

import kotlin.jvm.internal.Intrinsics;

public abstract class p_2 extends J2.a_2 implements J2.f_2 {
    public static final o_2 f = new o_2(J2.e.e, n_2.f);

    public p_2() {
       super(J2.e.e);
    }

    @Override
    public final J2.i_2 b(J2.h key) {
       Intrinsics.checkNotNullParameter(key, "key");
       if (key instanceof o_2) {
          o_2 filter = (o_2) key;
          J2.h ownKey = this.e_2;
          Intrinsics.checkNotNullParameter(ownKey, "key");
          // A matching key yields J2.j_2.e; any other key returns this unchanged.
          if (ownKey != filter && filter.f != ownKey || filter.a(this) == null) {
             return this;
          }
       } else if (J2.e.e != key) {
          return this;
       }
       return J2.j_2.e;
    }

    @Override
    public final J2.g_2 f(J2.h key) {
       Intrinsics.checkNotNullParameter(key, "key");
       if (key instanceof o_2) {
          o_2 filter = (o_2) key;
          J2.h ownKey = this.e_2;
          Intrinsics.checkNotNullParameter(ownKey, "key");
          // A filter matches through its own identity or its unwrapped base key; a non-matching
          // key gives null.
          if (ownKey != filter && filter.f != ownKey) {
             return null;
          }
          J2.g_2 element = filter.a(this);
          if (!(element instanceof J2.g_2)) {
             return null;
          }
          return element;
       } else if (J2.e.e != key) {
          return null;
       }
       return this;
    }

    public abstract void g(J2.i_2 context, Runnable block);

    public boolean h() {
       // Returns false only for d0_2 instances.
       return !(this instanceof d0_2);
    }

    @Override
    public String toString() {
       return this.getClass().getSimpleName() + '@' + t_2.d(this);
    }
}
