package app.sync;

/** The value-change handler a text field's state keeps. Nothing is asked of it through this type. */
public interface DeadKeyState {
}
