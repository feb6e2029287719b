/*
 * Stand-in for Compose's CommitTextCommand (renamed package app.edit): replace the selection with
 * the text and put the cursor relative to it (1: just after it).
 */
package app.edit;

public final class CommitTextEdit {
    public final String text;
    public final int newCursorPosition;

    public CommitTextEdit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    /** The value after the commit. */
    public TextValue applyTo(TextValue value) {
        int a = app.textrange.TextRanges.start(value.selection);
        int b = app.textrange.TextRanges.end(value.selection);
        int start = Math.max(0, Math.min(Math.min(a, b), value.text.length()));
        int end = Math.max(start, Math.min(Math.max(a, b), value.text.length()));
        String newText = value.text.substring(0, start) + text + value.text.substring(end);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, newText.length()));
        return new TextValue(newText, app.textrange.TextRanges.pack(cursor, cursor));
    }
}
