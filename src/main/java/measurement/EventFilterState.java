/*
 * Keeps per-app filter results keyed by an integer filter id: two bit sets of boolean outcomes, a
 * map from id to the largest value seen after division by 1000, and a map from id to a list of
 * such values. One constructor starts everything empty with isNew true. The other adopts saved bit
 * sets and a saved map, wraps each saved single value in a one-element list and sets isNew false.
 * applyEvent merges one EventUpdate into these structures, and for the lists it reads a per-app
 * config flag from the owner's session.
 */
package measurement;

import com.google.android.gms.internal.measurement.v3_2;

import collection.KeySetView;
import collection.KeyedMap;
import collection.SimpleMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class EventFilterState
{
    public final BitSet boolBits;
    public final BitSet setBits;
    public final KeyedMap longValues;
    public final KeyedMap timestamps;
    public final EventFilterRunner owner;
    public final String appId;
    public final boolean isNew;
    public com.google.android.gms.internal.measurement.q1_2 filter;
    public EventFilterState(final EventFilterRunner owner, final String appId) {
        this.owner = owner;
        this.appId = appId;
        this.isNew = true;
        this.boolBits = new BitSet();
        this.setBits = new BitSet();
        this.longValues = new KeyedMap(0);
        this.timestamps = new KeyedMap(0);
    }
    public EventFilterState(final EventFilterRunner owner, final String appId, final com.google.android.gms.internal.measurement.q1_2 filter, final BitSet boolBits, final BitSet setBits, final KeyedMap longValues, final KeyedMap latestTimestamps) {
        this.owner = owner;
        this.appId = appId;
        this.boolBits = boolBits;
        this.setBits = setBits;
        this.longValues = longValues;
        this.timestamps = new KeyedMap(0);
        // Each stored value goes into its own new list, so later updates can append to it or clear
        // it without touching latestTimestamps.
        for (final Integer n : (Iterable<Integer>) (KeySetView) latestTimestamps.keySet()) {
            final ArrayList list = new ArrayList();
            list.add(latestTimestamps.get(n));
            this.timestamps.put(n, list);
        }
        this.isNew = false;
        this.filter = filter;
    }
    public final void applyEvent(final EventUpdate eventUpdate) {
        int bitNum;
        // The id comes from the update's filter, cast according to kind; a filter of the other
        // class throws ClassCastException.
        switch (eventUpdate.kind) {
            case 0:
                bitNum = ((com.google.android.gms.internal.measurement.x0_2) eventUpdate.filter).t();
                break;
            default:
                bitNum = ((com.google.android.gms.internal.measurement.D0_2) eventUpdate.filter).p();
                break;
        }
        final Boolean bool = eventUpdate.setResult;
        // A null result leaves that bit as it was; setResult writes setBits and boolResult writes
        // boolBits.
        if (bool != null) {
            this.setBits.set(bitNum, (boolean)bool);
        }
        final Boolean bool2 = eventUpdate.boolResult;
        if (bool2 != null) {
            this.boolBits.set(bitNum, (boolean)bool2);
        }
        if (eventUpdate.lastTimestamp != null) {
            final SimpleMap longValues = this.longValues;
            final Long n = (Long) longValues.get(bitNum);
            // Integer division truncates, e.g. 2999 becomes 2; the stored value only grows, so an
            // equal or smaller result is ignored.
            final long n2 = eventUpdate.lastTimestamp / 1000L;
            if (n == null || n2 > (long)n) {
                longValues.put(bitNum, n2);
            }
        }
        if (eventUpdate.sequenceTimestamp != null) {
            final SimpleMap timestamps = this.timestamps;
            List list = (List) timestamps.get(bitNum);
            // The list for an id is created and stored on first use.
            if (list == null) {
                list = new ArrayList();
                timestamps.put(bitNum, list);
            }
            // Only kind 0 keeps the timestamps collected so far
            int clearAll;
            switch (eventUpdate.kind) {
                case 0:
                    clearAll = 0;
                    break;
                default:
                    clearAll = 1;
                    break;
            }
            // Any kind other than 0 empties the list first, so the value added below becomes its
            // only entry.
            if (clearAll != 0) {
                list.clear();
            }
            v3_2.a();
            final app.animation.BaseComponent component = this.owner;
            final CipherUtils config = ((ClientSession) component.service).config;
            final Flag flag = AdapterState.SEQUENCE_FILTER_FLAG;
            final String appId = this.appId;
            // With the flag on, a kind 0 filter whose B() returns true also empties the list.
            if (config.isFlagEnabled(appId, flag)) {
                boolean reset;
                switch (eventUpdate.kind) {
                    case 0:
                        reset = ((com.google.android.gms.internal.measurement.x0_2) eventUpdate.filter).B();
                        break;
                    default:
                        reset = false;
                        break;
                }
                if (reset) {
                    list.clear();
                }
            }
            v3_2.a();
            // With the flag on, a value already present is not added again, e.g. 5000 and 5400
            // both give 5 and are stored once; with the flag off, the value is appended even if
            // repeated.
            if (((ClientSession) component.service).config.isFlagEnabled(appId, flag)) {
                final long seconds = eventUpdate.sequenceTimestamp / 1000L;
                if (!list.contains(seconds)) {
                    list.add(Long.valueOf(seconds));
                }
                return;
            }
            list.add(Long.valueOf(eventUpdate.sequenceTimestamp.longValue() / 1000L));
        }
    }
}
