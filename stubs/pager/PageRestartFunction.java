/*
 * Stand-in for the restart block of Compose's pager (renamed package pager): composes the pager
 * again with the parameters it was last composed with and the same change masks, the first marked
 * as forced (bit 1).
 */
package pager;

import app.interop.helpers.DatabaseHelper;
import app.recomposer.Composer;
import app.recomposer.ComposerImpl;
import arrangement.ContentPadding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableContent;
import snapping.FlingStrategy;
import snapping.SnapTarget;
import uimodifier.ModifierChain;
import uimodifier.VerticalAlignment;

public class PageRestartFunction implements Function2<Composer, Integer, Unit> {
    private final ModifierChain modifier;
    private final PagerState state;
    private final ContentPadding contentPadding;
    private final FlingStrategy flingBehavior;
    private final boolean userScrollEnabled;
    private final float pageSpacing;
    private final PageSizing pageSize;
    private final PageScrollConnection pageNestedScrollConnection;
    private final VerticalAlignment verticalAlignment;
    private final SnapTarget snapPosition;
    private final ComposableContent content;
    private final int changed;
    private final int changed1;

    public PageRestartFunction(ModifierChain modifier, PagerState state, ContentPadding contentPadding,
            FlingStrategy flingBehavior, boolean userScrollEnabled, float pageSpacing, PageSizing pageSize,
            PageScrollConnection pageNestedScrollConnection, VerticalAlignment verticalAlignment,
            SnapTarget snapPosition, ComposableContent content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.pageNestedScrollConnection = pageNestedScrollConnection;
        this.verticalAlignment = verticalAlignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        DatabaseHelper.renderOverlay(modifier, state, contentPadding, flingBehavior, userScrollEnabled, pageSpacing,
                pageSize, pageNestedScrollConnection, verticalAlignment, snapPosition, content, (ComposerImpl) composer,
                runtime.RuntimeFunctions.updateChangedFlags(changed | 1),
                runtime.RuntimeFunctions.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
