/*
 * Stand-in for a renamed Compose slider completion handler (package "app.slider"): when the slider's
 * move ends, however it ends, kind 1 runs onFinished.
 */
package app.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderCompletionHandler implements Function1<Throwable, Unit> {
    public final SliderController controller;
    public final Function0<?> onFinished;
    public final int kind;

    public SliderCompletionHandler(SliderController controller, Function0<?> onFinished, int kind) {
        this.controller = controller;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 1) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
