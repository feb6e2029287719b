/*
 * Stand-in for the scanning SDK's zoom button images (renamed package torchbutton), kept under the
 * SDK's field names: store and cache hold the normal and pressed images of the zoomed-in state,
 * registry and listener those of the zoomed-out state; delegate is told when one changes.
 */
package torchbutton;

import android.graphics.Bitmap;

public final class ZoomButtonImages {
    private Bitmap store;
    private Bitmap cache;
    private Bitmap registry;
    private Bitmap listener;
    private Object delegate;

    public Bitmap getStore() {
        return store;
    }

    public void setStore(Bitmap value) {
        store = value;
    }

    public Bitmap getCache() {
        return cache;
    }

    public void setCache(Bitmap value) {
        cache = value;
    }

    public Bitmap getRegistry() {
        return registry;
    }

    public void setRegistry(Bitmap value) {
        registry = value;
    }

    public Bitmap getListener() {
        return listener;
    }

    public void setListener(Bitmap value) {
        listener = value;
    }

    public Object getDelegate() {
        return delegate;
    }

    public void setDelegate(Object value) {
        delegate = value;
    }
}
