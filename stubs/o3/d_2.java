// Stand-in for a navigation library's animation builder (obfuscated package o3): a is the enter,
// b the exit animation resource; -1 means none.
package o3;

public class d_2 {
    public int a;
    public int b;
}
