package measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The client side of a measurement service: the clock events are stamped with, and the session's
 * components (set by whoever builds the session), counted as each is made and initialized. The
 * getters check that a component is there and initialized before handing it out.
 */
public class ClientSession {
    public final Object clock;
    public CipherUtils config;
    public CoreService coreService;
    public ScrollDirection scheduler;
    public ServiceSession eventTaskRunner;
    public EventLogger eventLogger;
    public ServiceClient serviceClient;
    public AppIdentity identity;
    public TimeTracker timeTracker;
    public SessionStore store = new SessionStore();
    public ServiceLogger logger = new ServiceLogger();
    public int totalComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();

    public ClientSession(Object clock) {
        this.clock = clock;
    }

    public static void checkPresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Initializable component) {
        checkPresent(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public AppIdentity getIdentity() {
        checkInitialized(identity);
        return identity;
    }

    public ServiceClient getServiceClient() {
        checkInitialized(serviceClient);
        return serviceClient;
    }

    public TimeTracker getTimeTracker() {
        checkInitialized(timeTracker);
        return timeTracker;
    }
}
