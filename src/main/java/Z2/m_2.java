package Z2;

public final class m_2 extends R2.g_2 implements Q2.p_2 {
    public static final m_2 g = new m_2(2, 0);
    public static final m_2 h = new m_2(2, 1);
    public final int f;

    public m_2(int arity, int mode) {
       super(arity);
       f = mode;
    }

    @Override
    public final Object g(Object first, Object second) {
       // Mode 0, and any value other than 0 or 1, combines first with the element through d; mode
       // 1 returns the flag and ignores the element.
       switch (f) {
          case 0:
             return ((J2.i_2) first).d((J2.g_2) second);
          case 1:
             {
                // The accumulated flag is returned unchanged.
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                J2.g_2 element = (J2.g_2) second;
                return accumulated;
             }
          default:
             return ((J2.i_2) first).d((J2.g_2) second);
       }
    }
}
