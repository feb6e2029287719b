// Stand-in for an obfuscated map builder (package Ah): sized for a (the expected entry count), it
// fills the map held in c; b tells whether that map is still being built.
package Ah;

public class f_2 {
    public final int a;
    public boolean b;
    public Object c;

    public f_2(int expectedSize) {
        this.a = expectedSize;
    }
}
