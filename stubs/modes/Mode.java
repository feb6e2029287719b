/*
 * Stand-in for a renamed library enum (package modes) that a compiler-made switch map indexes by
 * ordinal: only its four values are counted.
 */
package modes;

public enum Mode {
    V0,
    V1,
    V2,
    V3
}
