/*
 * Stand-in for a session-recording library's session controller (renamed package "session"): its
 * current state and options, and refresh, which the state-change listener in
 * app.holder.ProxyAdapter calls when a notification matches them.
 */
package session;

import android.os.SystemClock;
import sessionstate.SessionState;

public class SessionController {

    /** The options the controller runs with. */
    public static final class Options {
        public boolean enabled;
    }

    public SessionState state;
    public final Options options = new Options();

    /** Uptime of the last refresh, 0 before the first. */
    public long lastRefreshUptimeMillis;

    /** No recorder runs here; a refresh only notes when it happened. */
    public void refresh() {
        lastRefreshUptimeMillis = SystemClock.uptimeMillis();
    }
}
