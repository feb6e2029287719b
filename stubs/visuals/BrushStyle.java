/*
 * Stand-in for the scanning SDK's brush style (renamed package "visuals"): how an item is filled
 * and outlined.
 */
package visuals;

public interface BrushStyle {
}
