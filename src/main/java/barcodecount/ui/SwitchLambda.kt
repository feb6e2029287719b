/*
 * A one-argument function whose behaviour is picked by caseId, with target holding whatever that
 * case needs. Cases 0–3, 12 and 14 build views from a Context, and 0–3 also store the new view
 * back on their presenter. Other cases forward results, flags, densities or render messages;
 * update snapshot and navigation state; blend vectors; hit-test tracked items; or walk drop
 * targets. Each case casts target and p1 to its own types, so a caller must pair a caseId with
 * matching objects or get a ClassCastException. Any caseId outside 0–28 falls through to the
 * PendingFlag handling at the end.
 */
package barcodecount.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.node.LayoutNode

import anim.AnimationHolder
import callbacks.CallbackHolder
import camera.CameraSourceSettings
import cameraswitch.CameraSwitcher
import change.ChangeEmitter
import app.check.ui.ClickListener
import collection.ReadCountMap
import com.google.android.gms.internal.measurement.L1_2
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.source.BatterySavingMode
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.core.ui.DataCaptureView
import coroutines.ResumableContinuation
import draganddrop.DropEvent
import draganddrop.DropTargetNode
import entries.BackStackEntryFactory
import events.ResultEvent
import flow.CollectorJob
import flow.CollectorScope
import flow.CollectorSource
import flow.PendingFlag
import geometry.Vector4
import graphics.LayerScope
import handlers.ResultCallback
import app.barcodecount.ui.ClearHighlightsButton
import labeled.LabeledIconView
import modifier.TraversalAction
import navigation.BackStackEntry
import navigation.DestinationNavigator
import navigation.NavigationOptions
import overlay.AugmentedOverlay
import preview.CameraPreviewView
import render.RenderThread
import runtime.MutableState
import runtime.MutableValueHolder
import runtime.SnapshotMutationPolicy
import runtime.StateFactory
import saveable.StateHolder
import saveable.ValueSaver
import app.iconlabel.SelectableIconTextView
import snapshot.SnapshotState
import snapshot.StateObserver
import store.EmitterStore
import texts.Constants
import toggle.ActiveStateRelay
import tracking.TrackedItem
import traversal.NodeTraversal
import unit.LayoutDensity
import util.ViewUtils
import viewfinder.ViewfinderView

import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * caseId chooses the branch in invoke and is fixed for the instance's lifetime. target is the
 * captured object that branch casts and uses, and it may be null only where a branch allows it, as
 * case 5 does.
 */
