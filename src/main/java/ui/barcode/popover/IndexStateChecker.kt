package ui.barcode.popover

/**
 * Asks whether an index is active (PopoverCallbackFunction kind 0) and keeps the last answer.
 */
class IndexStateChecker {
    var lastResult = false
}
