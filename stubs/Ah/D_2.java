/*
 * Stand-in for the date picker library's shared value-changed handler (obfuscated package Ah): on
 * each change it reads every wheel's selected value into the picker's state.
 */
package Ah;

public class D_2 implements Runnable {
    public final ha.b_2 a;
    public final c4.q_2 b;
    public final Object c;
    public final app.dialog.DatePickerState d;

    public D_2(ha.b_2 wheels, c4.q_2 view, Object owner, app.dialog.DatePickerState state) {
        this.a = wheels;
        this.b = view;
        this.c = owner;
        this.d = state;
    }

    @Override
    public void run() {
        for (ja.e_2 wheel : a.a()) {
            int index = wheel.d.getValue();
            if (index >= 0 && index < wheel.values.size()) {
                d.selected.put(wheel, wheel.values.get(index));
            }
        }
    }
}
