/*
 * Stand-in for the scanning SDK React Native bridge's tracked objects update (npm-only): what a
 * pick session changed, handed to the pick view on the main thread: the objects added and updated
 * with their pick states, the ids removed, the objects filtered out, and the listener it came from;
 * kind is the variant its maker builds.
 */
package app.trackingupdate;

import java.util.List;
import java.util.Map;

public final class TrackedObjectsUpdate {
    public final Map<?, ?> added;
    public final Map<?, ?> updated;
    public final List<String> removedIds;
    public final Object listener;
    public final List<?> filtered;
    public final int kind;

    public TrackedObjectsUpdate(Map<?, ?> added, Map<?, ?> updated, List<String> removedIds, Object listener,
            List<?> filtered, int kind) {
        this.added = added;
        this.updated = updated;
        this.removedIds = removedIds;
        this.listener = listener;
        this.filtered = filtered;
        this.kind = kind;
    }
}
