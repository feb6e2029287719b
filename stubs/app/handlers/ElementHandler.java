/*
 * Stand-in for a renamed undelivered-element handler (package "app.handlers"): told of each element
 * a closed channel could not deliver, with the reason.
 */
package app.handlers;

public interface ElementHandler {
    void invoke(Object element, Throwable cause);
}
