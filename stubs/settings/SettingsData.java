/*
 * Stand-in for Crashlytics' settings (renamed package "settings"): when they expire, the session
 * limits, the feature flags and the on-demand upload rate and backoff.
 */
package settings;

public class SettingsData {
    public final long expiresAt;
    public final Object sessionLimits;
    public final Object featureFlags;
    public final double uploadRate;
    public final double backoffBase;
    public final int backoffStep;

    public SettingsData(long expiresAt, Object sessionLimits, Object featureFlags, double uploadRate,
            double backoffBase, int backoffStep) {
        this.expiresAt = expiresAt;
        this.sessionLimits = sessionLimits;
        this.featureFlags = featureFlags;
        this.uploadRate = uploadRate;
        this.backoffBase = backoffBase;
        this.backoffStep = backoffStep;
    }
}
