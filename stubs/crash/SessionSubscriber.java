/*
 * Stand-in for Crashlytics' session subscriber (renamed package "crash"): told of new app
 * sessions. The tree calls none of its members.
 */
package crash;

public interface SessionSubscriber {
}
