/*
 * Stand-in for Compose's OffsetMapping (renamed package "app.textinput"): maps an offset in the
 * original text to one in the transformed text shown.
 */
package app.textinput;

public interface FocusInputState {
    int mapOffset(int offset);
}
