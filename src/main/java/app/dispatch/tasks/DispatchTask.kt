/*
 * Bundles many small deferred actions behind one Runnable. The constructor stores an integer kind
 * and two untyped operands. run() switches on kind, casts first and second to the types that
 * branch expects, and does the work on whichever thread runs it. Branches share no state beyond
 * the objects passed in. A kind paired with operands of the wrong types fails only at run time,
 * with a ClassCastException. Kinds 0 through 28 each have a branch, and every other value,
 * negative ones included, falls through to the packager status check.
 */
package app.dispatch.tasks

import android.view.View
import android.app.job.JobParameters
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import android.view.LayoutInflater
import android.view.Surface
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import animator.AnimationHost
import app.animation.CallbackWrapper
import app.animation.DispatchLambda2
import app.animation.IndexedAction
import app.barcode.util.BarcodeUtils
import app.barcodecount.ui.ScanAnimationView
import app.bridge5.PlatformBridge
import app.camera.CameraController
import app.camera.DoneListener
import app.camera.InterceptorChain
import app.diagnostics.StatusBarManagerCompat
import app.holder.MultiTypeHolder
import app.holder.TaggedHolder
import app.holder.TaskResult
import app.holder.WorkHelper
import app.https.FailedBlock
import app.https.InterceptorAccepted
import app.https.SessionEventForwarder
import app.https.TimeoutTask
import app.multi.MultiHolder
import app.scanui.EndAction
import app.task.StatusIconView
import app.threading.QueueAction
import app.util.dispatchEvent
import app.util.emitAnimationEnded
import app.util.emitEvent
import app.util.TextChangeWatcher
import app.work.RequestHandle
import app.work.RequestListener
import app.work.RequestQueue
import app.work.TaskIdHolder
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.devloading.DevLoadingModule
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatusCompat
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.reactnative.core.ui.DataCaptureViewManager
import config.SessionConfig
import failures.UnreachableException
import events.PendingEvent
import events.ReactEventEmitter
import files.cache.ChoreographerHolder
import futures.AbortedFuture
import java.util.concurrent.FutureTask
import https.HttpsTask
import insets.KeyboardEvent
import network.NetworkInterceptor
import keyboard.KeyboardTracker
import listeners.ChangeListener
import logging.ReactLogger
import notifier.ListenerNotifier
import okhttp3.Request
import packager.PackagerStatusCallback
import platform.SdkConstants
import playback.ConnectionSession
import player.SessionEvent
import player.SessionHolder
import player.SessionKey
import priority.ThreadPriorityRunner
import scheduling.TokenRequestHandler
import strictmode.StrictModeViolation
import surface.SurfaceTextureHolder
import timing.TimeoutConfig
import time.TimeMath
import java.util.Locale
import java.util.Timer

