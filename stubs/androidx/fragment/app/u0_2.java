/*
 * Stand-in for the fragment library's transition support (obfuscated u0 in androidx.fragment.app):
 * a is the platform transition implementation, the one B0_2 provides.
 */
package androidx.fragment.app;

public final class u0_2 {
    public static final B0_2 a = new B0_2();

    private u0_2() {
    }
}