class SwitchLambda(val caseId: Int, val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {


    /**
     * Uses caseId 29, which no branch matches, so invoke ends in the trailing PendingFlag code; w
     * is stored as target but that code never reads it.
     */
    constructor(y: CollectorScope, w: CollectorSource) : this(29, w)

    /**
     * Builds a case-22 function that resolves back stack entries through the navigator z; m is not
     * kept.
     */
    constructor(z: DestinationNavigator, m: NavigationOptions) : this(22, z)

    /**
     * Every branch in the when returns, so control reaches the code after it only for a caseId
     * with no branch. p1 is cast to a different type per case.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Cases 0–2 share one pattern: layout params come from the presenter, and the view
            // starts INVISIBLE. A ClickListener gets a case id (20, 21 or 22) and the presenter,
            // and the finished view is stored on the presenter and returned.
            0 -> return (target as ClearHighlightsPresenter).let { presenter ->
                ClearHighlightsButton(p1 as Context).apply {
                    layoutParams = presenter.createLayoutParams()
                    // The rotation is applied to the new button, before it replaces the stored one
                    // below.
                    rotation =
                        if (ViewUtils.shouldRotate((presenter.presenter.container as RelativeLayout).context)) 270F else 0F
                    visibility = View.INVISIBLE
                    setOnClickListener(
                        ClickListener(
                            20,
                            presenter
                        )
                    )
                    // The label and the accessibility description are both taken from the
                    // presenter, not from Constants.
                    clearHighlightsLabel.text = presenter.clearHighlightsText
                    contentDescription = presenter.listButtonDescription
                }.also { presenter.clearHighlightsButton = it }
            }
            1 -> return (target as SelectableIconButtonPresenter).let { presenter ->
                SelectableIconTextView(p1 as Context).apply {
                    layoutParams = presenter.createLayoutParams()
                    visibility = View.INVISIBLE
                    setOnClickListener(
                        ClickListener(
                            21,
                            presenter
                        )
                    )
                    // A null label falls back to the default text; the cast means any non-String
                    // label throws here.
                    label.text = presenter.label as String? ?: Constants.defaultButtonLabel
                    contentDescription = Constants.buttonContentDescription()
                }.also { presenter.buttonView = it }
            }
            2 -> return (target as ExitButtonPresenter).let { presenter ->
                LabeledIconView(p1 as Context).apply {
                    layoutParams = presenter.createLayoutParams()
                    visibility = View.INVISIBLE
                    setOnClickListener(
                        ClickListener(
                            22,
                            presenter
                        )
                    )
                    // A null presenter label falls back to the default guidance text.
                    labelView.text = presenter.label ?: Constants.defaultGuidanceLabel()
                    contentDescription = Constants.buttonContentDescription()
                    // The drawable level chooses the background state: 1 when the exit button is
                    // highlighted, otherwise 0.
                    iconView.background.level =
                        if (presenter.exitHighlighted) 1 else 0
                }.also { presenter.exitButton = it }
            }
            // The guidance view is centred in a FrameLayout at its wrapped size and kept on the
            // presenter as userGuidanceView.
            3 -> return (target as UserGuidancePresenter).let { presenter ->
                com.belritra.datacapture.barcode.internal.module.ui.g_2(p1 as Context)
                    .apply {
                        layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER
                            )
                    }.also { presenter.userGuidanceView = it }
            }
            4 -> {
                // The result is read once, and its two parts are handed to the stored
                // ResultCallback in the order primary, then secondary.
                val computation = (p1 as ResultEvent).result()
                ((target as CallbackHolder).callback as ResultCallback).invoke(
                    computation.primary(),
                    computation.secondary()
                )
                return Unit
            }
            5 -> {
                (p1 as RenderThread).apply { hasCameraHandle = target != null }
                return Unit
            }
            6 -> {
                (p1 as RenderThread).apply {
                    // The texture goes as the message object with what = 6, so the handler's
                    // thread deals with it later, not during this call.
                    handler.sendMessage(handler.obtainMessage(6, target as SurfaceTexture))
                }
                return Unit
            }
            7 -> {
                (target as AugmentedOverlay).augmenter.refresh()
                return Unit
            }
            8 -> {
                // Linear blend of two Vector4 values read from target, weighted by f: result =
                // start·(1−f) + end·f. For example, start x = 2, end x = 10, f = 0.25 gives 1.5 +
                // 2.5 = 4. f = 0 returns start's values and f = 1 returns end's; f is not clamped.
                val f = (p1 as Number).toFloat()
                val range = target as L1_2
                val start = range.b as Vector4
                val inverse = 1.0f - f
                val scaledStart = Vector4(start.x * inverse, start.y * inverse, start.z * inverse, start.w * inverse)
                val end = range.c as Vector4
                val scaledEnd = Vector4(end.x * f, end.y * f, end.z * f, end.w * f)
                return Vector4(
                    scaledStart.x + scaledEnd.x,
                    scaledStart.y + scaledEnd.y,
                    scaledStart.z + scaledEnd.z,
                    scaledStart.w + scaledEnd.w
                )
            }
            9 -> {
                // The Boolean is passed as is to the relay's listener.
                val isActive = p1 as Boolean
                ActiveStateRelay.notifyActive((target as ActiveStateRelay).listener, isActive)
                return Unit
            }
            10 -> {
                (target as LayoutNode).density = p1 as LayoutDensity
                return Unit
            }
            // An id is set only when the view has none, so an existing id stays; the same view is
            // returned.
            11 -> return (target as DataCaptureView).let { view ->
                if (view.getId() == View.NO_ID) {
                    view.setId(R.id.datacapture)
                }
                view
            }
            // Wraps the torch icon view from target in a new container with a fixed id. The icon
            // is centred at its wrapped size, and the container starts INVISIBLE.
            12 -> return (p1 as Context).let { FrameLayout(it) }.apply {
                id = R.id.torchLayerContainer
                addView(
                    target as LabeledIconView,
                    (FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )).apply {
                        gravity = Gravity.CENTER
                    }
                )
                visibility = View.INVISIBLE
            }
            // Returns target unchanged and ignores p1.
            13 -> return (target as com.belritra.datacapture.barcode.internal.module.ui.b_2)
            14 -> return (p1 as Context).let { FrameLayout(it) }.apply {
                id = R.id.viewfinderContainer
                // With clipping off, the viewfinder may draw beyond the container's bounds.
                clipChildren = false
                addView(
                    target as ViewfinderView,
                    (FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )).apply {
                        gravity = Gravity.CENTER
                    }
                )
                visibility = View.INVISIBLE
            }
            15 -> {
                val widget = target as androidx.appcompat.widget.u_2
                widget.a()
                (widget.g as AnimationHolder).current = null
                return Unit
            }
            16 -> {
                // require throws IllegalArgumentException for a holder that is not a
                // SnapshotState. A null value stays null without calling convert; otherwise the
                // converted value goes into a new state that keeps the old mutation policy.
                val select = p1 as MutableValueHolder
                require(select is SnapshotState)
                val mb = if (select.value != null) (target as ValueSaver).convert(select.value!!) else null
                @Suppress("UNCHECKED_CAST")
                val merged =
                    StateFactory.mutableStateOf(mb, select.policy() as SnapshotMutationPolicy<Any?>)
                @Suppress("UNCHECKED_CAST")
                return merged as MutableState<Any?>
            }
            // Without a parent registry every value counts as saveable; with one, the registry
            // decides.
            17 -> return (target as StateHolder).parentRegistry?.canBeSaved(p1) ?: true
            18 -> return (p1 as Context).let { context ->
                (target as CameraSwitcher).let { settings: CameraSwitcher ->
                    val serializedBc = settings.camera

                    // Flips the camera: USER_FACING becomes WORLD_FACING, and every other
                    // position, WORLD_FACING included, becomes USER_FACING.
                    val position =
                        settings.positionSource.position().let { pos ->
                            when (pos) {
                                CameraPosition.USER_FACING -> CameraPosition.WORLD_FACING
                                else -> CameraPosition.USER_FACING
                            }
                        }

                    // Fixed source settings: no focus gesture, UHD4K preferred resolution, a 2.0
                    // continuous focus trigger delay, plus three string or number properties set
                    // by key.
                    val sreSettings = CameraSourceSettings().apply {
                            setFocusGestureStrategy(FocusGestureStrategy.NONE)
                            setPreferredHdVideoResolution(VideoResolution.UHD4K)
                            continuousFocusTriggerDelay = 2.0F
                            setStringProperty("fourToThree", "preferredAspectRatio")
                            setStringProperty("continuousUntilNoScan", "focusStrategy")
                            setNumberProperty(3.0F, "scanPhaseNoSreTimeout")
                            setNumberProperty(-1.0F, "exposureTargetBias")
                        }
                    val sre = com.belritra.datacapture.barcode.internal.module.find.serialization.a_2.q(position, sreSettings)

                    // Yields null, so no preview is built, when either the stored camera or the
                    // built source is null.
                    if (serializedBc != null && sre != null) CameraPreviewView(context,serializedBc,sre) else null

                }
            }
            19 -> {
                // Calls each listener with the same p1 in list order; a throwing listener stops
                // the later ones.
                val listeners = target as List<*>
                for (i in 0 until listeners.size) {
                    @Suppress("UNCHECKED_CAST")
                    (listeners[i] as Function1<Any?, Any?>).invoke(p1)
                }
                return Unit
            }
            20 -> {
                val workRunner = target as StateObserver
                // The whole read record is made under the observer's lock. The !! calls throw if
                // no map or scope is current.
                synchronized(workRunner.lock) {
                    val callable = workRunner.currentMap!!
                    val upper = callable.currentScope!!
                    val floor = callable.currentToken
                    // The first read in a scope creates its ReadCountMap and puts it both in
                    // currentReads and in scopeReads under that scope, so later reads reuse the
                    // same map.
                    val readWriteLock = callable.currentReads
                        ?: ReadCountMap().also {
                            callable.currentReads = it
                            callable.scopeReads.put(upper, it)
                        }
                    callable.recordRead(p1, floor, upper, readWriteLock)
                }
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ResumableContinuation<Unit>).resume(Unit)
                return Unit
            }
            // Returns null when the entry has no destination or the navigator returns null.
            // Otherwise it returns the same entry if the navigator gave back an equal destination.
            22 -> return (p1 as BackStackEntry).let { node ->
                node.destination?.let { dest ->
                    node.arguments()
                    val navigator = target as DestinationNavigator
                    navigator.navigate(dest)?.let { foundDest ->

                        if (foundDest == dest) {
                            node
                        } else {
                            // The navigator ended up at another destination, so an entry is built for it
                            val controller = navigator.state().controller
                            // The new entry merges the old arguments with the found destination's
                            // defaults and takes context, lifecycle state and view model from the
                            // navigator's controller.
                            BackStackEntryFactory.create(
                                controller.context,
                                foundDest,
                                foundDest.withDefaultArguments(node.arguments()),
                                controller.hostLifecycleState(),
                                controller.viewModel
                            )
                        }
                    }
                }
            }
            // Keeps the tracked items accepted by the first geometry check against their touch
            // area, then picks the one whose location yields the smallest distance to the point.
            // An empty map or no match returns null. On a tie, minByOrNull keeps the first in the
            // map's insertion order.
            23 -> return (target as LinkedHashMap<*, *>).let { map ->
                val point = p1 as Point
                map.values.filter { hit ->
                    com.belritra.datacapture.core.internal.sdk.common.geometry.b_2.e(
                        (hit as TrackedItem).touchArea.value as Quadrilateral,
                        point
                    )
                }.minByOrNull { hit ->
                    val geoList = (hit as TrackedItem).location.value as Quadrilateral

                    val center = com.belritra.datacapture.core.internal.sdk.common.geometry.b_2.g(geoList)
                    ViewUtils.distance(center, point)
                } as TrackedItem?
            }
            // A detached node skips its whole subtree.
            24 -> return (p1 as DropTargetNode).let { dropNode ->
                if (!dropNode.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val cstm = dropNode.lastChild
                    val action = TraversalAction.ContinueTraversal
                    if (cstm != null) {
                        val event = target as DropEvent
                        val child = cstm as DropTargetNode
                        // The child is handled by a new case-24 function with the same event; when
                        // it answers ContinueTraversal, the same function then walks the child's
                        // descendants.
                        SwitchLambda(24, event).also { trav ->
                            val res = trav.invoke(child)
                            if (res == action) {
                                NodeTraversal.traverseDescendants(child, trav)
                            }
                        }
                    }
                    // Both fields are cleared only after the child was read and visited, and every
                    // attached node returns ContinueTraversal.
                    dropNode.lastChild = null
                    dropNode.target = null
                    action
                }
            }
            25 -> {
                // The Boolean is passed on only while the mode read from holder equals AUTO; a
                // null stored function is skipped.
                val b = p1 as Boolean
                val holder = target as com.google.firebase.messaging.s
                if ((holder.b as BatterySavingMode?) == BatterySavingMode.AUTO) {
                    @Suppress("UNCHECKED_CAST")
                    (holder.c as Lambda<*>?)?.let { (it as Function1<Any?, Any?>).invoke(b) }
                }
                return Unit
            }

            26 -> {
                val scope = p1 as LayerScope
                val element = target as ShadowGraphicsLayerElement
                // Elevation is scaled by the scope's density: 4 with density 2.5 gives 10. Shape,
                // clip and both shadow colours are copied as they are.
                scope.setShadowElevation(scope.density * element.a)
                scope.setShape(element.b)
                scope.setClip(element.c)
                scope.setAmbientShadowColor(element.d)
                scope.setSpotShadowColor(element.e)
                return Unit
            }
            27 -> {
                ((target as EmitterStore).emitter as ChangeEmitter).emit(null)
                return Unit
            }
            28 -> {
                (target as CollectorJob).owner.finish(false, null)
                return Unit
            }
        }
        // Reached only by caseIds outside 0–28, such as 29 from the first secondary constructor.
        val flag = p1 as PendingFlag
        if (flag.pending) {
            // The flag is cleared before the throw, so a second call with the same flag returns
            // Unit.
            flag.pending = false
            throw NullPointerException()
        }
        return Unit

    }
}
