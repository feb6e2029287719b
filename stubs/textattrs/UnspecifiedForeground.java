/*
 * Stand-in for Compose's TextForegroundStyle.Unspecified (renamed package "textattrs"): the
 * foreground of a style that sets none; colour 16 is Compose's Color.Unspecified.
 */
package textattrs;

public final class UnspecifiedForeground extends ForegroundStyle {
    public static final UnspecifiedForeground instance = new UnspecifiedForeground();
    // The same object under the name part of the callers use.
    public static final UnspecifiedForeground INSTANCE = instance;

    private UnspecifiedForeground() {
        super(16L);
    }
}
