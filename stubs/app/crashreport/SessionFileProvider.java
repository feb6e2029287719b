/*
 * Stand-in for Crashlytics' native session file provider (renamed package "app.crashreport"): what
 * the native crash component hands out for a session's crash files. The tree calls none of its
 * members.
 */
package app.crashreport;

public interface SessionFileProvider {
}
