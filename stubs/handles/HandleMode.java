/*
 * Stand-in for Compose's text selection handle state (renamed package "handles"): the single
 * cursor handle, or the two selection handles.
 */
package handles;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
