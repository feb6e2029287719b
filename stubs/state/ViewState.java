/*
 * Stand-in for a renamed library class (package state): one state a view control is put in,
 * named.
 */
package state;

public final class ViewState {
    public final String name;

    public ViewState(String name) {
        this.name = name;
    }
}
