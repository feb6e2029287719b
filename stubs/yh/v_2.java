// Stand-in for kotlinx.serialization's enum serializer (obfuscated v_2, package yh): the enum's
// constants in declaration order (c).
package yh;

public final class v_2 {
    public final Object c;

    public v_2(Enum<?>[] values) {
        this.c = values;
    }
}
