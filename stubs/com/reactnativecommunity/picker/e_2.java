/*
 * Stand-in for an obfuscated picker state of the npm-only react-native-picker: the item selected and
 * the one JavaScript asked for; c applies the asked-for selection.
 */
package com.reactnativecommunity.picker;

public final class e_2 {
    private volatile int selected = -1;
    private volatile int pendingSelection = -1;

    public int getSelected() {
        return selected;
    }

    public void setPendingSelection(int position) {
        pendingSelection = position;
    }

    public static void c(e_2 state) {
        if (state.pendingSelection >= 0) {
            state.selected = state.pendingSelection;
            state.pendingSelection = -1;
        }
    }
}
