/*
 * Stand-in for the scanning SDK's hardware-button aware view (obfuscated d_2, package vb): each
 * hardware key event it is handed goes to its listeners.
 */
package vb;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class d_2 extends FrameLayout {
    private final List<Function1<fe.b_2, Unit>> listeners = new CopyOnWriteArrayList<>();

    public d_2(Context context) {
        super(context);
    }

    public void addHardwareKeyListener(Function1<fe.b_2, Unit> listener) {
        listeners.add(listener);
    }

    public void onHardwareKeyEvent(fe.b_2 event) {
        for (Function1<fe.b_2, Unit> listener : listeners) {
            listener.invoke(event);
        }
    }
}
