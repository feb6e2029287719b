/*
 * Callback for view size changes that also reports the listener's SizeCategory.
 */
package barcode.find.ui;

import android.util.Size;

public interface ViewSizeListener {
    void onSizeChanged(Size previousSize, Size currentSize);

    SizeCategory getCategory();
}
