/*
 * Stand-in for Crashlytics' rollout assignment value (renamed package "crashmeta"): rollout and
 * variant ids, parameter key and value, and template version.
 */
package crashmeta;

public final class RolloutAssignmentValue implements RolloutAssignmentEntry {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignmentValue(String rolloutId, String variantId, String parameterKey,
            String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
