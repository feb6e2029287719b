// Stand-in for a navigation library's graph (obfuscated package o3): a destination holding others;
// start is the destination it opens with.
package o3;

public class F_2 extends D_2 {
    public D_2 start;

    public F_2(int f) {
        super(f);
    }
}
