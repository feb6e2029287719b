/*
 * Stand-in for Crashlytics' event execution (renamed package "report"): the threads, the
 * exception, the app exit info (null for a live crash), the signal and the loaded binaries.
 */
package report;

import java.util.List;

public final class ExecutionInfo {
    public final List<?> threads;
    public final Object exception;
    public final Object appExitInfo;
    public final Object signal;
    public final List<?> binaries;

    public ExecutionInfo(List<?> threads, Object exception, Object appExitInfo, Object signal, List<?> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
