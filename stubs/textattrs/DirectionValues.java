/*
 * Stand-in for the equality check of one of Compose's int value classes (TextAlign, TextDirection,
 * Hyphens; renamed package "textattrs").
 */
package textattrs;

public final class DirectionValues {
    private DirectionValues() {
    }

    public static boolean isSame(int a, int b) {
        return a == b;
    }
}
