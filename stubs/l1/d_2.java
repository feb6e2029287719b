/*
 * Stand-in for a constraint layout solver's dimension behaviour (obfuscated package l1).
 */
package l1;

public enum d_2 {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
