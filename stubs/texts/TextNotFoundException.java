/*
 * Stand-in for a renamed library's lookup failure (package "texts"): no text for that locale and
 * key.
 */
package texts;

public class TextNotFoundException extends RuntimeException {
    public TextNotFoundException(String message) {
        super(message);
    }
}
