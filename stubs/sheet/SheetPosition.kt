// Stand-in for Compose Material3's SheetValue (renamed package sheet): the rests of a bottom sheet.
package sheet

enum class SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
