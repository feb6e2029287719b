/*
 * Stand-in for the scanning SDK's native auto selection strategy: the strategy that selects a code
 * without the user tapping or aiming. It has no settings, so its JSON is its type alone.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAutoSelectionStrategy extends NativeSelectionStrategy {
    private NativeAutoSelectionStrategy() {
    }

    public static NativeAutoSelectionStrategy create() {
        return new NativeAutoSelectionStrategy();
    }

    /** The same object seen as the general strategy type the selection mode takes. */
    public NativeSelectionStrategy asSelectionStrategy() {
        return this;
    }

    public String toJson() {
        try {
            return new JSONObject().put("type", "autoSelectionStrategy").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
