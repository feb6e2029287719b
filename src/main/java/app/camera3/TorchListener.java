/*
 * Single-method callback that is handed the torch's new TorchState.
 */
package app.camera3;

import com.belritra.datacapture.core.source.TorchState;

public interface TorchListener {
    void onTorchStateChanged(TorchState state);
}
