/*
 * Stand-in for the scanning SDK's default texts of the count view's labelled buttons (renamed
 * package "texts"): used when no label is set.
 */
package texts;

public final class Constants {
    public static final String defaultButtonLabel = "Select";

    private Constants() {
    }

    public static String defaultGuidanceLabel() {
        return "Tap to scan";
    }

    public static String buttonContentDescription() {
        return "Button";
    }
}
