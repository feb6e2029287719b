/*
 * Stand-in for the composable lambdas of Compose's text field magnifier (renamed package
 * app.magnifier), chosen by kind: kind 3 composes the magnifier's box with the given modifier at the
 * position given (a packed offset).
 */
package app.magnifier;

import app.recomposer.Composer;
import app.sync.TextFieldMagnifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uimodifier.ModifierChain;

public class MagnifierLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    public final long offset;
    private final ModifierChain modifier;

    public MagnifierLambda(int kind, long offset, ModifierChain modifier) {
        this.kind = kind;
        this.offset = offset;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 3) {
            TextFieldMagnifier.MagnifierBox(modifier, composer, 0, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
