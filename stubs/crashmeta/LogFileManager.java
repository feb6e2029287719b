/*
 * Stand-in for Crashlytics' log file manager (renamed package "crashmeta"): holds the log store of
 * the current session.
 */
package crashmeta;

public final class LogFileManager {
    public final LogStore logStore;

    public LogFileManager(LogStore logStore) {
        this.logStore = logStore;
    }
}
