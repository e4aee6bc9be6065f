package Z2;

public final class n_2 extends R2.g_2 implements Q2.l_2 {
    public static final n_2 f = new n_2(1);

    public n_2(int arity) {
      super(arity);
    }

    @Override
    public final Object h(Object p) {
        J2.g_2 element = (J2.g_2) p;
        // Elements that are not p_2 map to null rather than throwing.
        return element instanceof p_2 ? (p_2) element : null;
    }
}
