/*
 * Stand-in for Crashlytics' "send cached reports" continuation (renamed package): it holds the
 * holder of the crash report controller the reports belong to.
 */
package app.crashreports;

public class SendReportsCallback {
    private final Object holder;

    public SendReportsCallback(Object holder) {
        this.holder = holder;
    }

    public Object getHolder() {
        return holder;
    }
}
