/*
 * Stand-in for Coil's Scale (renamed package "size"): fill or fit the target size.
 */
package size;

public enum ScaleType {
    FILL,
    FIT
}
