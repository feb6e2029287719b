// Stand-in for the lifecycle library's empty creation extras (obfuscated package e2); b is the one
// instance.
package e2;

public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
