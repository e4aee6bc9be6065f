package Z2;

/**
 * The active flag is passed unchanged to a_2.
 */
public class x_2 extends a_2 implements w_2 {
    public x_2(J2.i_2 context, boolean active) {
       super(context, active);
    }
}
