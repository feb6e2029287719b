/*
 * Stand-in for a progress indicator's state of a renamed library package: whether it is active,
 * and what to call after that changed (may be null).
 */
package progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProgressState {
    public boolean active;
    public Function0<Unit> onChanged;
}
