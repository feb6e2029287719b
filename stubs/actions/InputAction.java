/*
 * Stand-in for the action an input field's state runs (renamed package actions): run each time the
 * field is about to be drawn, while its pre-draw callback is registered.
 */
package actions;

import android.widget.EditText;

public interface InputAction {
    void run(EditText editText);
}
