/*
 * Stand-in for Firebase datatransport's TransportRuntime (transport is the renamed package): the two
 * clocks events are stamped with (wall time and uptime) and the scheduler they are handed to.
 */
package transport;

public final class EventRuntime {
    /** A clock giving the current time in milliseconds. */
    public interface Clock {
        long currentTime();
    }

    /**
     * Uploads the pending events of a delivery context. There is no backend on this host: each
     * request is kept (context and attempt number) and nothing is sent.
     */
    public static final class Uploader {
        private final java.util.List<Object[]> requests = new java.util.ArrayList<>();

        public synchronized void upload(DeliveryContext context, int attemptNumber) {
            requests.add(new Object[] {context, attemptNumber});
        }

        public synchronized java.util.List<Object[]> getRequests() {
            return new java.util.ArrayList<>(requests);
        }
    }

    private static volatile EventRuntime instance;

    /** The process-wide runtime; using it before initialize() is a programming error. */
    public static EventRuntime getInstance() {
        EventRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** Makes the runtime the process-wide one. */
    public static void initialize(EventRuntime runtime) {
        instance = runtime;
    }

    private final Uploader uploader = new Uploader();
    private final Clock eventClock;
    private final Clock uptimeClock;
    private final Object scheduler;

    public EventRuntime(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }

    public Clock getEventClock() {
        return eventClock;
    }

    public Clock getUptimeClock() {
        return uptimeClock;
    }

    public Uploader getUploader() {
        return uploader;
    }

    public Object getScheduler() {
        return scheduler;
    }
}
