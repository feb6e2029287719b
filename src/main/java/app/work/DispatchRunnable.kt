/*
 * Carries a type selector and up to three untyped payloads in one Runnable, so a single class can
 * stand for many different deferred actions. When run() is called it switches on type, casts each
 * payload to the class that branch expects, and forwards them to the target call. A payload of the
 * wrong class shows up only at run time, as a ClassCastException thrown from run(). Whoever builds
 * an instance must pair each type value with payloads in the exact order its branch reads them,
 * and several branches read payload3 before payload2. Any type value outside 0 to 27 falls through
 * to the route-handling branch.
 */
package app.work

import actions.ActionHandler
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.B0_2
import androidx.fragment.app.G0_2
import cachekeys.CacheKey
import app.camera6.AutoFocusController
import camerasession.CameraSessionOpener
import app.check.ui.ClickListener
import collections.ItemSource
import collections.ItemUtils
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.devsupport.u_2
import com.facebook.react.uimanager.ThemedReactContext
import com.bravemex.core.G_2
import com.bravemex.core.I_2
import com.bravemex.core.BraveMexCore
import com.bravemex.core.graphics.e_2
import com.reactnativepagerview.PagerViewViewManager
import com.belritra.datacapture.reactnative.barcode.ui.PelvoDexViewManager
import com.belritra.datacapture.reactnative.barcode.ui.BarcodeCountViewManager
import com.belritra.datacapture.reactnative.barcode.ui.BarcodeFindViewManager
import com.belritra.datacapture.reactnative.barcode.ui.LanraTecViewManager
import com.belritra.datacapture.reactnative.barcode.ui.BralaFenManager
import coroutines.CoroutineScopeHolder
import coroutines.ScopeCallable
import datacapture.DataCaptureContext
import diskcache.CacheManager
import dispatch.TaskDispatcher
import emoji.FontLoader
import emoji.FontProvider
import emoji.LoadCallback
import emoji.ProviderState
import emojiconfig.FontResolver
import events.EventDispatcher2
import app.camera3.FrameSource
import java.util.concurrent.FutureTask
import emoji.LoaderCallback as InteropHelpers
import hint.HintHolder
import hint.HintPresenter
import hint.HintViewHolder
import hint.ShowOperation
import hint.UpdateOperation
import app.holder.MultiTypeHolder
import app.holder.WorkHelper
import imagepipeline.Snapshot
import interop.LayoutModeFactory
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import layoutmodes.LayoutModeMap
import listeners.ListenerAdapter
import measurement.BinsModel
import app.multi.MultiHolder
import pager.PagerView as PageState
import playback.QueueTracker
import profiles.ProfileHolder
import registry.Registry
import app.camera5.GlRenderThread
import routes.RouteHandler
import routes.UriPatternRoute
import routing.RouteTask
import app.dispatch4.ActionRunnable
import app.scanner.ViewScanner
import session.SessionHolder
import session.SessionState
import valrotix.settings.ViewContainer
import animation.ViewAnimation as SpringAnimation
import state.StateHolder
import app.animation3.BitSetInputWrapper
import app.animation3.MultiTaskLambda
import taskapi.LocationRequest2
import taskapi.ReportCallback
import timeline.TaskRunnable
import tracing.Tracer
import ui.HttpCall
import api.HttpResult
import api.ResponseCallback
import utils.DensityMath
import viewpager.PagerHost
import work.WorkLogger
import app.work.Processor as DiagnosticsHelper

/**
 * Runs one of several deferred actions, selected by [type], on the three payload objects.
 */
