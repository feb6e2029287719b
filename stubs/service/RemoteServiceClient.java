/*
 * Stand-in for a Play services remote client (renamed package service): its registry keeps each
 * registered request with its callback under the listener's key.
 */
package service;

import client.ResultCallback;
import java.util.LinkedHashMap;
import java.util.Map;
import remote.ListenerKey;

public class RemoteServiceClient {
    /** The requests registered on this client, by listener key. */
    public static final class Registry {
        private final Map<ListenerKey, Object[]> entries = new LinkedHashMap<>();

        /** Registers the request; a second registration under the same key replaces the first. */
        public void register(ServiceRequest request, ListenerKey key, ResultCallback callback) {
            entries.put(key, new Object[] {request, callback});
        }

        public boolean isRegistered(ListenerKey key) {
            return entries.containsKey(key);
        }
    }

    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }
}
