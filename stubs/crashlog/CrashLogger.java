/*
 * Stand-in for Crashlytics' logger and process helpers (renamed package "crashlog"): LOGGER writes
 * to android.util.Log under "FirebaseCrashlytics"; PROCESS_DETAILS and appProcesses read the
 * running processes of this app from ActivityManager.
 */
package crashlog;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import report.ProcessDetails;
import report.ProcessDetailsImpl;

public final class CrashLogger {
    private CrashLogger() {
    }

    /** The logger of crash reporting. */
    public static final class Logger {
        public void debug(String message) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message);
            }
        }

        public void warn(String message, Throwable error) {
            Log.w("FirebaseCrashlytics", message, error);
        }
    }

    /** Finds this process among the app's processes. */
    public static final class ProcessDetailsProvider {
        public ProcessDetails currentProcess(Context context) {
            int pid = Process.myPid();
            for (ProcessDetails details : appProcesses(context)) {
                if (details.pid == pid) {
                    return details;
                }
            }
            return new ProcessDetailsImpl(context.getPackageName(), pid, 0, false);
        }
    }

    public static final Logger LOGGER = new Logger();
    public static final ProcessDetailsProvider PROCESS_DETAILS = new ProcessDetailsProvider();

    public static List<ProcessDetails> appProcesses(Context context) {
        List<ProcessDetails> list = new ArrayList<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = manager == null ? null : manager.getRunningAppProcesses();
        if (running == null) {
            return list;
        }
        int uid = context.getApplicationInfo().uid;
        for (ActivityManager.RunningAppProcessInfo info : running) {
            if (info.uid == uid) {
                list.add(new ProcessDetailsImpl(info.processName, info.pid, info.importance,
                        info.processName.equals(context.getPackageName())));
            }
        }
        return list;
    }
}
