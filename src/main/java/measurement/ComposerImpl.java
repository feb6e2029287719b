package measurement;

/**
 * A measurement session component that runs on a schedule: the time of its last scheduled run.
 */
public class ComposerImpl extends ServiceTask {
    public long lastScheduled;

    public ComposerImpl(ClientSession session) {
        super(session);
    }

    public synchronized void onScheduled(long timestamp) {
        lastScheduled = timestamp;
    }
}
