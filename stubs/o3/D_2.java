// Stand-in for a navigation library's destination (obfuscated package o3): f is its id, parent the
// graph it belongs to (null for the root graph).
package o3;

public class D_2 {
    public final int f;
    public F_2 parent;

    public D_2(int f) {
        this.f = f;
    }
}
