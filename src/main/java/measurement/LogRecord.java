package measurement;

/**
 * One screen record the event logger commits: the screen's name and class, and its id.
 */
public class LogRecord {
    public final String screenName;
    public final String screenClass;
    public final long screenId;

    public LogRecord(String screenName, String screenClass, long screenId) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenId = screenId;
    }
}
