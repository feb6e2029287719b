/*
 * Stand-in for the scanning SDK's default texts of the count view's exit button (renamed package
 * "defaults"): the texts shown until the settings give others.
 */
package defaults;

public final class Constants {
    private Constants() {
    }

    public static String exitButtonText() {
        return "Exit";
    }

    public static String exitButtonContentDescription() {
        return "Exit";
    }
}
