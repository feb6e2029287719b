/*
 * Stand-in for Crashlytics' settings provider (crashsettings is the renamed package): the source of
 * the settings that decide how crash reports are sent. Nothing reads them: the stand-in controller
 * (app.crashreports.CrashReportController) has no backend to send to.
 */
package crashsettings;

public interface ThreadInfo {
}
