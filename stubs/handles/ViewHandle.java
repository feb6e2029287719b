/*
 * Stand-in for a renamed view handle of the scanning SDK (package "handles"): the view it stands for.
 */
package handles;

public final class ViewHandle {
    public final Object view;

    public ViewHandle(Object view) {
        this.view = view;
    }
}
