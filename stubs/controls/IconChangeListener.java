/*
 * Stand-in for the scanning SDK's zoom button icon listener (renamed package "controls"): told
 * which zoom state's icon changed, and whether it is the pressed variant.
 */
package controls;

import app.camera4.TorchZoomActionKey;

public interface IconChangeListener {
    void onIconChanged(TorchZoomActionKey state, boolean pressed);
}
