// Stand-in for the scanning SDK's native barcode count session. The native engine is not here, so a
// session holds what it is given: its clusters, its tracked barcodes by id, the filtered ones, and
// the unscanned ones; a new session is empty.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeCluster;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeBarcodeCountSession {
    private final ArrayList<NativeCluster> clusters = new ArrayList<>();
    private final HashMap<Integer, NativeTrackedBarcode> trackedBarcodes = new HashMap<>();
    private final HashMap<Integer, NativeTrackedBarcode> filteredTrackedBarcodes = new HashMap<>();
    private final ArrayList<NativeTrackedBarcode> unscannedTrackedBarcodes = new ArrayList<>();

    public ArrayList<NativeCluster> getClusters() {
        return clusters;
    }

    public HashMap<Integer, NativeTrackedBarcode> getTrackedBarcodes() {
        return trackedBarcodes;
    }

    public HashMap<Integer, NativeTrackedBarcode> getFilteredTrackedBarcodes() {
        return filteredTrackedBarcodes;
    }

    public ArrayList<NativeTrackedBarcode> getUnscannedTrackedBarcodes() {
        return unscannedTrackedBarcodes;
    }

    /** The session as JSON: the ids of its tracked barcodes and how many are unscanned. */
    public String toJson() {
        try {
            return new JSONObject()
                    .put("trackedBarcodes", new JSONArray(trackedBarcodes.keySet()))
                    .put("unscannedCount", unscannedTrackedBarcodes.size())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The spatial map of the counted barcodes in rows and columns; the engine that builds it is not here. */
    public Object getSpatialMap(int rows, int columns) {
        return null;
    }
}
