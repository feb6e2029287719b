/*
 * Tells a lone cursor handle apart from the start and end handles of a selection.
 */
package app.sync;

public enum CursorHandleType {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
