/*
 * Bundles twelve behaviours behind one three-argument function type, chosen by caseId on each
 * call, with captured supplying the per-case object. Cases 1, 2, 3, 5 and 6 run inside a
 * composition: they open a replace group on the composer passed as p2, cache objects in its
 * remembered slots keyed by changed checks, and close the group before returning. Case 5 builds a
 * TextLayoutParams and hands it to a new case 4 instance, which reads its maxSize while measuring,
 * so in-place updates made during recomposition reach measurement. The other cases forward pointer
 * positions, compare tracked barcodes, render a string, update node fields, or wrap their
 * arguments in other lambdas.
 */
package app.animation3

import android.graphics.Color
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.layout.s
import app.anchor.AnchorDefaults
import app.anchor.AnchorSizeLambda
import app.animation.DispatchLambda2
import app.barcodecount.BarcodeCountOverlay
import app.barcodecount.BarcodeVisibility
import app.barcodecount.ScanResult
import app.bridge2.CompositionLocals
import app.bridge2.NoInspectorInfo
import app.common.UnitMarker
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeightSpec
import app.input.PointerChange
import app.lambdas.ModifierFactoryLambda
import app.layout.NodeUpdates
import material.TextRenderer as TextComposables
import app.math.RangeUtils
import app.node.NodeSetters
import app.recomposer.BooleanState
import app.recomposer.Composer as ComposeContext
import app.recomposer.ComposeValueHolder
import app.recomposer.ComposerConstants
import app.recomposer.ComposerImpl
import app.recomposer.DispatchLambda
import app.recomposer.StateUtils
import app.recomposer.UpdaterScope
import app.style.Brush
import app.sync.DragTracker
import app.sync.TextLayoutParams
import app.sync.TextMeasureUtils
import app.text.TextStyleSpec
import app.textstyle.TextStyleDefaults
import m0.m as EmptyModifier
import app.ui.ModifierUtils
import m0.p_2 as UiModifier
import app.unit.LayoutDirectionValue as LayoutDir
import app.unit.PackedConstraints
import app.unit.PackedSize
import app.unit.ScreenDensity
import barcodecount.overlay.BarcodeBrushResolver
import barcodecount.overlay.BrushProvider
import barcodecount.overlay.StatusBrushProvider
import compose.layout.HandlerSource
import compose.layout.HandlerSourceNode
import compose.layout.PlacementLambda
import compose.layout.PresetFactory
import compose.layout.StateSource
import compose.layout.StateSourceNode
import barcodes.TrackedBarcodeData as TrackedBarcode
import kotlin.jvm.internal.Lambda
import ui.barcode.popover.PopoverCallbackFunction

