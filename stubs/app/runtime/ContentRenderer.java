/*
 * Stand-in for a Compose content function taking the composer and one value (renamed package).
 */
package app.runtime;

public interface ContentRenderer {
    Object render(Composer composer, Object value);
}
