// Stand-in for the scanning SDK's native pick scanning session: the items to pick, picked and
// undetermined (by id), and the tracked objects added, updated, removed (by id) and filtered out
// since the last frame. No native engine runs on the JVM, so nothing is ever tracked and every
// collection stays empty.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NativeLanraTecScanningSession {
    private final Set<String> toPickObjects = new LinkedHashSet<>();
    private final Set<String> pickedObjects = new HashSet<>();
    private final Set<String> undefinedObjects = new HashSet<>();
    private final List<NativeTrackedObject> addedTrackedObjects = new ArrayList<>();
    private final List<NativeTrackedObject> updatedTrackedObjects = new ArrayList<>();
    private final List<String> removedTrackedObjects = new ArrayList<>();
    private final Map<String, NativeTrackedObject> filteredTrackedObjects = new HashMap<>();

    public Set<String> getToPickObjects() {
        return toPickObjects;
    }

    public Set<String> getPickedObjects() {
        return pickedObjects;
    }

    public Set<String> getUndefinedObjects() {
        return undefinedObjects;
    }

    public List<NativeTrackedObject> getAddedTrackedObjects() {
        return addedTrackedObjects;
    }

    public List<NativeTrackedObject> getUpdatedTrackedObjects() {
        return updatedTrackedObjects;
    }

    public List<String> getRemovedTrackedObjects() {
        return removedTrackedObjects;
    }

    public Map<String, NativeTrackedObject> getFilteredTrackedObjects() {
        return filteredTrackedObjects;
    }
}
