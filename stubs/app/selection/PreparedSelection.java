/*
 * Stand-in for Compose's TextFieldPreparedSelection (renamed package app.selection): a working copy
 * of a text field's text and selection that key commands change; the offset mapping, the layout
 * and the remembered column are kept for commands that need them.
 */
package app.selection;

import app.edit.TextValue;

public final class PreparedSelection {
    public final Object offsetMapping;
    public final Object layout;
    public final Object selectionMemory;
    public String text;
    public long selection;

    public PreparedSelection(TextValue value, Object offsetMapping, Object layout, Object selectionMemory) {
        this.text = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.selectionMemory = selectionMemory;
    }

    public String getText() {
        return text;
    }

    public long getSelection() {
        return selection;
    }
}
