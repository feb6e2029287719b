/*
 * Implements one three-argument function object whose kind chooses among four composable
 * behaviours: a click modifier, content with a label that must not be blank, a scroll modifier for
 * a text field, and a measure policy. The fields enabled, owner and callback are read as different
 * types depending on kind, so each kind only works with the values its constructor supplies. The
 * two secondary constructors fix kind to 1 and 2, while kinds 0 and 3 or above come only from the
 * primary constructor. Kinds 0 and 2 wrap their remembered values in a replace group and close it
 * before returning. The number and order of rememberedValue calls inside a group must stay stable
 * between compositions.
 */
package app.lambdas

import components.ItemScope
import components.LabeledItems
import app.barcode.util.BarcodeUtils as ConstraintsUtil
import core.UnitValue
import gestures.DefaultScrollableState
import app.animation3.Orientation
import gestures.ScrollDeltaLambda
import gestures.ScrollableState
import interaction.MutableInteractionSource
import interaction.MutableInteractionSourceImpl
import kotlin.jvm.internal.Lambda
import uimodifier.ModifierChain as Modifier
import modifiers.ModifierCompanion
import placement.PlaceLambda
import app.bridge2.CompositionLocals
import app.recomposer.Composer
import app.recomposer.ComposerImpl
import app.recomposer.ComposerConstants as ComposerSentinels
import snapshot.SnapshotIntState as MutableIntStateImpl
import runtime.RuntimeFunctions as SnapshotStates
import text.LabelLambda
import text.TextFieldLambda
import text.TextFieldScrollerPosition
import text.WrappedScrollableState
import theme.ThemeSizes
import app.unit.PackedConstraints as Constraints
import app.unit.LayoutDirectionValue as LayoutDirection

/**
 * Composable lambda shared by several call sites; [kind] selects what [invoke] does.
 */
