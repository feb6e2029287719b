// Stand-in for a navigation library's options builder (obfuscated package o3): a the options being
// built (g enter, h exit animation), d the destination to pop up to, f whether it is popped too, g
// whether the popped state is saved.
package o3;

public class N_2 {
    public final Options a = new Options();
    public int d = -1;
    public boolean f;
    public boolean g;

    public static class Options {
        public int g = -1;
        public int h = -1;
    }
}
