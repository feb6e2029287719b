// Stand-in for an obfuscated item (package ad) whose c is told the values picked for it.
package ad;

public class d_2 {
    public final x.K_2 c;

    public d_2(x.K_2 c) {
        this.c = c;
    }
}
