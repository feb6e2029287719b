/*
 * Forwards font results to the PendingFontRequest held in pendingRequest.target, calling
 * update(false) on both success and failure, but only while cancelled is false and the typeface
 * matches.
 */
package text.appearance;

import android.graphics.Typeface;

import barcode.BarcodeCheckCallbackAdapter;
import fonts.PendingFontRequest;
import resources.KeyModifierUtils;

/* Font callback that can be cancelled; it updates the pending font request when its typeface is involved.
 */
public final class CancellableFontCallback extends KeyModifierUtils {
    /**
     * Public and mutable; once it is true, both callbacks return without touching the request.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final BarcodeCheckCallbackAdapter pendingRequest;

    public CancellableFontCallback(BarcodeCheckCallbackAdapter pendingRequest, Typeface typeface) {
        this.typeface = typeface;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            PendingFontRequest request = (PendingFontRequest) pendingRequest.target;
            if (request.matchesTypeface(typeface)) {
                request.update(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fontResourceUpdated) {
        // Unlike the failure path, this compares the retrieved font rather than the stored
        // typeface.
        if (!cancelled) {
            PendingFontRequest request = (PendingFontRequest) pendingRequest.target;
            if (request.matchesTypeface(font)) {
                request.update(false);
            }
        }
    }
}
