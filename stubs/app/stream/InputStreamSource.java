/*
 * Stand-in for a renamed multipart stream source (package "app.stream"); callers only hold it.
 */
package app.stream;

public interface InputStreamSource {
}
