/*
 * Stand-in for the scanning SDK's label texts (renamed package "labels"): the label of the button
 * that scans a code from an image in the media library.
 */
package labels;

public final class Constants {
    private Constants() {
    }

    public static String labelText() {
        return "Library";
    }
}
