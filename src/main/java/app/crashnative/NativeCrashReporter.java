/*
 * Answers crash-file queries for sessions and starts native crash handling for a new session.
 * startSession records the session id that hasSession later checks, and hasFiles and wrapFiles
 * both look up a session's file set through the shared CrashFileStore. The enabled flag only
 * decides whether startSession runs the setup step; the session id is stored either way.
 */
package app.crashnative;

import app.common.FloatPropertyWrapper;
import app.crashreport.NativeCrashComponent;
import app.crashreport.SessionFileProvider;

import java.io.File;

import app.interop.helpers.SessionMetadata;
import app.viewfinder.NativeSettingsHolder;

public final class NativeCrashReporter implements NativeCrashComponent {
    public final boolean enabled;
    public final CrashFileStore fileStore;
    /**
     * Stays null until startSession runs, so hasSession returns false before the first session
     * starts.
     */
    public String sessionId;

    public NativeCrashReporter(CrashFileStore fileStore, boolean enabled) {
        this.fileStore = fileStore;
        this.enabled = enabled;
    }

    /**
     * @return true if the current session has crash files.
     */
    @Override
    public boolean hasSession() {
        // Reads the field once so the null check and the lookup use the same id.
        final String current = sessionId;
        return current != null && hasFiles(current);
    }

    /**
     * @return true if the session has crash files.
     */
    @Override
    public boolean hasFiles(final String sessionId) {
        final FloatPropertyWrapper report = fileStore.getSessionFiles(sessionId).crashReport;
        if (report != null) {
            final File file = (File) report.second;
            // A report counts if its file exists on disk or if its third value is set, even when
            // there is no file.
            return file != null && file.exists() || report.third != null;
        }
        return false;
    }

    @Override
    public SessionFileProvider wrapFiles(String sessionId) {
        return new NativeSettingsHolder(fileStore.getSessionFiles(sessionId));
    }

    @Override
    public synchronized void startSession(String sessionId,
                                          long startedAtSeconds,
                                          SessionMetadata provider) {
        // Stored before the enabled check, so disabled reporters still track the current session.
        this.sessionId = sessionId;

        final com.google.firebase.crashlytics.ndk.b_2 setup =
                new com.google.firebase.crashlytics.ndk.b_2(this, sessionId, startedAtSeconds, provider);
        if (enabled) {
            setup.a();
        }
    }
}
