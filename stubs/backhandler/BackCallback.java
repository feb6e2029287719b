/*
 * Stand-in for the activity library's composable back handler callback (renamed package
 * "backhandler"): while enabled it takes the back press and calls the latest onBack, read through
 * the state it is made with.
 */
package backhandler;

import app.recomposer.UpdatedState;
import kotlin.jvm.functions.Function0;

public final class BackCallback extends g.j_2 {
    private final UpdatedState onBack;

    public BackCallback(UpdatedState onBack, boolean enabled) {
        super(enabled);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0<?>) onBack.getValue()).invoke();
    }
}
