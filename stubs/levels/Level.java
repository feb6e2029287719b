/*
 * Stand-in for a renamed library enum (package levels) that a compiler-made switch map indexes by
 * ordinal: only its four values are counted.
 */
package levels;

public enum Level {
    V0,
    V1,
    V2,
    V3
}