/**
 * Runs one of several captured actions; [kind] selects the action and
 * [first] and [second] hold the values it works on.
 */
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val pair = first as TaggedHolder
                SdkConstants.level
                // The holder's second slot must already hold a SessionHolder. Its state gets the
                // new session before the event is posted, so a receiver of event 25 reads the
                // session just stored.
                val sessionHolder = pair.second as SessionHolder
                val sessionState = sessionHolder.state
                val session = second as ConnectionSession
                sessionState.connectionSession = session
                val event = SessionEvent(session)
                sessionState.events.post(25, event)
            }
            1 -> {
                val pair = first as TaggedHolder
                val sessionKey = second as SessionKey
                // Acquires and releases the key's monitor before dispatching.
                synchronized(sessionKey) {
                }
                // The empty block still has to take the monitor, so this thread waits here until
                // any other thread holding sessionKey's lock releases it, and only then builds the
                // token.
                val sessionHolder = pair.second as SessionHolder
                SdkConstants.level
                val sessionState = sessionHolder.state
                val dispatcher = sessionState.dispatcher
                val config = dispatcher.config.current as SessionConfig
                val token = dispatcher.createToken(config)
                val callback = io.intercom.android.sdk.fcm.a_2(token, sessionKey, 15)
                // The token comes from the dispatcher's current config at run time, not from when
                // the task was created, so a config swapped in between is the one used.
                dispatcher.dispatch(token, 1020, callback)
            }
            2 -> {
                val holder = first as SurfaceTextureHolder
                val oldTexture = holder.texture
                val oldSurface = holder.surface
                val newTexture = second as SurfaceTexture
                // The new Surface is built from the incoming texture before anything is replaced,
                // so the holder's texture and surface fields are always updated together.
                val newSurface = Surface(newTexture)
                holder.texture = newTexture
                holder.surface = newSurface
                for (sessionHolder in holder.holders) {
                    val listener = sessionHolder.state
                    listener.attachSurface(newSurface)
                }
                // The old texture and surface are released only after every holder has been given
                // the new surface. On the first swap both old values are null and nothing is
                // released.
                oldTexture?.let { it.release() }
                oldSurface?.let { it.release() }
            }
            3 -> {
                val controller = first as CameraController
                val callback = second as DoneListener
                val source = controller.frameSource
                // With no frame source, nothing happens and callback is never invoked. The caller
                // gets no completion in that case.
                if (source != null) {
                    val wrap = FrameSourceState.STANDBY
                    val inner = IndexedAction(13, controller, callback)
                    val done = BarcodeUtils.wrapAction(inner)
                    // The source is asked to go to STANDBY. The completion action is wrapped
                    // twice, first as IndexedAction 13 around the controller and callback, then by
                    // BarcodeUtils.
                    source.setState(wrap, done)
                }
            }
            4 -> {
                val controller = first as CameraController
                val done = second as DispatchLambda2
                // The done lambda is wrapped as CallbackWrapper 8 before being handed to the
                // controller's static runner.
                val failure = CallbackWrapper(8, done)
                CameraController.runWithCallback(controller, failure)
            }
            5 -> {
                val module = first as DevLoadingModule
                val message = second as String
                DevLoadingModule.a(module, message)
            }
            6 -> {
                JobInfoSchedulerService.a
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters
                val result = false
                // Passing false as wantsReschedule tells the job scheduler this job finished and
                // should not be retried.
                service.jobFinished(params, result)
            }
            7 -> {
                val holder = first as WebViewHolder
                val sender = holder.sink
                val callback = sender.getUrl()
                val token = second as String
                // The URL is read from the sink at run time and sent together with the token.
                sender.send(token, callback)
            }
            8 -> {
                val pair = first as AnimationHost
                val action = second as EndAction
                // pending is cleared before the action runs, so if the action stores a new pending
                // value, that value survives.
                pair.pending = null
                action.invoke()
            }
            9 -> {
                val emitter = first as ReactEventEmitter
                val enabled = second as Boolean?
                emitter.enabled = enabled
                emitter.flush()
            }
            10 -> {
                val emitter = first as ReactEventEmitter
                val context = second as ReactContext
                // Assigning the context before the flush lets events queued while no context was
                // set be delivered now.
                emitter.reactContext = context
                emitter.flush()
            }
            11 -> {
                val emitter = first as ReactEventEmitter
                val event = second as PendingEvent
                // The check and the add happen under the pending map's monitor. If the key is
                // absent, the event is queued. If the key is present and isDuplicate returns
                // false, it is still queued. Only a present key whose event is judged a duplicate
                // is dropped.
                synchronized(emitter.pending) {
                    val map = emitter.pending
                    val contains = map.containsKey(event.key)
                    var shouldQueue = true
                    if (contains) {
                        val identical = emitter.isDuplicate(event)
                        shouldQueue = !identical
                    }
                    if (shouldQueue) {
                        emitter.queue.add(event)
                    }
                }
            }
            12 -> {
                val statusHolder = first as com.facebook.react.devsupport.c_2
                val view = second as DataCaptureView
                val status = statusHolder.code
                val success = NativeContextStatusCompat.isSuccessOrUnknown(status)
                // On success or unknown status, the label gets empty text and is hidden.
                // Otherwise, code 7 with message "timeout" shows "Error 7: timeout", and the label
                // is made visible.
                if (success) {
                    val toast = view.l
                    val old = toast.toastLabel as com.belritra.datacapture.core.internal.module.ui.g_2
                    val empty = ""
                    old.setText(empty)
                    // The label is also emptied, so no old error text is left.
                    view.l.visibility = View.INVISIBLE
                } else {
                    val toast = view.l
                    val old = toast.toastLabel as com.belritra.datacapture.core.internal.module.ui.g_2
                    val code = statusHolder.code
                    val message = statusHolder.message
                    val text = "Error $code: $message"
                    old.setText(text)
                    view.l.visibility = View.VISIBLE
                }
            }
            13 -> {
                val view = first as EditText
                val watcher = second as TextChangeWatcher
                view.removeTextChangedListener(watcher)
            }
            14 -> {
                val tracker = first as KeyboardTracker
                // Height and shown state are read fresh each time and stored on the tracker before
                // any branch uses them.
                val height = tracker.computeHeight()
                val shown = tracker.isKeyboardShown()
                tracker.keyboardShown = shown
                tracker.lastHeight = height
                val pending = tracker.pendingViews
                val viewRef = second as androidx.core.view.m0_2
                val contains = pending.contains(viewRef)
                // A view reference found in pendingViews is consumed: it is removed and
                // scrollOffset is reset, with no event sent. A later run for the same reference
                // then emits events.
                if (contains) {
                    tracker.scrollOffset = 0
                    pending.remove(viewRef)
                } else {
                    val name = if (tracker.keyboardShown) {
                        "keyboardDidShow"
                    } else {
                        "keyboardDidHide"
                    }
                    // The name depends only on the shown state just stored, for example
                    // "KeyboardController::keyboardDidShow" when the keyboard is up.
                    val eventName = "KeyboardController::$name"
                    val map = tracker.buildParams(height)
                    val context = tracker.reactContext
                    emitEvent(context, eventName, map)
                    val view = tracker.view
                    val viewId = view.id
                    val type = KeyboardEvent.DEFAULT_EVENT
                    val reactTag = view.id
                    val state = KeyboardEvent.DEFAULT_TYPE
                    // Visibility is sent as 1.0 or 0.0. viewId and reactTag both come from the
                    // same view id.
                    val visibility = if (tracker.keyboardShown) 1.0 else 0.0
                    val offset = tracker.scrollOffset
                    val delta = tracker.scrollDelta
                    val windowId = tracker.windowId
                    val keyboardEvent = KeyboardEvent(windowId, reactTag, state, height, visibility, offset, delta)
                    dispatchEvent(context, viewId, keyboardEvent)
                    // scrollOffset is reset only after it has been copied into the event, so each
                    // event carries the offset built up since the last reset.
                    tracker.scrollOffset = 0
                    val anim = view.id
                    emitAnimationEnded(context, anim)
                }
            }
            15 -> {
                val view = first as ScanAnimationView
                val icon = second as ImageView
                val delay = 0L
                // Animates the icon with zero delay.
                view.animateIcon(icon, delay)
            }
            16 -> {
                val controller = (first as StatusBarManagerCompat).getInsetsController()
                if (controller != null) {
                    val style = second as String
                    // isDark is true only for the exact string "dark-content". Any other style,
                    // including "light-content" or a different case, gives false. A null insets
                    // controller skips the branch entirely.
                    val isDark = style == "dark-content"
                    controller.c(isDark)
                }
            }
            17 -> {
                val queue = first as RequestQueue
                val result = second as TaskResult
                val lock = queue.lock
                // Every listener is notified while queue.lock is held, each with the same result
                // and false. A listener that blocks holds up the others and anyone else waiting on
                // the lock.
                synchronized(lock) {
                    val listeners = queue.listeners as ArrayList<RequestListener>
                    for (listener in listeners) {
                        listener.onComplete(result, false)
                    }
                }
            }
            18 -> {
                val request = first as RequestHandle
                val task = second as FutureTask<Any>
                val holder = request.futureHolder
                val future = holder.future
                // The task is cancelled only when the handle's stored future is an AbortedFuture.
                // cancel(true) also interrupts the task's thread if it has already started.
                if (future is AbortedFuture) {
                    task.cancel(true)
                }
            }
            19 -> {
                val handler = first as TokenRequestHandler
                val task = second as TaskIdHolder
                val multi = handler.holder as MultiTypeHolder
                // The work spec is stopped with reason 3 through the handler's holder, which must
                // be a MultiTypeHolder.
                multi.stopWorkSpec(task, 3)
            }
            20 -> {
                val runner = first as ThreadPriorityRunner
                val task = second as Runnable
                try {
                    // A failure to change the thread priority is swallowed, so the task runs
                    // either way at whatever priority the thread had.
                    Process.setThreadPriority(10)
                } catch (t: Throwable) {
                }
                task.run()
            }
            21 -> {
                val view = first as StatusIconView
                val status = second as BarcodeCountStatus
                // A null statusIcon throws a NullPointerException here. Every enum value listed
                // maps to its own drawable, and any other value throws UnreachableException.
                val icon = view.statusIcon!!
                val resId = when (status) {
                    BarcodeCountStatus.NOT_AVAILABLE -> 2131231315
                    BarcodeCountStatus.EXPIRED -> 2131231310
                    BarcodeCountStatus.FRAGILE -> 2131231312
                    BarcodeCountStatus.QUALITY_CHECK -> 2131231316
                    BarcodeCountStatus.LOW_STOCK -> 2131231313
                    BarcodeCountStatus.WRONG -> 2131231317
                    BarcodeCountStatus.NONE -> 2131231314
                    BarcodeCountStatus.EXPIRING_SOON -> 2131231311
                    else -> throw UnreachableException(0)
                }
                icon.setImageResource(resId)
            }
            22 -> {
                val chain = first as InterceptorChain
                val task = second as HttpsTask
                val interceptors = chain.interceptors as Set<NetworkInterceptor>
                // Interceptors are checked in set order. Each check is bracketed by a
                // PlatformBridge(5) event before and a QueueAction(5) event after. The first one
                // that refuses fails the task and returns, so the timer is never scheduled and the
                // task never starts.
                for (interceptor in interceptors) {
                    val data = PlatformBridge(5)
                    val forwarder = chain.eventForwarder as SessionEventForwarder
                    forwarder.onEvent(data)
                    val network = interceptor.systemServices.connectivityManager as ConnectivityManager
                    val handle = network.getActiveNetwork()
                    val caps: NetworkCapabilities? = if (handle != null) {
                        network.getNetworkCapabilities(handle)
                    } else {
                        null
                    }
                    // No active network or no capabilities gives kind 1. Transport 0 gives kind 2.
                    // Anything else gives kind 3.
                    val kind = if (caps != null) {
                        if (caps.hasTransport(0)) {
                            2
                        } else {
                            3
                        }
                    } else {
                        1
                    }
                    // Kind 1 always fails. Kind 2 fails only when allowCellular is exactly false,
                    // so a null setting is accepted. Kind 3 is always accepted.
                    val result: Any = if (kind == 1) {
                        FailedBlock("No connection")
                    } else if (kind == 2) {
                        val allow = interceptor.allowCellular
                        if (allow == false) {
                            FailedBlock("Cellular not allowed")
                        } else {
                            InterceptorAccepted
                        }
                    } else {
                        InterceptorAccepted
                    }
                    forwarder.onEvent(QueueAction(5))
                    if (result !is FailedBlock) {
                        continue
                    }
                    val error = result.error
                    val lock = task.stateLock
                    val reader = lock.readLock()
                    // Drop this thread's read holds so the write lock can be taken, then restore them.
                    var writeCount = 0
                    // If this thread already holds the write lock, writeCount stays 0 and no read
                    // holds are dropped. For example, with 2 read holds and no write hold, both
                    // are released here, the write lock is taken, and both are taken again before
                    // the writer is released.
                    if (lock.getWriteHoldCount() == 0) {
                        writeCount = lock.getReadHoldCount()
                    }
                    var i = 0
                    while (i < writeCount) {
                        reader.unlock()
                        i++
                    }
                    val writer = lock.writeLock()
                    writer.lock()
                    try {
                        task.fail(error)
                    } finally {
                        var j = 0
                        while (j < writeCount) {
                            // Read holds are restored while the write lock is still held, then the
                            // writer is released, so the thread ends with the same read holds it
                            // had on entry.
                            reader.lock()
                            j++
                        }
                        writer.unlock()
                    }
                    return
                }
                // Reached only when every interceptor accepted, or when the set is empty. The
                // timeout is scheduled first, then start runs, and the timeout is cancelled once
                // start returns. If start throws, the timeout stays scheduled.
                val timer = chain.timer as Timer
                val timeout = chain.timeoutConfig as TimeoutConfig
                val millis = TimeMath.toMillis(timeout.duration)
                val timeoutTask = TimeoutTask(task)
                timer.schedule(timeoutTask, millis)
                task.start()
                timeoutTask.cancel()
            }
            23 -> {
                val frame = first as FrameLayout
                val captureView = second as DataCaptureView
                DataCaptureViewManager.a(frame, captureView)
            }
            24 -> {
                val policy = first as String
                val violation = second as StrictModeViolation
                val fragment = policy
                val ex = violation
                // The violation is logged with the policy text and then rethrown, so it ends run
                // on the calling thread.
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragment", ex)
                throw violation
            }
            25 -> {
                val listeners = first as List<ChangeListener>
                val notifier = second as ListenerNotifier
                // notifier.value is read again for each listener, so a listener that changes it
                // affects what later listeners receive.
                for (listener in listeners) {
                    val current = notifier.value
                    listener.onChange(current)
                }
            }
            26 -> {
                val queue = first as androidx.lifecycle.h_2
                val runnable = second as Runnable
                // A refused offer throws instead of dropping the runnable. a() runs only after a
                // successful offer.
                val offered = queue.d.offer(runnable)
                if (!offered) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            27 -> {
                val lambda = first as Function1<ViewGroup, Unit>
                val workResult = second as WorkHelper
                val primary = workResult.primary
                // The helper's primary value must be a ViewGroup. The lambda is cast without a
                // type check on its parameter.
                val viewGroup = primary as ViewGroup
                lambda.invoke(viewGroup)
            }
            28 -> {
                val pair = first as MultiHolder
                val message = second as String
                val popup = pair.slot3 as PopupWindow?
                val showing = popup != null && popup.isShowing
                if (!showing) {
                    val reactInstance = pair.slot1 as com.facebook.react.runtime.D_2
                    val activity = reactInstance.a.lastUsedActivity
                    if (activity == null) {
                        val tag = "ReactNative"
                        val warning = "Unable to display loading message because react activity isn't available"
                        ReactLogger.logWarn(tag, warning)
                    } else {
                        try {
                            val rect = Rect()
                            // The popup's y offset is the top of the visible display frame. For
                            // example, a visible frame starting at 63 places the popup at y 63,
                            // just under that edge.
                            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                            val top = rect.top
                            val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                            val textView = inflater.inflate(2131558448, null) as TextView
                            textView.text = message
                            // The popup is as wide as its parent and as tall as its content. It is
                            // not touchable, so touches pass through to the window below.
                            val window = PopupWindow(textView, -1, -2)
                            window.isTouchable = false
                            window.showAtLocation(activity.window.decorView, 0, 0, top)
                            // The text view and popup are stored only after showAtLocation
                            // succeeds. If the window token is bad, the slots keep their old
                            // values and only a warning is logged.
                            pair.slot2 = textView
                            pair.slot3 = window
                        } catch (e: WindowManager.BadTokenException) {
                            ReactLogger.logWarn(
                                "ReactNative",
                                "Unable to display loading message because react activity isn't active, message: $message"
                            )
                        }
                    }
                }
            }
            else -> {
                val manager = first as com.facebook.react.devsupport.a_2
                val config = manager.d
                val host = config.b.a()
                val callback = second as PackagerStatusCallback
                // With no host configured, the error is logged and the callback gets false right
                // away on this thread.
                if (host == null) {
                    val tag3 = "ReactNative"
                    val msg = "No packager host configured."
                    ReactLogger.logError(tag3, msg)
                    callback.onPackagerStatusFetched(false)
                } else {
                    val client = config.e
                    val url = "http://%s/status"
                    val formatters = Locale.US
                    val hostFormatted: Any = host
                    val result = String.format(formatters, url, *arrayOf(hostFormatted))
                    val request = Request.Builder().url(result).build()
                    val callback2 = ChoreographerHolder(9, callback)
                    // The request is enqueued asynchronously, and the callback is reached only
                    // through ChoreographerHolder 9 when the call completes.
                    client.a.newCall(request).enqueue(callback2)
                }
            }
        }
    }

    /**
     * Fixes kind 27. The lambda is stored untyped and cast to a ViewGroup consumer only when run
     * executes.
     */
    constructor(lambda: Function1<*, *>, result: WorkHelper) : this(27, lambda, result)
}
