/*
 * Base for session components that reach sibling components through the shared ClientSession. Each
 * getter reads a field from the session and passes it to ClientSession.checkInitialized before
 * returning it. checkThread runs the session scheduler's own check after
 * ClientSession.checkPresent.
 */
package measurement;

public abstract class ServiceTask extends app.animation.BaseComponent
{
    public ServiceTask(final ClientSession clientSession) {
        super(clientSession);
    }
    public final CoreService getCoreService() {
        final CoreService coreService = ((ClientSession) this.service).coreService;
        ClientSession.checkInitialized(coreService);
        return coreService;
    }
    @Override
    public final void checkThread() {
        final ScrollDirection scheduler = ((ClientSession) this.service).scheduler;
        ClientSession.checkPresent(scheduler);
        scheduler.checkThread();
    }
    public final ServiceSession getEventTaskRunner() {
        final ServiceSession runner = ((ClientSession) this.service).eventTaskRunner;
        ClientSession.checkInitialized(runner);
        return runner;
    }
    public final EventLogger getEventLogger() {
        final EventLogger logger = ((ClientSession) this.service).eventLogger;
        ClientSession.checkInitialized(logger);
        return logger;
    }
}
