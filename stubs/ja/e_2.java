/*
 * Stand-in for the date picker library's wheel (obfuscated package ja): a the picker's state, b
 * the calendar last shown, d the number picker, e the format of the wheel's values, which the
 * wheel lists in values. b(calendar) is the index of the calendar's value, -1 when not listed; h()
 * tells whether the wheel's values depend on the other wheels, so it is updated after them.
 */
package ja;

import com.henninghall.date_picker.pickers.AndroidNative;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class e_2 {
    public final app.dialog.DatePickerState a;
    public Calendar b;
    public final AndroidNative d;
    public final SimpleDateFormat e;
    public final ArrayList<String> values = new ArrayList<>();
    private final boolean dependent;

    public e_2(app.dialog.DatePickerState state, AndroidNative picker, SimpleDateFormat format, boolean dependent) {
        this.a = state;
        this.d = picker;
        this.e = format;
        this.dependent = dependent;
    }

    public int b(Calendar calendar) {
        e.setTimeZone(a.o());
        return values.indexOf(e.format(calendar.getTime()));
    }

    public boolean h() {
        return dependent;
    }
}