class SwitchingLambda(
    @JvmField val enabled: Boolean,
    @JvmField val owner: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    constructor(owner: LabelLambda, enabled: Boolean, callback: Function0<Any?>) : this(
        enabled = enabled,
        owner = owner,
        callback = callback,
        kind = 1,
    )

    constructor(owner: TextFieldScrollerPosition, enabled: Boolean, callback: MutableInteractionSource?) : this(
        enabled = enabled,
        owner = owner,
        callback = callback,
        kind = 2,
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposerSentinels.EMPTY
        return when (kind) {
            // Click modifier; the interaction source is only remembered for non-node indications.
            0 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // Each branch opens its own replace group, so the slots for the interaction source
                // exist only when the indication is not an IndicationNodeFactory.
                composerImpl.startReplaceGroup(-756081143)
                val indication = composerImpl.consume(androidx.compose.foundation.e_2.a) as Indication
                val interactionSource: MutableInteractionSource?
                if (indication is IndicationNodeFactory) {
                    composerImpl.startReplaceGroup(617140216)
                    composerImpl.end(false)
                    interactionSource = null
                } else {
                    composerImpl.startReplaceGroup(617248189)
                    var remembered = composerImpl.rememberedValue()
                    // The interaction source is created once and reused on later recompositions of
                    // the same slot.
                    if (remembered === empty) {
                        remembered = MutableInteractionSourceImpl()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    interactionSource = remembered as MutableInteractionSource
                    composerImpl.end(false)
                }
                // Passes owner as a nullable String and callback as the click action. enabled is
                // passed through unchanged.
                val clickModifier = androidx.compose.foundation.c_2.a(
                    ModifierCompanion.INSTANCE,
                    interactionSource,
                    indication,
                    enabled,
                    owner as String?,
                    null,
                    callback as () -> Unit,
                )
                composerImpl.end(false)
                clickModifier
            }
            // Content with a label that must not be blank.
            1 -> {
                val scope = p1 as ItemScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low bits 0x6 are clear, 4 is added if scope changed and 2 if it did
                // not. For example, changed 0x10 with an unchanged scope becomes 0x12.
                if ((changed and 0x6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                }
                // A value of 0x12 in the 0x13 mask, together with a composer that is skipping,
                // skips the whole body, so the label is not re-evaluated.
                if ((changed and 0x13) == 0x12 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val label = (owner as LabelLambda).invoke(composer, 0) as String
                    // A blank label throws IllegalStateException during composition instead of
                    // drawing the content.
                    check(!label.isBlank()) { "Label must not be blank" }
                    LabeledItems.Content(
                        label,
                        enabled,
                        scope,
                        callback as () -> Unit,
                        composer,
                        changed shl 6 and 0x380,
                    )
                }
                UnitValue.INSTANCE
            }
            // Scroll modifier for a text field; direction is only kept for horizontal RTL.
            2 -> {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(805428266)
                val isRtl = composerImpl.consume(CompositionLocals.LocalLayoutDirection) == LayoutDirection.Rtl
                val state = owner as TextFieldScrollerPosition
                // Always true except when the orientation is horizontal and the layout direction
                // is RTL.
                val isVerticalDrag = (state.orientationState.value as Orientation) == Orientation.Vertical || !isRtl
                val stateChanged = composerImpl.changed(state)
                var deltaLambda = composerImpl.rememberedValue()
                // The delta lambda is rebuilt whenever the scroller position object changes, so it
                // never refers to a stale state.
                if (stateChanged || deltaLambda === empty) {
                    deltaLambda = TextFieldLambda(0, state)
                    composerImpl.updateRememberedValue(deltaLambda)
                }
                val dragState = SnapshotStates.rememberUpdatedState(deltaLambda as Function1<*, *>, composerImpl)
                var remembered = composerImpl.rememberedValue()
                // The DefaultScrollableState is created once. It reads the delta lambda through
                // dragState, so it picks up rebuilt lambdas without being recreated.
                if (remembered === empty) {
                    val deltaHandler = ScrollDeltaLambda(dragState, 0)
                    val defaultState = DefaultScrollableState(deltaHandler)
                    composerImpl.updateRememberedValue(defaultState)
                    remembered = defaultState
                }
                val scrollableState = remembered as ScrollableState
                val statesChanged = composerImpl.changed(scrollableState) or composerImpl.changed(state)
                var wrapped = composerImpl.rememberedValue()
                if (statesChanged || wrapped === empty) {
                    wrapped = WrappedScrollableState(scrollableState, state)
                    composerImpl.updateRememberedValue(wrapped)
                }
                val wrappedState = wrapped as WrappedScrollableState
                val dragModifier = androidx.compose.foundation.gestures.a_2.b(
                    ModifierCompanion.INSTANCE,
                    wrappedState,
                    state.orientationState.value as Orientation,
                    null,
                    enabled && state.maximumState.floatValue != 0.0f,
                    isVerticalDrag,
                    null,
                    callback as MutableInteractionSource?,
                    null,
                )
                composerImpl.end(false)
                dragModifier
            }
            // Measure policy sized from two int states.
            else -> {
                val scope = p1 as androidx.compose.ui.layout.K_2
                val measurable = p2 as androidx.compose.ui.layout.H_2
                val constraints = (p3 as Constraints).value
                val defaultSize = ThemeSizes.DEFAULT_SIZE
                // Width comes from the owner int state and height from the callback int state,
                // each constrained to the incoming constraints.
                val layoutWidth = ConstraintsUtil.constrainWidth((owner as MutableIntStateImpl).intValue, constraints)
                val layoutHeight = ConstraintsUtil.constrainHeight((callback as MutableIntStateImpl).intValue, constraints)
                val layoutPlaceable = measurable.i(
                    Constraints.copy(
                        constraints,
                        if (enabled) layoutWidth else Constraints.getMinWidth(constraints),
                        if (enabled) layoutWidth else Constraints.getMaxWidth(constraints),
                        0,
                        layoutHeight,
                        4,
                    )
                )
                // The layout takes the placeable's own width and height rather than layoutWidth
                // and layoutHeight.
                androidx.compose.ui.layout.K_2.T(
                    scope,
                    layoutPlaceable.width,
                    layoutPlaceable.height,
                    PlaceLambda(layoutPlaceable, 8),
                )
            }
        }
    }
}
