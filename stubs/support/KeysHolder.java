/*
 * Stand-in for Crashlytics' keys holder (renamed package "support"): the current key map, marked
 * when it has changes not yet written.
 */
package support;

import java.util.concurrent.atomic.AtomicMarkableReference;

import crashmeta.KeysMap;

public final class KeysHolder {
    public final AtomicMarkableReference<KeysMap> current =
            new AtomicMarkableReference<>(new KeysMap(), false);
}
