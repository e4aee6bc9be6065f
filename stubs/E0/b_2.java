// Stand-in for the object (scrambled name E0.b_2) whose field f FlagSettingClickListener reads, only what it uses.
package E0;

public final class b_2 {
    public Object f;
}
