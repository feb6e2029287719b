/*
 * Stand-in for the restart block of a Compose content layout (renamed package "measure"): composes
 * the layout again with the modifier and content it was first composed with.
 */
package measure;

import app.recomposer.Composer;
import com.facebook.react.devsupport.ReactDevUtils;
import composable.ComposableContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m0.p_2;

public final class ContentLayoutRestartLambda implements Function2<Composer, Integer, Unit> {
    private final p_2 modifier;
    private final ComposableContent content;
    private final int changed;

    public ContentLayoutRestartLambda(p_2 modifier, ComposableContent content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit forces the recomposition.
        ReactDevUtils.ContentLayout(modifier, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
