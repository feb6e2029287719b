// Stand-in for an obfuscated unit value (package Ug): a is the one instance, stored where a slot
// only records that something ran.
package Ug;

public final class D_2 {
    public static final D_2 a = new D_2();

    private D_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
