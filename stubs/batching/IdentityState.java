/*
 * Stand-in for the session recorder's identity state (renamed package "batching"): whether the
 * user was last identified anonymously or by id.
 */
package batching;

public enum IdentityState {
    ANONYMOUS,
    IDENTIFIED
}
