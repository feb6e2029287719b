/*
 * Stand-in for the scanning SDK's native binding NativeAimerSelection: selection by aiming at a
 * code, with the strategy that decides when the aimed code is selected; its JSON form names its
 * type and its strategy.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAimerSelection extends NativeSelectionType {
    private NativeSelectionStrategy selectionStrategy;

    public static NativeAimerSelection create() {
        return new NativeAimerSelection();
    }

    /** The aimer selection as its selection type: itself. */
    public NativeSelectionType asSelectionType() {
        return this;
    }

    public void setSelectionStrategy(NativeSelectionStrategy selectionStrategy) {
        this.selectionStrategy = selectionStrategy;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject().put("type", "aimerSelection");
            if (selectionStrategy instanceof NativeAutoSelectionStrategy) {
                json.put("selectionStrategy", new JSONObject(((NativeAutoSelectionStrategy) selectionStrategy).toJson()));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
