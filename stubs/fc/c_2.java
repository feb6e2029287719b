// Stand-in for an obfuscated card entry (package fc): a is the item, b whether it is selected.
package fc;

public class c_2 {
    public final zb.d_2 a;
    public final boolean b;

    public c_2(zb.d_2 a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
