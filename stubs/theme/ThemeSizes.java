/*
 * Stand-in for a renamed Compose theme's sizes (package theme): DEFAULT_SIZE is the minimum size of
 * an interactive component, in dp.
 */
package theme;

public final class ThemeSizes {
    public static final float DEFAULT_SIZE = 48f;

    private ThemeSizes() {
    }
}
