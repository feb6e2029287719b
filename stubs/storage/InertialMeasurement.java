/*
 * Stand-in for the session recorder's batch storage (renamed package "storage"): the batches
 * waiting to be uploaded, and their size in bytes together.
 */
package storage;

import java.util.ArrayList;

public final class InertialMeasurement {
    public final ArrayList<Object> batches = new ArrayList<>();
    public long byteCount;
}
