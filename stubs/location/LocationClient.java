/*
 * Stand-in for Play services' location client (renamed package "location"): the features its
 * service offers and the connection to it (value, the service interface). No Play services run
 * on this host, so a client connects only when given a service.
 */
package location;

public class LocationClient {
    public final Connection connection = new Connection();
    private Object[] features;

    public Object[] availableFeatures() {
        return features;
    }

    public void setAvailableFeatures(Object[] features) {
        this.features = features;
    }

    public void checkConnected() {
        if (connection.value == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public static final class Connection {
        public Object value;
    }
}
