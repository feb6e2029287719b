/*
 * Stand-in for Crashlytics' rollout variant (renamed package "report"): a rollout id and the
 * variant assigned in it.
 */
package report;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
