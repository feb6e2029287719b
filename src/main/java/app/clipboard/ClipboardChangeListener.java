/*
 * Listens for primary clip changes on the Android clipboard and forwards each change to JavaScript
 * as a device event, using the ClipboardModule given at construction.
 */
package app.clipboard;

import android.content.ClipboardManager;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.reactnativecommunity.clipboard.ClipboardModule;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardModule module;

    public ClipboardChangeListener(ClipboardModule clipboardModule) {
        this.module = clipboardModule;
    }

    @Override
    public final void onPrimaryClipChanged() {
        // The event is emitted with a null payload, so JavaScript listeners learn only that the
        // clip changed.
        ClipboardModule.a(this.module).getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("RNCClipboard_TEXT_CHANGED", null);
    }
}
