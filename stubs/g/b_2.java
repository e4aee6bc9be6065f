// Stand-in for the object (scrambled name g.b_2) whose flag k FlagSettingClickListener sets, only what it uses.
package g;

public class b_2 {
    public boolean k;
}
