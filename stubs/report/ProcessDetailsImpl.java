/*
 * Stand-in for Crashlytics' process details value (renamed package "report"): adds the process's
 * importance (ActivityManager.RunningAppProcessInfo.importance, 0 when unknown) and whether it is
 * the app's default process.
 */
package report;

public final class ProcessDetailsImpl extends ProcessDetails {
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetailsImpl(String processName, int pid, int importance, boolean defaultProcess) {
        super(processName, pid);
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
