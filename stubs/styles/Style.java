/*
 * Stand-in for a renamed library enum (package styles) that a compiler-made switch map indexes by
 * ordinal: only its four values are counted.
 */
package styles;

public enum Style {
    V0,
    V1,
    V2,
    V3
}
