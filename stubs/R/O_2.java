// Stand-in for a UI toolkit's text field selection manager (obfuscated package R): the field's
// layout (d, null until laid out), its current value (j()) and where each selection handle is (i()).
package R;

import android.view.View;

public class O_2 {
    public Field d;
    private Value value = new Value("", S0.K_2.a(0, 0));
    private long startHandle = s0.c_2.a(0f, 0f);
    private long endHandle = s0.c_2.a(0f, 0f);

    public Value j() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    // The position of the start or end handle, a packed offset (s0.c_2).
    public long i(boolean isStartHandle) {
        return isStartHandle ? startHandle : endHandle;
    }

    public void setHandlePosition(boolean isStartHandle, long offset) {
        if (isStartHandle) {
            startHandle = offset;
        } else {
            endHandle = offset;
        }
    }

    // The laid-out field: c() is the view it is drawn in, or null once detached.
    public static class Field {
        private View view;

        public Field(View view) {
            this.view = view;
        }

        public View c() {
            return view;
        }

        public void detach() {
            view = null;
        }
    }

    // The field's text (a) and its selection (b, a packed text range, S0.K_2).
    public static class Value {
        public final String a;
        public final long b;

        public Value(String text, long selection) {
            this.a = text;
            this.b = selection;
        }
    }
}
