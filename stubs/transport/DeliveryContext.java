/*
 * Stand-in for Firebase datatransport's TransportContext (transport is the renamed package): the
 * backend name, extras and priority an event is delivered with.
 */
package transport;

public final class DeliveryContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    public DeliveryContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Priority getPriority() {
        return priority;
    }

    /** The same context with another priority. */
    public DeliveryContext withPriority(Priority priority) {
        return new DeliveryContext(backendName, extras, priority);
    }
}
