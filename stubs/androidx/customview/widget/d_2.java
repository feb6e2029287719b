/*
 * Stand-in for an obfuscated library interface (renamed into androidx.customview.widget) that
 * media.codec.MeasurementSpec implements. Nothing in the tree calls it through this type.
 */
package androidx.customview.widget;

public interface d_2 {
}