class DispatchRunnable(
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val type: Int
) : Runnable {
    /**
     * Each branch handles its own errors. Branches without a try block let exceptions propagate to
     * whatever thread runs this Runnable.
     */
    override fun run() {
        when (this.type) {
            // Runs when a worker task completes: it waits for the future, then, under the helper's
            // lock, unregisters the finished item and tells listeners whether to reschedule.
            0 -> {
                val helper = this.payload1 as DiagnosticsHelper
                val future = this.payload2 as FutureTask<*>
                val item = this.payload3 as RequestHandle

                // Defaults to true, so an interrupted or failed computation is reported as needing
                // another run rather than as finished.
                var reschedule = true
                try {
                    // get() blocks until the task completes. Only InterruptedException and
                    // ExecutionException are caught, so a null or non-Boolean result makes this
                    // cast throw out of run().
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                    // keep the default of rescheduling
                } catch (e: ExecutionException) {
                    // keep the default of rescheduling
                }

                // The item check, the removal and the listener calls all run under helper.lock, so
                // other code holding that lock never sees them half done.
                synchronized(helper.lock) {
                    // The request is recovered from the item's extra data, and its name is the key
                    // used below.
                    val request = DensityMath.fromExtra(item.extra)
                    val task = helper.addItem(request.name)
                    // The entry is dropped only when the object returned for this name is this
                    // very item (===). A different item now held under the same name is kept.
                    if (task === item) {
                        helper.dropItem(request.name)
                    }

                    WorkLogger.get().log(
                        DiagnosticsHelper.TAG,
                        "${DiagnosticsHelper::class.java.simpleName} ${request.name} executed; reschedule = $reschedule"
                    )

                    // Listeners run while the lock is still held, so a slow listener delays every
                    // other user of helper.lock.
                    for (listener in helper.listeners) {
                        listener.onTaskFinished(request, reschedule)
                    }
                }
            }
            // Persists the snapshot to the disk cache under key. Whether or not that write throws,
            // it then hands the snapshot to the wrapped cache and releases this branch's
            // reference.
            1 -> {
                val cache = this.payload1 as CacheManager
                val key = this.payload2 as CacheKey
                val snapshot = this.payload3 as Snapshot?

                try {
                    cache.persist(key, snapshot)
                } finally {
                    cache.wrapped.replaceReference(key, snapshot!!)
                    // The release comes after both uses of the snapshot in this branch.
                    Snapshot.release(snapshot)
                }
            }
            // Resolves a font provider config for the loader's context, points the provider at the
            // given executor, then starts an asynchronous load whose callback gets both the
            // request and the executor.
            2 -> {
                val loader = this.payload1 as FontLoader
                val request = this.payload2 as InteropHelpers
                val threadPoolExecutor = this.payload3 as ThreadPoolExecutor

                try {
                    val provider = FontResolver.createConfig(loader.context)
                    // A device with no config is treated as a failure and goes to the same catch
                    // as any other error.
                    if (provider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }

                    val fontProvider = provider.provider as ProviderState
                    // The executor is assigned under the provider's own lock, so code reading it
                    // under that lock sees the new value.
                    synchronized(fontProvider.lock) {
                        fontProvider.executor = threadPoolExecutor
                    }

                    (provider.provider as FontProvider).load(LoadCallback(request, threadPoolExecutor))
                } catch (throwable: Throwable) {
                    // On any failure, including a throw from load() itself, the request is
                    // notified and the executor is shut down. Tasks already submitted still run,
                    // but new ones are rejected.
                    request.onFailure(throwable)
                    threadPoolExecutor.shutdown()
                }
            }
            3 -> {
                val renderer = this.payload1 as GlRenderThread
                val rendererState = this.payload3 as MultiTaskLambda
                // Once the renderer is released, this branch does nothing: neither the surface nor
                // the follow-up lambda is touched.
                if (!renderer.released.get()) {
                    renderer.attachSurface(this.payload2 as SurfaceTexture?)
                    val messenger = renderer.eglCore
                    // When eglCore is null, the w() call is skipped but the lambda still runs.
                    if (messenger != null) {
                        messenger.w()
                    }
                    rendererState.invoke()
                }
            }
            // Cases 4 to 8 forward to a static helper on the matching view manager, and the
            // argument order differs. Case 5 reads the String from payload2 and the FrameLayout
            // from payload3; cases 4, 6 and 7 read them the other way round.
            4 -> {
                val module = this.payload1 as PelvoDexViewManager
                val reactContext = this.payload2 as FrameLayout
                val cameraId = this.payload3 as String
                PelvoDexViewManager.a(module, reactContext, cameraId)
            }
            5 -> {
                val module = this.payload1 as BarcodeCountViewManager
                val cameraId = this.payload2 as String
                val reactContext = this.payload3 as FrameLayout
                BarcodeCountViewManager.a(module, cameraId, reactContext)
            }
            6 -> {
                val module = this.payload1 as BarcodeFindViewManager
                val reactContext = this.payload2 as FrameLayout
                val cameraId = this.payload3 as String
                BarcodeFindViewManager.a(module, reactContext, cameraId)
            }
            7 -> {
                val module = this.payload1 as LanraTecViewManager
                val reactContext = this.payload2 as FrameLayout
                val cameraId = this.payload3 as String
                LanraTecViewManager.a(module, reactContext, cameraId)
            }
            // Case 8 takes a ViewContainer from payload2 instead of a FrameLayout.
            8 -> {
                val module = this.payload1 as BralaFenManager
                val data = this.payload3 as String
                val context = this.payload2 as ViewContainer
                BralaFenManager.a(module, context, data)
            }
            // Applies the page state in payload3 to the pager host in payload1, using the themed
            // context in payload2.
            9 -> {
                val data = this.payload3 as PageState
                PagerViewViewManager.a(this.payload1 as PagerHost, this.payload2 as ThemedReactContext, data)
            }
            10 -> {
                this.payload1 as ViewGroup
                val effect = this.payload3 as androidx.fragment.app.f_2
                // endViewTransition finally removes a child that the parent had kept around for a
                // transition. It runs before the effect is passed back through c.a.c.
                this.payload1.endViewTransition(this.payload2 as View)
                effect.c.a.c(effect)
            }
            11 -> {
                val op = this.payload1 as G0_2
                val op2 = this.payload2 as G0_2
                val event = this.payload3 as androidx.fragment.app.m

                val isPop = event.o
                event.n
                androidx.fragment.app.u0_2.a
                val enterCallback = if (isPop) {
                    op2.c.getEnterTransitionCallback()
                } else {
                    op.c.getEnterTransitionCallback()
                }
            }
            // The view from payload2 and the Rect from payload3 go to the static g helper on B0_2.
            12 -> {
                this.payload1 as B0_2
                val rect = this.payload3 as Rect
                B0_2.g(this.payload2 as View, rect)
            }
            // Passes the manager, the listener array and the application context to the static f
            // helper on ReactInstanceManager.
            13 -> {
                val manager = this.payload1 as ReactInstanceManager
                val listeners = this.payload2 as Array<ReactInstanceEventListener>
                val reactContext = this.payload3 as ReactApplicationContext
                ReactInstanceManager.f(manager, listeners, reactContext)
            }
            // Replaces any dialog held in holder.secondary with a new non-cancelable dialog built
            // from an inflated layout and shown on the last used activity.
            14 -> {
                val holder = this.payload1 as MultiTypeHolder
                // The previous dialog is dismissed before the activity check, so it is dismissed
                // even when no new dialog gets shown.
                val second = holder.secondary as Dialog?
                second?.dismiss()

                var activity = (holder.primary as u_2)
                    .a.f.a.getLastUsedActivity()
                // A finishing activity is treated the same as having none, and the branch then
                // stops after the dismissal.
                if (activity == null || activity.isFinishing) {
                    activity = null
                }

                activity?.let {
                    val inflater = LayoutInflater.from(it)
                    val view = inflater.inflate(2131558567, null)

                    // The view with this id gets a click listener wrapping the ActionHandler from
                    // payload3. If the layout lacks that id, !! throws.
                    view.findViewById<View>(2131361941)!!
                        .setOnClickListener(
                            ClickListener(23, this.payload3 as ActionHandler)
                        )

                    // payload2 supplies the message text; a null string leaves the TextView empty.
                    view.findViewById<TextView>(2131361944)!!
                        .text = this.payload2 as String?

                    val dialog = Dialog(it, 2131951993)
                    dialog.setContentView(view)
                    dialog.setCancelable(false)
                    // The dialog is stored before it is shown, so the next run of this branch can
                    // dismiss it.
                    holder.secondary = dialog

                    dialog.window?.let { window ->
                        val attrs = window.attributes as WindowManager.LayoutParams
                        // A dim of 0.2 only takes effect together with FLAG_DIM_BEHIND, which is
                        // added right after.
                        attrs.dimAmount = 0.2f
                        window.attributes = attrs
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        window.setGravity(Gravity.TOP)
                        window.setElevation(0f)
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window.setBackgroundDrawableResource(2131231176)
                    }

                    (holder.secondary as Dialog?)?.show()
                }
            }
            // Passes the intent to the messaging service. The success callback runs in finally, so
            // it fires even when handleIntent throws, and that exception still propagates
            // afterwards.
            15 -> {
                val intent = this.payload2 as Intent?
                val callback = this.payload3 as ReportCallback
                val service = this.payload1 as com.google.firebase.messaging.g_2

                try {
                    service.handleIntent(intent)
                } finally {
                    callback.onSuccess(null)
                }
            }
            // Processes one frame for the scanner. An empty list in payload2 means the root views
            // are collected fresh inside a "processFrame" trace span; a non-empty list is passed
            // straight to hitCounts.
            16 -> {
                this.payload2 as ArrayList<*>
                val callback = this.payload3 as CountDownLatch
                val scanner = this.payload1 as ViewScanner

                try {
                    val empty = this.payload2.isEmpty()
                    val hitCounts = scanner.hitCounts as e_2
                    if (empty) {
                        val logger = scanner.recordingJson as Tracer
                        val token = BitSetInputWrapper("processFrame")

                        logger.start(token)
                        try {
                            val updated = scanner.getRootViews()
                            // This listener is optional; when it is absent, only hitCounts
                            // receives the views.
                            val listener = scanner.sessionDurationCounts as I_2?
                            listener?.b(updated)
                            hitCounts.h(updated)
                        } catch (throwable: Throwable) {
                            logger.error("processFrame error", throwable)
                            G_2.c(throwable)
                        } finally {
                            // Ending the span in finally keeps start and end paired even when an
                            // error occurs.
                            logger.end(token)
                        }
                    } else {
                        hitCounts.h(this.payload2)
                    }
                } catch (throwable: Throwable) {
                    BraveMexCore.p("Error while processing frame", throwable)
                    G_2.c(throwable)
                } finally {
                    // The latch is counted down on every outcome, so a thread waiting on it is
                    // released even after a failure.
                    callback.countDown()
                }
            }
            // Builds a new holder from the helper and surface texture and stores it on the
            // autofocus controller. If a camera device and a handler are both available, it also
            // closes the current capture session and opens a new one for that holder.
            17 -> {
                val holder = this.payload1 as MultiHolder
                val input = this.payload2 as WorkHelper
                val scheduler = this.payload3 as SurfaceTexture
                val task = MultiHolder(input, scheduler)
                val controller = holder.slot1 as AutoFocusController
                controller.holder = task

                val device = controller.cameraDevice
                val handler = controller.getHandler()
                // Without a device or a handler, the new holder is only stored and no session is
                // opened.
                if (device != null && handler != null) {
                    controller.scanController?.closeCaptureSession()
                    val replacement = MultiHolder(holder.slot3 as Function1<*, *>, controller, task)
                    CameraSessionOpener.open(handler, device, controller.characteristics, task, holder.slot2 as TaskDispatcher, replacement)
                }
            }
            // Calls the task synchronously, then attaches a listener to the returned request on
            // the given executor. Only an Exception from call() or addListener goes to onError;
            // other throwables propagate.
            18 -> {
                val task = this.payload1 as ScopeCallable
                val executor = this.payload2 as Executor
                val callback = this.payload3 as ReportCallback

                try {
                    (task.call() as LocationRequest2)
                        .addListener(executor, CoroutineScopeHolder(2, callback))
                } catch (throwable: Exception) {
                    callback.onError(throwable)
                }
            }
            // Sets the frame source on the capture context, then runs the follow-up runnable if
            // one was given.
            19 -> {
                val context = this.payload1 as DataCaptureContext
                val source = this.payload2 as FrameSource
                context.frameSource = source
                val map = this.payload3 as Runnable?
                map?.run()
            }
            // Shows a hint: it sets the text and style, posts a follow-up action for 200 ms later,
            // and aims the show spring at the hint view's top margin. It starts both springs
            // unless the hint is already animated into view, then calls executeNext.
            20 -> {
                this.payload1 as HintHolder
                this.payload2 as ShowOperation
                val text = this.payload3 as HintPresenter
                val style = this.payload2.style
                val holder = this.payload1 as HintViewHolder
                val view = holder.hintView.value as TextView
                view.text = this.payload2.text
                holder.applyStyle(style)

                val handler = holder.handler.value as Handler
                handler.postDelayed(ActionRunnable(18, holder), 200L)

                val showAnimation = holder.showAnimator.value as SpringAnimation
                val hintView = holder.hintView.value as TextView
                val params = hintView.layoutParams
                val marginParams = params as? ViewGroup.MarginLayoutParams
                // A hint view without margin layout params gets a target of 0.
                showAnimation.setTarget(marginParams?.topMargin ?: 0)

                // If the hint is already in view, only the text and style change and the springs
                // are not restarted.
                if (!holder.animatedIntoView) {
                    (holder.hideAnimator.value as SpringAnimation).start()
                    (holder.showAnimator.value as SpringAnimation).start()
                }

                // executeNext runs immediately; it does not wait for the 200 ms post or for the
                // animations.
                text.executeNext()
            }
            // Reapplies only the style to the hint view, then lets the presenter move on with
            // executeNext.
            21 -> {
                this.payload1 as HintHolder
                val operation = this.payload2 as UpdateOperation
                val text = this.payload3 as HintPresenter
                val style = operation.style
                (this.payload1 as HintViewHolder).applyStyle(style)
                text.executeNext()
            }
            // Creates a layout-mode object, stores it on the manager and registers the result of
            // adding the surface control with a listener. It then runs the payload3 runnable and
            // calls the helper with a fresh SurfaceControl.Transaction.
            22 -> {
                val manager = this.payload1 as LayoutModeMap
                val surfaceView = this.payload2 as SurfaceView

                val surfaceControl = surfaceView.rootSurfaceControl
                // rootSurfaceControl is null while the view is not attached to a window. In that
                // case nothing in this branch runs, including the payload3 runnable.
                if (surfaceControl != null) {
                    val modes = LayoutModeFactory.create()
                    manager.modes = modes
                    modes.add(surfaceControl, ListenerAdapter(9))
                        .let(Registry::register)
                    (this.payload3 as Runnable).run()
                    com.facebook.react.uimanager.a_2.A(surfaceControl, SurfaceControl.Transaction())
                }
            }
            // Replaces the queue tracker's delegate with the wrapped items and updates its
            // registry and listener. It computes the current item only if none is cached, then
            // computes changes against the session's current timeline.
            23 -> {
                val dispatcher = this.payload1 as SessionHolder
                val itemSource = this.payload2 as ItemSource

                val items = itemSource.items()
                val state = dispatcher.dispatcher as EventDispatcher2
                val sessionState = state.state as SessionState
                val helper = state.helper as QueueTracker

                helper.delegate = ItemUtils.wrap(items)

                // With an empty item list, registry and listener keep their previous values.
                if (items.isNotEmpty()) {
                    helper.registry = items[0] as UriPatternRoute
                    helper.listener = this.payload3 as UriPatternRoute
                }

                // findCurrentItem is only called while cache is null; later runs keep the earlier
                // result.
                if (helper.cache == null) {
                    val delegate = helper.delegate as ItemUtils
                    helper.cache = QueueTracker.findCurrentItem(
                        sessionState,
                        delegate,
                        helper.registry as UriPatternRoute?,
                        helper.holder as TaskRunnable
                    )
                }

                helper.computeChanges(sessionState.getCurrentTimeline())
            }
            // Unpacks an Int and a route from the Pair in payload2 and dispatches them, together
            // with the state from payload3, to the profile holder's dispatcher. A null first
            // element makes the Int cast throw.
            24 -> {
                val holder = (this.payload1 as BinsModel).holder as ProfileHolder
                val dispatcher = holder.dispatcher as EventDispatcher2
                val pair = this.payload2 as Pair<*, *>

                dispatcher.dispatch(
                    pair.first as Int,
                    pair.second as UriPatternRoute,
                    this.payload3 as StateHolder
                )
            }
            // Sets the flag and signals one waiter on the condition, which is created from this
            // lock; signal() requires holding that lock.
            25 -> {
                val flag = this.payload2 as Ref.BooleanRef
                this.payload3 as Condition
                val lock = this.payload1 as ReentrantLock

                lock.lock()
                try {
                    // Because of the flag check, repeated runs signal only once. The flag also
                    // records that the signal happened, for a waiter that tests it under the same
                    // lock.
                    if (!flag.element) {
                        flag.element = true
                        this.payload3.signal()
                    }
                } finally {
                    // Unlocking in finally keeps the lock from staying held if signal throws.
                    lock.unlock()
                }
            }
            26 -> {
                val call = (this.payload1 as BinsModel).holder as HttpCall
                // Cancellation is checked when this runs, not when it was posted. A call canceled
                // in between gets onFailure with IOException("Canceled"), and the result in
                // payload3 is never delivered.
                val canceled = call.call.isCanceled()
                val callback = this.payload2 as ResponseCallback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, this.payload3 as HttpResult)
                }
            }
            // Passes the throwable from payload3 to onFailure unchanged, with no cancellation
            // check.
            27 -> {
                val call = (this.payload1 as BinsModel).holder as HttpCall
                (this.payload2 as ResponseCallback).onFailure(call, this.payload3 as Throwable)
            }
            else -> {
                // For any other type value, the route handler gets the task's index and route
                // together with the state from payload3.
                val timer = this.payload1 as RouteTask
                val index = timer.index
                val state = this.payload3 as StateHolder
                val listener = this.payload2 as RouteHandler
                listener.handleRoute(index, timer.route, state)
            }
        }
    }
}
