/*
 * Stand-in for the date picker library's wheel set (obfuscated package ha): the wheels of a picker
 * view; a() lists them in display order.
 */
package ha;

import java.util.ArrayList;

public class b_2 {
    public final c4.q_2 view;
    public final app.dialog.DatePickerState state;
    private final ArrayList<ja.e_2> wheels = new ArrayList<>();

    public b_2(c4.q_2 view, app.dialog.DatePickerState state) {
        this.view = view;
        this.state = state;
    }

    public ArrayList<ja.e_2> a() {
        return wheels;
    }
}
