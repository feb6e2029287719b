package app.sync;

import app.recomposer.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeFunctions;
import uimodifier.ModifierChain;

/** Composes the text field magnifier's box again with its last arguments, marked as forced (bit 1). */
public final class MagnifierBoxRestartLambda implements Function2<Composer, Integer, Unit> {
    private final ModifierChain modifier;
    private final int changed;
    private final int defaults;

    public MagnifierBoxRestartLambda(ModifierChain modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        TextFieldMagnifier.MagnifierBox(modifier, composer, RuntimeFunctions.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
