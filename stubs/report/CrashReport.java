/*
 * Stand-in for Crashlytics' crash report (renamed package "report"): the report's JSON, with the
 * installation id and auth token it is sent under (either may be missing).
 */
package report;

public final class CrashReport {
    public final String json;
    public final String installationId;
    public final String authToken;

    public CrashReport(String json, String installationId, String authToken) {
        this.json = json;
        this.installationId = installationId;
        this.authToken = authToken;
    }

    public Builder toBuilder() {
        Builder builder = new Builder(json);
        builder.installationId = installationId;
        builder.authToken = authToken;
        return builder;
    }

    /** Changes the ids of a report. */
    public static final class Builder {
        private final String json;
        public String installationId;
        public String authToken;

        Builder(String json) {
            this.json = json;
        }

        public CrashReport build() {
            return new CrashReport(json, installationId, authToken);
        }
    }
}
