// Stand-in for Compose Material3's ModalBottomSheetProperties (renamed package sheet): the sheet
// window's options. Nothing in the tree reads them.
package sheet

class SheetDialogOptions
