// Stand-in for kotlinx.serialization's enum descriptor (obfuscated u_2, package yh): a generated
// descriptor whose elements are the enum's constant names.
package yh;

public final class u_2 extends W_2 {
    public u_2(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
