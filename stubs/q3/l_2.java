// Stand-in for an obfuscated transaction (package q3): d the flags it carries, e the one it follows.
package q3;

public class l_2 {
    public final H_2 d;
    public final Object e;

    public l_2(H_2 d, Object e) {
        this.d = d;
        this.e = e;
    }
}
