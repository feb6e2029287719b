/*
 * Stand-in for the session recording SDK's identity status of the last seen user (obfuscated
 * package ta).
 */
package ta;

public enum e_2 {
    ANONYMOUS,
    IDENTIFIED,
    UNKNOWN
}
