/*
 * Stand-in for a renamed library enum (package toggles) that a compiler-made switch map indexes by
 * ordinal: only its two values are counted.
 */
package toggles;

public enum Toggle {
    V0,
    V1
}
