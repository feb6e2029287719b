/*
 * Stand-in for Crashlytics' rollout assignment (renamed package "crashmeta"): an entry of the user
 * metadata's rollout list.
 */
package crashmeta;

public interface RolloutAssignmentEntry {
}
