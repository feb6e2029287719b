/*
 * Stand-in for Crashlytics' rollout assignment builder (renamed package "report"). Variant,
 * parameter key and value and template version (bit 1 of setFlags) are required.
 */
package report;

public final class RolloutAssignmentBuilder {
    public RolloutVariant variant;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    /** One built assignment. */
    public static final class Assignment {
        public final RolloutVariant variant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(RolloutVariant variant, String parameterKey, String parameterValue, long templateVersion) {
            this.variant = variant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }

    public Assignment build() {
        StringBuilder missing = new StringBuilder();
        if (variant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Assignment(variant, parameterKey, parameterValue, templateVersion);
    }
}
