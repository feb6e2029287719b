/*
 * Stand-in for a library's lazy initializer of the input method manager (renamed package
 * "keyboard"): kind 3 looks up the manager through the owner's view (its first slot).
 */
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import app.interop.TaggedAdapter;
import kotlin.jvm.functions.Function0;

public final class InputMethodInitializer implements Function0<Object> {
    private final int kind;
    private final TaggedAdapter owner;

    public InputMethodInitializer(int kind, TaggedAdapter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown initializer kind " + kind);
        }
        Context context = ((View) owner.first).getContext();
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
