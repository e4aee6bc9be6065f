package Z2;

public abstract class v_2 {
    public static final int a;

    static {
       a = 0;
       // The reads below are kept for their class-initialisation side effects.
       int initValue = d3.q_2.a;
       String delayProperty = null;
       try {
          delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
       } catch (SecurityException e) {
       }
       // A missing property, a SecurityException, or any value other than "true" (any case)
       // selects the u_2.m branch.
       if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
          u_2 fallback = u_2.m;
       } else {
          e3.d_2 scheduler = A_2.a;
          a3.c_2 dispatcher = d3.m_2.a;
          a3.c_2 nested = dispatcher.j;
          if (!(dispatcher instanceof y_2)) {
             u_2 fallback = u_2.m;
          }
       }
    }
}
