/*
 * Stand-in for a per-index status table (renamed package): each index has an entry that is active
 * or not, and some indices are excluded altogether.
 */
package app.status;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TrackedBarcodeStatusMap {
    private final List<TrackedBarcodeStatusEntry> entries;
    private final Set<Integer> excluded;

    public TrackedBarcodeStatusMap(List<TrackedBarcodeStatusEntry> entries, Set<Integer> excluded) {
        this.entries = new ArrayList<>(entries);
        this.excluded = new HashSet<>(excluded);
    }

    public boolean isExcluded(int index) {
        return excluded.contains(index);
    }

    public TrackedBarcodeStatusEntry entryAt(int index) {
        return entries.get(index);
    }
}
