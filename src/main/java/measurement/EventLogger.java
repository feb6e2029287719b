package measurement;

/**
 * A measurement session's screen event logger: the record waiting to be committed, and the last
 * one committed with when.
 */
public class EventLogger extends Initializable {
    public LogRecord pendingRecord;
    public LogRecord committedRecord;
    public long committedAt;

    public EventLogger(ClientSession session) {
        super(session);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public synchronized void commitRecord(LogRecord record, boolean force, long timestamp) {
        committedRecord = record;
        committedAt = timestamp;
    }
}
