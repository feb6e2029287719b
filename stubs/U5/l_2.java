/*
 * Stand-in for the date picker library's number picker listener (obfuscated package U5): forwards
 * each value change to its callback (a).
 */
package U5;

import android.widget.NumberPicker;

public class l_2 implements NumberPicker.OnValueChangeListener {
    public Xe.a_2 a;

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        if (a != null) {
            a.a();
        }
    }
}
