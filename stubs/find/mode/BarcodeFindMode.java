/*
 * Stand-in for the scanning SDK's barcode find mode (renamed package find.mode): wraps one native
 * find mode, keeps its listeners, whether it is enabled and the items it looks for.
 */
package find.mode;

import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarcodeFindMode {
    private final Wrapper wrapper;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final List<Object> itemsToFind = new ArrayList<>();
    private boolean enabled = true;

    public BarcodeFindMode(NativeBarcodeFind nativeFind) {
        this.wrapper = new Wrapper(nativeFind);
    }

    public Wrapper getWrapper() {
        return wrapper;
    }

    public List<Object> getListeners() {
        return listeners;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Object> getItemsToFind() {
        return itemsToFind;
    }

    /** Starts the search over: the native mode forgets what it has found. */
    public void reset() {
        wrapper.getNativeFind().resetAsync();
    }

    /** Replaces the items the mode looks for. */
    public void setItemsToFind(List<?> items) {
        itemsToFind.clear();
        itemsToFind.addAll(items);
    }

    /** The mode's tie to its native object. */
    public static final class Wrapper {
        private final NativeBarcodeFind nativeFind;

        public Wrapper(NativeBarcodeFind nativeFind) {
            this.nativeFind = nativeFind;
        }

        public NativeBarcodeFind getNativeFind() {
            return nativeFind;
        }
    }
}
