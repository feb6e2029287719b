/*
 * Stand-in for a renamed library's view state (package "loader"); the merged switch ThunkSwitch1
 * only casts to it.
 */
package loader;

public class ViewState {
}
