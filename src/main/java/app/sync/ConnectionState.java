package app.sync;

import app.edit.CommandProcessor;

/** A text field's input session state: the processor its edit commands run through. */
public final class ConnectionState {
    public final CommandProcessor processor;

    public ConnectionState(CommandProcessor processor) {
        this.processor = processor;
    }
}
