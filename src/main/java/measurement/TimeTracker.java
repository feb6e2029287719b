package measurement;

/**
 * A measurement session's engagement time tracker: the last time recorded.
 */
public class TimeTracker extends Initializable {
    public long lastRecorded;

    public TimeTracker(ClientSession session) {
        super(session);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public synchronized void recordTime(long timestamp) {
        lastRecorded = timestamp;
    }
}
