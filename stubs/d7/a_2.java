// Stand-in for an obfuscated math helper (package d7); j is the larger of two floats.
package d7;

public final class a_2 {
    private a_2() {
    }

    public static float j(float first, float second) {
        return Math.max(first, second);
    }
}
