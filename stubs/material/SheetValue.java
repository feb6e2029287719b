/*
 * Stand-in for material3's SheetValue (renamed package "material"): where a bottom sheet rests.
 */
package material;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
