/*
 * Stand-in for Crashlytics' log store (renamed package "crashmeta"): the log of the current
 * session as text, or null when there is none.
 */
package crashmeta;

public interface LogStore {
    String logAsString();
}
