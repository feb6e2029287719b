/*
 * Stand-in for Crashlytics' event application details (renamed package "report"): the execution
 * (threads, exception, binaries), custom and internal keys, whether the app was in the background,
 * its processes and the UI orientation.
 */
package report;

import java.util.List;

public final class AppInfo {
    public final ExecutionInfo execution;
    public final List<CustomAttribute> customAttributes;
    public final List<CustomAttribute> internalAttributes;
    public final Boolean background;
    public final ProcessDetails currentProcess;
    public final List<?> appProcesses;
    public final int uiOrientation;

    public AppInfo(ExecutionInfo execution, List<CustomAttribute> customAttributes,
            List<CustomAttribute> internalAttributes, Boolean background, ProcessDetails currentProcess,
            List<?> appProcesses, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalAttributes = internalAttributes;
        this.background = background;
        this.currentProcess = currentProcess;
        this.appProcesses = appProcesses;
        this.uiOrientation = uiOrientation;
    }
}
