/*
 * Stand-in for a renamed library interface (package control): the source of gestures a view
 * control is built with; the tree only hands it on.
 */
package control;

public interface ControlsSource {
}
