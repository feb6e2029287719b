/*
 * Stand-in for a renamed byte buffer (package "app.stream"): readText returns what it holds as text.
 */
package app.stream;

public interface TextBuffer {
    String readText();
}
