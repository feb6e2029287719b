package app.sync;

import app.recomposer.Composer;
import app.selection.LongSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeFunctions;
import uimodifier.ModifierChain;

/** Composes the text field magnifier again with its last arguments, marked as forced (bit 1). */
public final class MagnifierRestartLambda implements Function2<Composer, Integer, Unit> {
    private final LongSource positionSource;
    private final ModifierChain modifier;
    private final long offset;
    private final int changed;

    public MagnifierRestartLambda(LongSource positionSource, ModifierChain modifier, long offset, int changed) {
        this.positionSource = positionSource;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        TextFieldMagnifier.Magnifier(positionSource, modifier, offset, composer,
                RuntimeFunctions.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
