/*
 * Stand-in for the scanning SDK's image references (renamed package "resources"): load(resId) makes
 * a reference to a drawable resource, read when it is drawn.
 */
package resources;

public final class Images {
    public final int resId;

    private Images(int resId) {
        this.resId = resId;
    }

    public static Images load(int resId) {
        return new Images(resId);
    }
}
