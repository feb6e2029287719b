/*
 * Stand-in for Crashlytics' event rollouts (renamed package "report"): the rollout assignments
 * attached to an event.
 */
package report;

import java.util.List;

public final class RolloutsInfo {
    public final List<?> assignments;

    public RolloutsInfo(List<?> assignments) {
        this.assignments = assignments;
    }
}
