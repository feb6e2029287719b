package app.sync;

/** The selection manager a text field's state keeps. Nothing is asked of it through this type. */
public interface SelectionController {
}
