/*
 * Stand-in for an image pipeline's systrace helper (obfuscated package f6): I tells whether tracing
 * is on. No tracer is attached here, so it never is.
 */
package f6;

public final class a_2 {
    private a_2() {
    }

    public static boolean I() {
        return false;
    }
}
