/*
 * Stand-in for Crashlytics' native crash component (renamed package "app.crashreport"): what the
 * crash reporter asks about native crashes of a session and tells of a new session.
 */
package app.crashreport;

import app.interop.helpers.SessionMetadata;

public interface NativeCrashComponent {
    boolean hasSession();

    boolean hasFiles(String sessionId);

    SessionFileProvider wrapFiles(String sessionId);

    void startSession(String sessionId, long startedAtSeconds, SessionMetadata metadata);
}
