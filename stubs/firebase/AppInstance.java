/*
 * Stand-in for Firebase's app instance (renamed package "firebase"): its name and options; once
 * deleted it may not be used.
 */
package firebase;

public final class AppInstance {
    /** The app's options: its application id. */
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }

    public final String name;
    public final Options options;
    private volatile boolean deleted;

    public AppInstance(String name, Options options) {
        this.name = name;
        this.options = options;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
