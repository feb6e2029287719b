/*
 * Stand-in for the restart block of Compose's lazy list (renamed package lazylist): composes the
 * list again with the parameters it was last composed with and the same change masks, the first
 * marked as forced (bit 1).
 */
package lazylist;

import app.fendenex.support.BridgeUtils;
import arrangement.ContentPadding;
import arrangement.HorizontalArrangement;
import arrangement.VerticalArrangement;
import gestures.FlingHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uimodifier.HorizontalAlignment;
import uimodifier.ModifierChain;
import uimodifier.VerticalAlignment;

public class ListRestarter implements Function2<app.recomposer.Composer, Integer, Unit> {
    private final ModifierChain modifier;
    private final ListState state;
    private final ContentPadding contentPadding;
    private final boolean isVertical;
    private final FlingHandler flingBehavior;
    private final boolean userScrollEnabled;
    private final HorizontalAlignment horizontalAlignment;
    private final VerticalArrangement verticalArrangement;
    private final VerticalAlignment verticalAlignment;
    private final HorizontalArrangement horizontalArrangement;
    private final Function1<?, ?> content;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public ListRestarter(ModifierChain modifier, ListState state, ContentPadding contentPadding,
            boolean isVertical, FlingHandler flingBehavior, boolean userScrollEnabled,
            HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement,
            VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement,
            Function1<?, ?> content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(app.recomposer.Composer composer, Integer force) {
        BridgeUtils.applyBlock(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
                composer, runtime.RuntimeFunctions.updateChangedFlags(changed | 1),
                runtime.RuntimeFunctions.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
