/*
 * DispatchLambda packs three captured values and an integer kind into a single Function1, and
 * invoke switches on kind to run one of 29 numbered callbacks, or a fallback branch for any other
 * value. Each branch casts first, second, third and p1 to the types it expects, so the creator
 * must pair each kind with matching arguments; a mismatch surfaces as a ClassCastException only
 * when invoke runs. The fields are read-only and no state is kept between calls. Most branches
 * return Unit, some return a DisposeAction or RemoveCallbackAction for the caller to keep, kind 27
 * returns the resolver's result and kind 28 returns a Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation3

import android.view.View
import android.graphics.SurfaceTexture
import android.net.http.X509TrustManagerExtensions
import android.os.Handler
import android.view.ViewGroup

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.layout.T
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView

import app.back.BackCallbackDispatcher
import app.backcallbacks.PrimaryBackCallback
import app.backcallbacks.SecondaryBackCallback
import app.barcodecount.ClearHighlightsConfig
import app.barcodecount.HighlightsControl
import app.barcodecount.LabelConfig
import app.barcodecount.LabelControl
import zb.d_2 as SortKey
import measurement.BinsModel
import app.camera3.TorchListener
import app.channel.BufferedQueue
import app.channel.ClosedMarker
import kotlinx.coroutines.Job as CancellableTask
import app.work.DispatchRunnable
import app.drawing.DrawScopeHelper
import drawing.FillStyle
import app.effects.DisposeAction
import app.effects.ScrollOffsetNode
import app.focus.FocusTarget
import app.geometry.RectFactory
import app.camera5.GlRenderThread
import app.graphics.CanvasUtils
import app.graphics.ColorValue
import graphics.ShadowStyle
import app.handlers.ElementHandler
import app.holder.WorkHelper
import app.interop.ViewFactoryHolder
import json.ItemListParser
import app.layout.DirectionalOffsetNode
import app.layout.InsetNode
import app.layout.OffsetNode
import app.lifecycle.EventObserverAdapter
import app.math.MathUtils
import app.multi.MultiHolder
import app.navhost.EntryNavigator
import app.navigation.ControlItem
import app.overlay.AugmentedOverlay
import app.functions.PayloadHolder
import app.routing.RouteEntry
import app.routing.RouteNode
import app.routing.RouteResolver
import app.runtime.EffectScope
import app.recomposer.BooleanState as MutableValue
import app.recomposer.ComposeValueHolder as ValueHolder
import saveable.RegistryEntry
import saveable.StateRegistry
import app.scanner.ui.RemoveCallbackAction
import kotlinx.coroutines.CoroutineScope as AppScope
import app.selection.SelectionEntry
import app.slider.SliderCompletionHandler
import app.slider.SliderController
import app.slider.SliderUpdateTask
import app.snapshot.StateItemList
import app.sync.CallbackDispatcher
import app.sync.InteractionFlags
import app.sync.LinkStyler
import app.sync.SelectionLayoutState
import app.sync.StyleBuilderScope
import app.textinput.FocusInputState
import textinput.ScreenTransform
import textstyle.FocusBoundsComparator
import app.textlayout.ParagraphGroup
import app.textlayout.StyleRange
import app.textlayout.StyledItem
import textattrs.DecorationStyle
import textattrs.UnspecifiedForeground
import app.texts.DefaultTexts
import app.tracking.TrackedItem
import app.ui.cards.CardEvent
import fc.c_2 as CardItem
import app.unit.SizePacking
import app.util.ValueChecks
import app.view.ViewControlsHolder

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView

import java.lang.ref.WeakReference
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet

import javax.net.ssl.X509TrustManager

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

/** One Function1 shared by several callbacks; [kind] selects which one runs. */
public class DispatchLambda(
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
    @JvmField public val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind 21, so invoke expects a Boolean argument and always ends by calling function.
     */
    public constructor(holder: PayloadHolder, state: TorchState, function: Function0<*>) :
        this(holder, state, function, 21)

    /**
     * Fixes kind 28, so invoke expects a nullable FocusTarget and returns a Boolean.
     */
    public constructor(target: FocusTarget, owner: androidx.compose.ui.focus.b_2, function: Function1<*, *>) :
        this(target, owner, function, 28)

    /**
     * Fixes kind 15, so invoke rebuilds the card list from map and set.
     */
    public constructor(
        view: com.belritra.datacapture.barcode.internal.module.find.ui.y_2,
        map: LinkedHashMap<*, *>,
        set: Set<*>,
    ) : this(view, map, set, 15)

    /**
     * The type of p1 and of the returned value both depend on kind; each branch returns on its
     * own, so no branch falls through to another.
     */
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is the amount of scroll requested for this frame, and raw is +1 or -1
                // depending on session.isForward.
                val consumed = (p1 as Number).toFloat()
                val session = first as BarcodeSelectionSession
                val raw = if (session.isForward) 1.0f else -1.0f
                val signed = consumed * raw
                val dispatcher = session.dispatcher
                // The signed value goes through toOffset and then reverse before it is dispatched,
                // and the result goes back through reverse and then offsetToFloat, so both
                // directions use the same mapping.
                val delta = dispatcher.reverse(dispatcher.toOffset(signed))
                val scrollDestination = (third as ScrollTarget).dispatcher
                val target = AnimationDispatcher.dispatchScroll(scrollDestination, scrollDestination.scrollScope, delta, 1)
                // Multiplying by raw again undoes the earlier sign flip, so signedScrolled can be
                // compared with consumed on the same scale.
                val signedScrolled = dispatcher.offsetToFloat(dispatcher.reverse(target)) * raw
                // Only magnitudes are compared, so the direction does not matter. Example:
                // consumed 10 and signedScrolled 4 cancels the job; if all 10 were scrolled, equal
                // magnitudes leave the job running.
                if (Math.abs(signedScrolled) < Math.abs(consumed)) {
                    val job = second as CancellableTask
                    // The message records both values so the cancellation shows how much of the
                    // requested scroll was consumed.
                    val cause = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed (" + signedScrolled + " < " + consumed + ")",
                    )
                    cause.initCause(null)
                    job.cancel(cause)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as S_2
                val node = first as OffsetNode
                val density = third as K_2
                val placeable = second as T
                // rtlAware chooses between the two placement calls; both get the node offsets
                // after they pass through density.b0.
                if (node.rtlAware) {
                    S_2.f(scope, placeable, density.b0(node.offsetX), density.b0(node.offsetY))
                } else {
                    S_2.d(scope, placeable, density.b0(node.offsetX), density.b0(node.offsetY))
                }
                return Unit
            }
            2 -> {
                val scope = p1 as S_2
                val node = first as DirectionalOffsetNode
                val density = third as K_2
                val placeable = second as T
                // Same placement logic as kind 1, but it reads a DirectionalOffsetNode.
                if (node.rtlAware) {
                    S_2.f(scope, placeable, density.b0(node.offsetX), density.b0(node.offsetY))
                } else {
                    S_2.d(scope, placeable, density.b0(node.offsetX), density.b0(node.offsetY))
                }
                return Unit
            }
            3 -> {
                val scope = p1 as S_2
                val insetNode = third as InsetNode
                val insets = insetNode.insets
                val density = second as K_2
                // The left inset is looked up with density.layoutDirection, so it can differ
                // between layout directions, while the top inset takes no direction.
                val left = density.b0(insets.left(density.layoutDirection))
                val top = density.b0(insetNode.insets.top())
                val placeable = first as T
                // Always uses the same placement call, with no rtlAware choice as in kinds 1 and
                // 2.
                S_2.d(scope, placeable, left, top)
                return Unit
            }
            4 -> {
                val transformToSet = p1 as ScreenTransform
                (second as MutableValue).value = transformToSet
                val lastActiveSceneName = third as MutableValue
                // The old name is compared before third is overwritten; reversing these two steps
                // would make sceneWasActive always true.
                val sceneWasActive = (lastActiveSceneName.value as String?) == transformToSet.text.text
                val scene = transformToSet.text
                lastActiveSceneName.value = scene.text
                // onSceneChange fires only when the text differs from the previous name. Example:
                // stored "A", new "A" gives no call; new "B" calls with "B" and stores "B". A null
                // stored value makes the first call fire.
                if (!sceneWasActive) {
                    val onSceneChange = first as Function1<Any?, Any?>
                    onSceneChange.invoke(scene.text)
                }
                return Unit
            }
            5 -> {
                val drawScopeHelper = p1 as DrawScopeHelper
                val state = first as SelectionLayoutState
                val layoutHolder = state.layoutHolder()
                // Nothing is drawn, highlights included, until a layout is available.
                if (layoutHolder != null) {
                    val canvas = drawScopeHelper.drawContext().canvas()
                    val selection = (state.selectionState.value as FocusBoundsComparator).packed
                    val composition = (state.compositionState.value as FocusBoundsComparator).packed
                    val highlightColor = state.highlightColor
                    val selectionCollapsed = FocusBoundsComparator.isCollapsed(selection)
                    val offsetMapping = third as FocusInputState
                    val paint = state.paint
                    val layout = layoutHolder.layout
                    // Only one highlight is painted: a non-collapsed selection first, otherwise a
                    // non-collapsed composition, otherwise the selection carried by the
                    // ScreenTransform in second.
                    if (!selectionCollapsed) {
                        paint.setColor(highlightColor)
                        // Range ends are mapped through offsetMapping before the path is built,
                        // and an empty mapped range (start equal to end) is skipped.
                        val start = offsetMapping.mapOffset(FocusBoundsComparator.start(selection))
                        val end = offsetMapping.mapOffset(FocusBoundsComparator.end(selection))
                        if (start != end) {
                            canvas.r(layout.pathForRange(start, end), paint)
                        }
                    } else if (!FocusBoundsComparator.isCollapsed(composition)) {
                        val textColor = layout.input.style.color()
                        var boxedColor: ColorValue? = ColorValue(textColor)
                        // A text color equal to 16L is treated as absent, and ColorValue.DEFAULT
                        // is used instead.
                        if (textColor == 16L) {
                            boxedColor = null
                        }
                        val baseColor = if (boxedColor != null) boxedColor.value else ColorValue.DEFAULT
                        // The composition is tinted with the text color at a fifth of its alpha.
                        // Example: a base alpha of 1.0 gives 0.2, and 0.5 gives 0.1.
                        paint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2f))
                        val start = offsetMapping.mapOffset(FocusBoundsComparator.start(composition))
                        val end = offsetMapping.mapOffset(FocusBoundsComparator.end(composition))
                        if (start != end) {
                            canvas.r(layout.pathForRange(start, end), paint)
                        }
                    } else {
                        val viewData = second as ScreenTransform
                        if (!FocusBoundsComparator.isCollapsed(viewData.selection)) {
                            paint.setColor(highlightColor)
                            val range = viewData.selection
                            val start = offsetMapping.mapOffset(FocusBoundsComparator.start(range))
                            val end = offsetMapping.mapOffset(FocusBoundsComparator.end(range))
                            if (start != end) {
                                canvas.r(layout.pathForRange(start, end), paint)
                            }
                        }
                    }
                    val size = layout.size
                    val paragraphs = layout.paragraphs
                    // size packs the width in its high 32 bits and the height in its low 32 bits.
                    // The text overflows if the width or height is smaller than the paragraphs
                    // need, or if the line limit was exceeded.
                    val overflowed = (size shr 32).toInt() < paragraphs.width ||
                        paragraphs.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height
                    val input = layout.input
                    // Clip to the layout bounds when the text overflows them
                    val clipped = overflowed && !ValueChecks.matches(input.overflow, 3)
                    if (clipped) {
                        val layoutSize = layout.size
                        // The clip rectangle starts at offset 0L and repacks the layout's width
                        // and height with SizePacking.pack.
                        val rect = RectFactory.fromOffsetAndSize(
                            0L,
                            SizePacking.pack((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt()),
                        )
                        canvas.h()
                        Canvas.l(canvas, rect)
                    }
                    val spanStyle = input.style.spanStyle
                    // A missing decoration, shadow or draw style falls back to NONE, NONE or
                    // FillStyle.INSTANCE before painting.
                    val decoration = spanStyle.decoration ?: DecorationStyle.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowStyle.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush foreground is painted with its alpha, otherwise a flat color is
                        // used; the unspecified foreground maps to alpha 1.0 or
                        // ColorValue.DEFAULT.
                        if (brush != null) {
                            ParagraphGroup.paintBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            ParagraphGroup.paintColor(
                                paragraphs,
                                canvas,
                                if (foreground !== unspecified) foreground.color() else ColorValue.DEFAULT,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        // Runs in finally and only when clipped was true, that is, only when
                        // canvas.h() and the clip were issued above, and it also runs if painting
                        // throws.
                        if (clipped) {
                            canvas.s()
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val scope = p1 as StyleBuilderScope
                val styleRange = second as StyleRange
                val item = styleRange.item
                val baseStyle = (item as StyledItem).styles()?.style
                // Bits 1, 2 and 4 of flags each turn on one style layer of the item.
                val flags = (third as InteractionFlags).flags
                // Layers stack in order: base with first, that result with second, that with
                // third. Example: with flags 5, the first and third layers are merged onto the
                // base, and merge is still called with null for the second layer.
                var withFirst = if ((flags.intValue() and 1) != 0) {
                    (item as StyledItem).styles()?.firstLayer
                } else {
                    null
                }
                first as LinkStyler
                if (baseStyle != null) {
                    withFirst = baseStyle.merge(withFirst)
                }
                var withSecond = if ((flags.intValue() and 2) != 0) {
                    (item as StyledItem).styles()?.secondLayer
                } else {
                    null
                }
                // If the base style is missing and bit 1 is clear, withFirst is null, so the chain
                // starts from the second layer alone.
                if (withFirst != null) {
                    withSecond = withFirst.merge(withSecond)
                }
                var withThird = if ((flags.intValue() and 4) != 0) {
                    (item as StyledItem).styles()?.thirdLayer
                } else {
                    null
                }
                if (withSecond != null) {
                    withThird = withSecond.merge(withThird)
                }
                // A style span over start..end is added only when some layer or the base produced
                // a style.
                if (withThird != null) {
                    scope.builder.addStyle(withThird, styleRange.start, styleRange.end)
                }
                return Unit
            }
            7 -> {
                val throwable = p1 as Throwable
                val callback = first as CallbackDispatcher
                // The callback sees the throwable first, then the queue held in second is closed
                // with the same throwable.
                callback.invoke(throwable)
                val containerLayoutManager = second as com.google.firebase.messaging.s
                (containerLayoutManager.c as BufferedQueue).close(false, throwable)
                var handled: Unit?
                do {
                    var element: Any? = (containerLayoutManager.c as BufferedQueue).poll()
                    if (element is ClosedMarker) {
                        element = null
                    }
                    handled = null
                    if (element != null) {
                        (third as ElementHandler).invoke(element, throwable)
                        handled = Unit
                    }
                } while (handled != null)
                return Unit
            }
            8 -> {
                // p1 is only type-checked; the controls are applied to the DataCaptureView
                // captured in second.
                p1 as DataCaptureView
                val controls = first as ViewControlsHolder
                val dataCaptureView = second as DataCaptureView
                val itemListParser = third as ItemListParser
                controls.applyControls(dataCaptureView, itemListParser)
                return Unit
            }
            9 -> {
                val time = (p1 as Number).toFloat()
                val callback = second as SliderController
                val task = SliderUpdateTask(callback, time, null)
                val loadingState = first as AppScope
                // The slider update runs as a coroutine in the scope in first; invoke returns as
                // soon as it is launched, without waiting.
                val handle = loadingState.launch(block = task)
                // The completion handler is registered on the launched job, so the Function0 in
                // third is passed along whether the job finishes normally, fails or is cancelled.
                handle.invokeOnCompletion(SliderCompletionHandler(callback, third as Function0<*>, 1))
                return Unit
            }
            10 -> {
                p1 as EffectScope
                // The adapter wraps the Function1 in second and is added to the lifecycle of the
                // owner in first as soon as the effect runs.
                val trigger = EventObserverAdapter(1, second as Function1<*, *>)
                val topic = first as androidx.lifecycle.C_2
                topic.lifecycle.a(trigger)
                // The returned DisposeAction holds the same trigger instance that was registered,
                // together with the owner and the Function0 in third.
                return DisposeAction(third as Function0<*>, topic, trigger, 0)
            }
            11 -> {
                val scope = p1 as S_2
                val lookingAhead = (first as K_2).isLookingAhead
                val stampedLayoutState = second as ScrollOffsetNode
                // During look-ahead the offset comes from the target index in the layout info;
                // otherwise the current scroll offset is used.
                val offset: Float = if (lookingAhead) {
                    stampedLayoutState.state.layoutInfo()
                        .offsetOf((stampedLayoutState.state.targetIndex as ValueHolder).value)
                } else {
                    stampedLayoutState.state.scrollOffset()
                }
                val orientation = stampedLayoutState.orientation
                // The offset goes to x only for Horizontal and to y only for Vertical, so at most
                // one axis moves. Example: Vertical with offset 12.6 places at x 0 and y
                // roundToInt(12.6).
                val horizontal = if (orientation == ScrollDirection.Horizontal) offset else 0.0f
                val vertical = if (orientation != ScrollDirection.Vertical) 0.0f else offset
                val x = MathUtils.roundToInt(horizontal)
                val y = MathUtils.roundToInt(vertical)
                S_2.d(scope, third as T, x, y)
                return Unit
            }
            12 -> {
                p1 as ViewGroup
                val clearHighlightsButton = (first as HighlightsControl).clearButton
                // The label is updated only when the control has a clear button; a null string is
                // passed straight to setText.
                if (clearHighlightsButton != null) {
                    clearHighlightsButton.label.setText(second as String?)
                }
                third as ClearHighlightsConfig
                return Unit
            }
            13 -> {
                p1 as ViewGroup
                val highlightsButton = (first as LabelControl).button
                if (highlightsButton != null) {
                    val labelView = highlightsButton.label
                    val text = second as String?
                    if (text == null) {
                        labelView.setText(DefaultTexts.defaultLabel())
                    } else {
                        labelView.setText(text)
                    }
                }
                third as LabelConfig
                return Unit
            }
            14 -> {
                val manager = p1 as X509TrustManager
                // The platform extension runs the host-aware server check with the chain from
                // first, the auth type from second and the host from third.
                val extensions = X509TrustManagerExtensions(manager)
                val authType = second as String
                val host = third as String
                // An untrusted chain makes this call throw, and the exception leaves invoke; the
                // returned chain is discarded and Unit means the check passed.
                extensions.checkServerTrusted(
                    first as Array<X509Certificate>,
                    authType,
                    host,
                )
                return Unit
            }
            15 -> {
                p1 as CardEvent
                val findView = first as com.belritra.datacapture.barcode.internal.module.find.ui.y_2
                val linkedHashMap = second as LinkedHashMap<*, *>
                // The list is sized to the map and follows the map's iteration order; keys are
                // ignored.
                val items = ArrayList<CardItem>(linkedHashMap.size)
                for (entry in linkedHashMap.entries) {
                    val value = entry.value as SortKey
                    // Each value is marked by whether the set in third contains it.
                    items.add(CardItem(value, (third as Set<*>).contains(value)))
                }
                findView.h.b(items)
                return Unit
            }
            16 -> {
                val renderThread = p1 as GlRenderThread
                val texture = first as SurfaceTexture
                // Builds the follow-up work as a MultiTaskLambda of kind 20 over second, third and
                // the texture.
                val detach = MultiTaskLambda(
                    second as com.belritra.datacapture.core.internal.module.ui.a_2,
                    third as WorkHelper,
                    texture,
                    20,
                )
                val runnable = DispatchRunnable(renderThread, texture, detach, 3)
                // Posting hands the work to the render thread's handler, so invoke returns before
                // it runs.
                renderThread.handler.post(runnable)
                return Unit
            }
            17 -> {
                p1 as com.belritra.datacapture.core.internal.sdk.ui.overlay.d_2
                val state = (first as AugmentedOverlay).augmenter
                val anchor = third as Anchor
                val barcode = second as TrackedItem
                // The anchor is stored under the key state.c(barcode) whether or not an entry
                // exists; a live entry, if there is one, is also updated at once.
                state.e.put(state.c(barcode), anchor)
                val entry = state.c.get(state.c(barcode)) as com.belritra.datacapture.core.internal.sdk.ui.overlay.a_2?
                if (entry != null) {
                    entry.d = anchor
                }
                return Unit
            }
            18 -> {
                p1 as com.belritra.datacapture.core.internal.sdk.ui.overlay.d_2
                val state = (first as AugmentedOverlay).augmenter
                val offset = third as PointWithUnit
                val barcode = second as TrackedItem
                // Same pattern as kind 17, but for the offset, using the f map and the entry's c
                // field.
                state.f.put(state.c(barcode), offset)
                val entry = state.c.get(state.c(barcode)) as com.belritra.datacapture.core.internal.sdk.ui.overlay.a_2?
                if (entry != null) {
                    entry.c = offset
                }
                return Unit
            }
            19 -> {
                p1 as com.belritra.datacapture.core.internal.sdk.ui.overlay.d_2
                val state = (first as AugmentedOverlay).augmenter
                val barcode = second
                val attachModeEvaluator = third as com.facebook.react.z_2
                // The membership check and the update happen under one lock on state.b, so other
                // code that synchronizes on state.b cannot interleave with them.
                synchronized(state.b) {
                    // If the key is absent, nothing is stored and state.a is not called.
                    if (state.b.contains(state.c(barcode))) {
                        state.d.put(state.c(barcode), attachModeEvaluator)
                        state.a(barcode)
                    }
                }
                return Unit
            }
            20 -> {
                val texture = p1 as SurfaceTexture
                val input = second as MultiHolder
                val workerHelper = third as WorkHelper
                // The work is posted to the Handler in first rather than run inline, so it runs on
                // that handler's thread after invoke returns.
                val runnable = DispatchRunnable(input, workerHelper, texture, 17)
                val handler = first as Handler
                handler.post(runnable)
                return Unit
            }
            21 -> {
                // The torch state is stored and broadcast only when p1 is true.
                if (p1 as Boolean) {
                    val fe = first as PayloadHolder
                    val torchState = second as TorchState
                    fe.tertiary = torchState
                    val secondaryPayload = fe.secondary as BinsModel
                    // Strong listeners are notified first, then weak ones; iterating
                    // CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
                    // notification do not break the loop.
                    for (torchListener in secondaryPayload.listeners as CopyOnWriteArraySet<TorchListener>) {
                        torchListener.onTorchStateChanged(torchState)
                    }
                    for (reference in secondaryPayload.weakListeners as CopyOnWriteArraySet<WeakReference<*>>) {
                        // Listeners whose weak reference was cleared are skipped.
                        val torchListener = reference.get() as TorchListener?
                        if (torchListener != null) {
                            torchListener.onTorchStateChanged(torchState)
                        }
                    }
                }
                (third as Function0<*>).invoke()
                return Unit
            }
            22 -> {
                p1 as EffectScope
                val callback = first as BackCallbackDispatcher
                val topic = second as androidx.lifecycle.C_2
                val dispatcher = third as PrimaryBackCallback
                // The callback is registered against the lifecycle owner in second when the effect
                // runs, and the returned action holds the same callback instance.
                callback.addCallback(topic, dispatcher)
                return RemoveCallbackAction(8, dispatcher)
            }
            23 -> {
                p1 as EffectScope
                val callback = first as BackCallbackDispatcher
                val topic = second as androidx.lifecycle.C_2
                val dispatcher = third as SecondaryBackCallback
                // Same as kind 22, but for the SecondaryBackCallback and with tag 9.
                callback.addCallback(topic, dispatcher)
                return RemoveCallbackAction(9, dispatcher)
            }
            24 -> {
                val canvas = (p1 as DrawScopeHelper).drawContext().canvas()
                val holder = first as ViewFactoryHolder
                // A gone view is not drawn.
                if (holder.view.visibility != View.GONE) {
                    // isDrawing stays true only while the embedded view draws.
                    holder.isDrawing = true
                    val composeView = (second as LayoutNode).owner as? AndroidComposeView
                    // Drawing happens only when the node's owner is an AndroidComposeView;
                    // otherwise nothing is drawn, but isDrawing is still set and then cleared.
                    if (composeView != null) {
                        val nativeCanvas = CanvasUtils.toNativeCanvas(canvas)
                        composeView.androidViewsHandler
                        (third as ViewFactoryHolder).draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            25 -> {
                p1 as EffectScope
                val registry = first as StateRegistry
                val key = second
                // Registering the same key twice without disposing the first entry throws.
                // Example: the key "list" used by two live entries in one registry fails on the
                // second.
                if (registry.entries.containsKey(key)) {
                    throw IllegalArgumentException(("Key " + key + " was used multiple times ").toString())
                }
                // Any restored value held for the key is removed before the new entry is
                // registered.
                registry.restored.remove(key)
                val entry = third as RegistryEntry
                registry.entries.put(key, entry)
                // The returned DisposeAction holds the entry, the registry and the key.
                return DisposeAction(entry, registry, key, 1)
            }
            26 -> {
                p1 as EffectScope
                val item = second as ControlItem
                val items = first as StateItemList
                // The item is added right away, and the returned action holds the navigator, the
                // item and the list.
                items.add(item)
                return DisposeAction(third as EntryNavigator, item, items, 2)
            }
            27 -> {
                val entry = p1 as RouteEntry
                val node = third as RouteNode
                // Returns whatever RouteResolver.resolve produces for the entry and the two nodes.
                return RouteResolver.resolve(first as RouteResolver, entry, second as RouteNode, node)
            }
            28 -> {
                val focusNode = p1 as FocusTarget?
                if (focusNode == (first as FocusTarget?)) {
                    return false
                }
                // Landing on the f of second throws instead of returning; any other target is
                // handed to the Function1 in third, and its result is cast to Boolean.
                if (focusNode == (second as androidx.compose.ui.focus.b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                return (third as Function1<Any?, Any?>).invoke(focusNode) as Boolean
            }
            else -> {
                // Handles every other kind value, negatives included, by returning a DisposeAction
                // over the list, second and the selection entry.
                p1 as EffectScope
                return DisposeAction(first as StateItemList, second, third as SelectionEntry, 3)
            }
        }
    }
}
