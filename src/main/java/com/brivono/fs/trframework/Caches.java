/*
 * Caches of the discovery scanner. TimedCache keeps values by key in insertion order; given a
 * maximum age it drops entries older than that when they are next looked at.
 */
package com.brivono.fs.trframework;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class Caches {

    private Caches() {
    }

    static final class TimedCache {

        private static final class Entry {
            final Object value;
            final long storedAt;

            Entry(Object value, long storedAt) {
                this.value = value;
                this.storedAt = storedAt;
            }
        }

        private final Long maxAgeMillis;
        private final LinkedHashMap<Object, Entry> entries = new LinkedHashMap<>();

        /** @param maxAgeMillis how long an entry stays; null keeps entries until removed */
        TimedCache(Long maxAgeMillis) {
            this.maxAgeMillis = maxAgeMillis;
        }

        /** Stores value under key (note the order: value first), replacing what was there. */
        synchronized void put(Object value, Object key) {
            entries.remove(key);
            entries.put(key, new Entry(value, SystemClock.elapsedRealtime()));
        }

        synchronized Object get(Object key) {
            dropExpired();
            Entry entry = entries.get(key);
            return (entry == null) ? null : entry.value;
        }

        synchronized void remove(Object key) {
            entries.remove(key);
        }

        synchronized void clear() {
            entries.clear();
        }

        synchronized int size() {
            dropExpired();
            return entries.size();
        }

        /** The value at index in insertion order. */
        synchronized Object valueAt(int index) {
            return new ArrayList<>(entries.values()).get(index).value;
        }

        private void dropExpired() {
            if (maxAgeMillis == null) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            Iterator<Map.Entry<Object, Entry>> it = entries.entrySet().iterator();
            while (it.hasNext()) {
                if (now - it.next().getValue().storedAt > maxAgeMillis) {
                    it.remove();
                }
            }
        }
    }
}