/** Three-argument lambda body shared by several call sites; [caseId] selects the behaviour. */
class MultiCaseLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The role of each argument differs by case, and each branch casts the arguments to the types
     * it expects, so arguments of the wrong type for the case fail with a ClassCastException. Any
     * caseId outside 0 to 10 falls into the final measuring branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The composer returns this sentinel for a slot that has never been written; comparing
        // against it by identity tells when a cached value must be built for the first time.
        val empty = ComposerConstants.EMPTY
        return when (caseId) {
            // Forwards the position of the pointer change in p2 to the captured tracker's handler;
            // p1 and p3 are ignored.
            0 -> {
                val change = p2 as PointerChange
                val position = change.position
                (captured as DragTracker).handler.onPositionChanged(position)
                UnitMarker.INSTANCE
            }
            // Cases 1 to 3 share one pattern: inside a keyed replace group, the remembered wrapper
            // is reused unless the captured object reports changed or the slot is still empty, in
            // which case a new wrapper around it is built and stored. startReplaceGroup and
            // end(false) must stay paired so the slot reads and writes between them land in this
            // group.
            1 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(114694318)
                val runtime = captured as StateSource
                val removed = composer.changed(runtime)
                var cached = composer.rememberedValue()
                if (removed || cached === empty) {
                    cached = StateSourceNode(runtime)
                    composer.updateRememberedValue(cached)
                }
                val style = cached as StateSourceNode
                composer.end(false)
                style
            }
            // Same pattern as case 1, wrapping the captured function in a PresetFactory.
            2 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1608161351)
                val handler = captured as Function1<*, *>
                val removed = composer.changed(handler)
                var cached = composer.rememberedValue()
                if (removed || cached === empty) {
                    cached = PresetFactory(handler)
                    composer.updateRememberedValue(cached)
                }
                val adapter = cached as PresetFactory
                composer.end(false)
                adapter
            }
            // Same pattern, wrapping the captured HandlerSource in a HandlerSourceNode.
            3 -> {
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-1415685722)
                val eventHandler = captured as HandlerSource
                val removed = composer.changed(eventHandler)
                var cached = composer.rememberedValue()
                if (removed || cached === empty) {
                    cached = HandlerSourceNode(eventHandler)
                    composer.updateRememberedValue(cached)
                }
                val interceptor = cached as HandlerSourceNode
                composer.end(false)
                interceptor
            }
            // Measure branch created by case 5: p1 is the layout receiver, p2 the measurable, p3
            // the incoming constraints, and captured the TextLayoutParams whose maxSize case 5
            // keeps current.
            4 -> {
                val layout = p1 as K_2
                val measurable = p2 as H_2
                val constraints = (p3 as PackedConstraints).packed
                val offsetBounds = (captured as TextLayoutParams).maxSize
                // Clamp the stored size (width in the high 32 bits, height in the low 32 bits) into the constraints
                val maxW = RangeUtils.coerceIn(
                    (offsetBounds shr 32).toInt(),
                    PackedConstraints.getMinWidth(constraints),
                    PackedConstraints.getMaxWidth(constraints)
                )
                // minW receives the clamped height. Example: a maxSize of width 200 and height 40
                // under constraints of width 0 to 150 and height 48 to 100 gives maxW 150 and minW
                // 48.
                val minW = RangeUtils.coerceIn(
                    (offsetBounds and 0xffffffffL).toInt(),
                    PackedConstraints.getMinHeight(constraints),
                    PackedConstraints.getMaxHeight(constraints)
                )
                // The clamped width and height go into a copy of the incoming constraints, which
                // is then used for measuring.
                val placeable = measurable.i(
                    PackedConstraints.copy(constraints, maxW, 0, minW, 0, 10)
                )
                // Reports the placeable's own measured width and height and places it through a
                // PlacementLambda that holds the placeable.
                K_2.T(layout, placeable.width, placeable.height, PlacementLambda(placeable, 5))
            }
            5 -> {
                // The four rememberedValue reads below use successive slots in this group, so
                // their order and count must stay the same on every composition.
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(CompositionLocals.localDensity) as ScreenDensity
                val resolver = composer.consume(CompositionLocals.localFontResolver) as FontResolver
                val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDir
                val style = captured as TextStyleSpec
                // The resolved style is recomputed only when the style or the layout direction
                // changes; density and the font resolver do not affect it.
                val resolverChanged = composer.changed(style) or composer.changed(layoutDirection)
                var cached = composer.rememberedValue()
                if (resolverChanged || cached === empty) {
                    cached = TextStyleDefaults.resolve(style, layoutDirection)
                    composer.updateRememberedValue(cached)
                }
                val mergedStyle = cached as TextStyleSpec
                // The typeface lookup is keyed on the resolver and the resolved style; a missing
                // weight, style or synthesis falls back to FontWeightSpec.DEFAULT, 0 or 1.
                val typefaceChanged = composer.changed(resolver) or composer.changed(mergedStyle)
                var cached2 = composer.rememberedValue()
                if (typefaceChanged || cached2 === empty) {
                    val spanStyleBase = mergedStyle.spanStyle
                    cached2 = (resolver as FontResolverImpl).resolve(
                        spanStyleBase.fontFamily,
                        spanStyleBase.fontWeight ?: FontWeightSpec.DEFAULT,
                        spanStyleBase.fontStyle?.value ?: 0,
                        spanStyleBase.fontSynthesis?.value ?: 1
                    )
                    composer.updateRememberedValue(cached2)
                }
                val typeface = cached2 as ComposeValueHolder
                var cachedParams = composer.rememberedValue()
                // Created once, with no key; later differences are applied in place below instead
                // of replacing the object. On this first pass textStyle holds the unresolved
                // style, so if mergedStyle compares unequal to it, the check below refreshes the
                // params and recomputes maxSize in the same call.
                if (cachedParams === empty) {
                    val value = typeface.value
                    cachedParams = TextLayoutParams()
                    cachedParams.layoutDirection = layoutDirection
                    cachedParams.density = density
                    cachedParams.fontFamilyResolver = resolver
                    cachedParams.textStyle = style
                    cachedParams.cachedResult = value
                    cachedParams.maxSize = TextMeasureUtils.measureDefaultTextSize(style, density, resolver)
                    composer.updateRememberedValue(cachedParams)
                }
                val params = cachedParams as TextLayoutParams
                val cachedResult = typeface.value
                // A difference in direction (compared by identity), density, resolver, resolved
                // style or typeface value rewrites every field and measures the default text size
                // again, for example after a density change.
                if (layoutDirection !== params.layoutDirection || density != params.density ||
                    resolver != params.fontFamilyResolver ||
                    mergedStyle != params.textStyle ||
                    cachedResult != params.cachedResult) {
                    params.layoutDirection = layoutDirection
                    params.density = density
                    params.fontFamilyResolver = resolver
                    params.textStyle = mergedStyle
                    params.cachedResult = cachedResult
                    params.maxSize = TextMeasureUtils.measureDefaultTextSize(mergedStyle, density, resolver)
                }
                // params stays the same instance across recompositions, so the case 4 lambda is
                // normally reused and sees the updated maxSize the next time it measures.
                val cached3 = composer.changedInstance(params)
                var cached4 = composer.rememberedValue()
                if (cached3 || cached4 === empty) {
                    cached4 = MultiCaseLambda(
                        4,
                        params,
                    )
                    composer.updateRememberedValue(cached4)
                }
                val modifier = s.j(
                    EmptyModifier.INSTANCE,
                    cached4 as Function3<*, *, *, *>,
                )
                composer.end(false)
                modifier
            }
            // The state holder is remembered without keys, starting from PackedSize(0L), and is
            // shared by the click lambda and the size lambda, so both refer to the same state
            // across recompositions.
            6 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocals.localDensity) as ScreenDensity
                var stateHolder = composer.rememberedValue()
                if (stateHolder === empty) {
                    stateHolder = StateUtils.createState(PackedSize(0L))
                    composer.updateRememberedValue(stateHolder)
                }
                val isEnabled = stateHolder as BooleanState
                val vm = captured
                // The click lambda is rebuilt only when captured is a different instance; the size
                // lambda is rebuilt only when density changes.
                val vmChanged = composer.changedInstance(vm)
                var clickHandler = composer.rememberedValue()
                if (vmChanged || clickHandler === empty) {
                    clickHandler = DispatchLambda2(28, vm, isEnabled)
                    composer.updateRememberedValue(clickHandler)
                }
                val densityChanged = composer.changed(density)
                var sizeHandler = composer.rememberedValue()
                if (densityChanged || sizeHandler === empty) {
                    sizeHandler = AnchorSizeLambda(density, isEnabled, 1)
                    composer.updateRememberedValue(sizeHandler)
                }
                val indication = AnchorDefaults.DEFAULT
                // Both lambdas go into a factory that is applied to p1 through
                // ModifierUtils.composed with no inspector info; the composed modifier is
                // returned.
                val clickable = ModifierFactoryLambda(5, clickHandler as Function0<*>, sizeHandler as Function1<*, *>)
                val result = ModifierUtils.composed(modifier, NoInspectorInfo.INSTANCE, clickable)
                composer.end(false)
                result
            }
            7 -> {
                // Returns a Boolean: false when either barcode is null or their identifiers
                // differ, and otherwise a result that depends on the overlay's resolved status for
                // the new barcode.
                val old = p1 as TrackedBarcode?
                val new = p2 as TrackedBarcode?
                if (new == null || old == null || old.identifier() != new.identifier()) {
                    false
                } else {
                    val overlay = captured as BarcodeCountOverlay
                    val scanState = overlay.resolveScanState(new)
                    val status = overlay.resolveStatus(new, scanState)
                    val handler = overlay.brushHandler
                    when (status) {
                        // For a filtered-out barcode, the brush is picked by status from three
                        // indexed providers and a status provider; a null brush counts as shown.
                        ScanResult.FilteredOut -> {
                            val brush = BarcodeBrushResolver.dispatchByStatus(
                                ScanResult.FilteredOut,
                                UnitMarker.INSTANCE,
                                BrushProvider(handler, 0),
                                BrushProvider(handler, 1),
                                BrushProvider(handler, 2),
                                StatusBrushProvider(ScanResult.FilteredOut, handler, 0),
                            ) as Brush?
                            // Shown unless the resolved brush is fully transparent
                            !(brush != null && Color.alpha(brush.fillColor) == 0)
                        }
                        else -> {
                            // Any other status gives false when no view is registered for the
                            // identifier; otherwise BarcodeVisibility.isVisible decides, using the
                            // overlay style and a popover callback.
                            if (overlay.barcodeViews.get(new.identifier()) == null) {
                                false
                            } else {
                                val provider = PopoverCallbackFunction(23, handler)
                                BarcodeVisibility.isVisible(new, overlay.style, status, provider)
                            }
                        }
                    }
                }
            }
            // Composable body that shows the captured string as text; p2 is the composer and p3
            // holds the change flags.
            8 -> {
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, the rest of the
                // group is skipped and no text is emitted.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return UnitMarker.INSTANCE
                    }
                }
                TextComposables.text(
                    captured as String,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070,
                )
                UnitMarker.INSTANCE
            }
            9 -> {
                // p1 supplies the composer that writes the node fields, while p2 provides the
                // compound key hash and materializes the captured modifier.
                val updaterComposer = (p1 as UpdaterScope).composer
                val composer = p2 as ComposeContext
                val keyHash = (composer as ComposerImpl).compoundKeyHash
                val offsetModifier = ModifierUtils.materialize(composer, captured as UiModifier)
                val nodeComposer = updaterComposer as ComposerImpl
                nodeComposer.startReplaceableGroup(509942095)
                StateUtils.setNodeValue(nodeComposer, offsetModifier, NodeSetters.setModifier)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from it; because || short-circuits, the slot is read only when not inserting.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                }
                nodeComposer.end(false)
                UnitMarker.INSTANCE
            }
            10 -> {
                // Returns a new DispatchLambda that pairs captured with p2 and runs nothing; p1
                // and p3 are ignored.
                DispatchLambda(19, captured, p2)
            }
            else -> {
                // Fallback for every other caseId: measures p2 with the incoming constraints
                // unchanged, reports the placeable's size, and places it through a DispatchLambda
                // that holds the placeable and captured.
                val layout = p1 as K_2
                val placeable = (p2 as H_2).i((p3 as PackedConstraints).packed)
                val width = placeable.width
                val height = placeable.height
                K_2.T(layout, width, height, DispatchLambda(24, placeable, captured))
            }
        }
    }
}
