/*
 * Stand-in for Crashlytics' process details (renamed package "report"): a process's name and pid.
 */
package report;

public abstract class ProcessDetails {
    public final String processName;
    public final int pid;

    protected ProcessDetails(String processName, int pid) {
        this.processName = processName;
        this.pid = pid;
    }
}
