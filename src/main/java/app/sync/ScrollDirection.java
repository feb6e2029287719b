package app.sync;

/**
 * A text field's keyboard options (Compose's ImeOptions): the field's state takes the default one,
 * TextFieldHelpers.defaultDirection.
 */
public final class ScrollDirection {
}
