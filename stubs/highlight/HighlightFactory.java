/*
 * Stand-in for the scanning SDK's check-mode highlight provider interface (renamed package
 * highlight): asked for the highlight of a barcode, it answers later through callback.
 */
package highlight;

import android.content.Context;

import barcode.BarcodeWrapper;
import view.host.DelegatingHost;

public interface HighlightFactory {
    void requestHighlight(Context context, BarcodeWrapper barcode, DelegatingHost callback);
}
