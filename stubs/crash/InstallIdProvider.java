/*
 * Stand-in for Crashlytics' installation id provider (renamed package "crash"): the installation
 * id and auth token reports are sent under, fetched again when asked to refresh.
 */
package crash;

public interface InstallIdProvider {
    Ids installIds(boolean refresh);

    /** The ids; either may be null when it could not be had. */
    final class Ids {
        public final String installationId;
        public final String authToken;

        public Ids(String installationId, String authToken) {
            this.installationId = installationId;
            this.authToken = authToken;
        }
    }
}
