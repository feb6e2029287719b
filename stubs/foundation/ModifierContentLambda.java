/*
 * Stand-in for a Compose foundation restart block (renamed package "foundation"), chosen by kind:
 * kind 1 composes the canvas again with the modifier and draw block it was first composed with.
 */
package foundation;

import app.recomposer.Composer;
import com.facebook.react.devsupport.ReactDevUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m0.p_2;

public final class ModifierContentLambda implements Function2<Composer, Integer, Unit> {
    private final p_2 modifier;
    private final Function1<?, ?> content;
    private final int changed;
    private final int kind;

    public ModifierContentLambda(p_2 modifier, Function1<?, ?> content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        // The low bit forces the recomposition.
        ReactDevUtils.Canvas(modifier, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
