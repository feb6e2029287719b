/*
 * Stand-in for a renamed library listener interface (package app.contract) that
 * media.codec.MeasurementSpec implements. Nothing in the tree calls it through this type.
 */
package app.contract;

public interface ChangeListener {
}
