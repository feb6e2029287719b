/*
 * Stand-in for the scanning SDK's public viewfinder wrapper (renamed package "viewfinders"): holds
 * the native viewfinder it stands for.
 */
package viewfinders;

public class FloatPropertyWrapper {
    public final Object viewfinder;

    public FloatPropertyWrapper(Object viewfinder) {
        this.viewfinder = viewfinder;
    }
}
