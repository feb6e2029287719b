/*
 * Stand-in for the scanning SDK's viewfinder (renamed package "viewfinder"): a public viewfinder
 * holding the native one it was built around.
 */
package viewfinder;

public class ViewfinderHolder {
    private final Object nativeViewfinder;

    public ViewfinderHolder(Object nativeViewfinder) {
        this.nativeViewfinder = nativeViewfinder;
    }

    public Object getNativeViewfinder() {
        return nativeViewfinder;
    }
}
