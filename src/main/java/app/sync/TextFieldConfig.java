/*
 * Bundles the state, style, focus, selection and callbacks of a text field, and applies batches of
 * edit commands to its text. updateLayout runs the commands through the processor owned by text,
 * and hands the resulting ScreenTransform to onImeAction. imeOptions does not come from the
 * constructor; every instance gets TextFieldHelpers.defaultDirection.
 */
package app.sync;

import java.util.Collection;
import java.util.List;

import app.edit.CommandProcessor;
import app.edit.FinishComposingCommand;
import app.edit.FocusInputState;
import app.edit.ScreenTransform;
import app.selection.FocusStateHolder;
import app.selection.TextStyleState;

import kotlin.collections.CollectionsKt;

public final class TextFieldConfig {
    public final ConnectionState text;
    public final TextStyleState textStyle;
    public final ScreenTransform layoutResult;
    public final boolean singleLine;
    public final boolean enabled;
    public final FocusStateHolder colors;
    public final FocusInputState textLayoutStyle;
    public final SelectionController selection;
    public final DeadKeyState onValueChange;
    public final ScrollDirection imeOptions;
    public final LayoutHelper onImeAction;
    public final int maxLines;

    public TextFieldConfig(ConnectionState text, TextStyleState textStyle, ScreenTransform layoutResult, boolean singleLine, boolean enabled, FocusStateHolder colors, FocusInputState textLayoutStyle, SelectionController selection, DeadKeyState onValueChange, LayoutHelper onImeAction, int maxLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.layoutResult = layoutResult;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.colors = colors;
        this.textLayoutStyle = textLayoutStyle;
        this.selection = selection;
        this.onValueChange = onValueChange;
        this.imeOptions = TextFieldHelpers.defaultDirection;
        this.onImeAction = onImeAction;
        this.maxLines = maxLines;
    }

    public final void updateLayout(List modifiers) {
        CommandProcessor processor = this.text.processor;
        // The caller's list is copied into a new mutable list, so the insertion below leaves the
        // original alone and works even if that list is read-only.
        List modifiers2 = CollectionsKt.toMutableList((Collection) modifiers);
        // Index 0 makes the FinishComposingCommand run before all of the caller's commands in one
        // apply call.
        modifiers2.add(0, new FinishComposingCommand());
        ScreenTransform layoutResult = processor.apply(modifiers2);
        // The processor's result goes straight to onImeAction; the config keeps no copy of it.
        this.onImeAction.invoke(layoutResult);
    }
}
