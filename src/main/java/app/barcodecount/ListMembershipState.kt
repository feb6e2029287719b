package app.barcodecount

/** How a scanned barcode stands to the target list: no list in use, in it, or not in it. */
enum class ListMembershipState {
    NOT_USING_LIST,
    IN_LIST,
    NOT_IN_LIST
}
