// Stand-in for the scanning SDK's NativePelvoDexSession: the session of a check mode, with the
// barcodes it tracks (by tracking identifier), those of them added and updated in the last frame,
// and the identifiers it stopped tracking. The stand-in engine recognises nothing, so all stay
// empty unless filled.
package com.belritra.datacapture.barcode.internal.module.check.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativePelvoDexSession {
    private final Map<Integer, NativeBarcode> trackedBarcodes = new ConcurrentHashMap<>();
    private final Map<Integer, NativeBarcode> addedTrackedBarcodes = new ConcurrentHashMap<>();
    private final Map<Integer, NativeBarcode> updatedTrackedBarcodes = new ConcurrentHashMap<>();
    private final List<Integer> removedTrackedBarcodes = new CopyOnWriteArrayList<>();

    public Map<Integer, NativeBarcode> getTrackedBarcodes() {
        return trackedBarcodes;
    }

    public Map<Integer, NativeBarcode> getAddedTrackedBarcodes() {
        return addedTrackedBarcodes;
    }

    public Map<Integer, NativeBarcode> getUpdatedTrackedBarcodes() {
        return updatedTrackedBarcodes;
    }

    public List<Integer> getRemovedTrackedBarcodes() {
        return removedTrackedBarcodes;
    }

    public String toJson() {
        try {
            JSONObject tracked = new JSONObject();
            for (Map.Entry<Integer, NativeBarcode> entry : trackedBarcodes.entrySet()) {
                tracked.put(String.valueOf(entry.getKey()), new JSONObject(entry.getValue().toJson()));
            }
            return new JSONObject()
                    .put("trackedBarcodes", tracked)
                    .put("removedTrackedBarcodes", new JSONArray(removedTrackedBarcodes))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
