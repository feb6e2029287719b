/*
 * Stand-in for a renamed library hook interface (package app.hooks) that media.codec.MeasurementSpec
 * implements. Nothing in the tree calls it through this type.
 */
package app.hooks;

public interface Hook {
}
