/*
 * Runs many unrelated deferred jobs through one Runnable: the constructor's kind picks a branch in
 * run, and target is the object that branch casts and works on. Most branches only update UI state
 * on their target, such as views, keyboards, popups, dialogs and toolbars, or pass it to a static
 * helper. A few do heavier work: saving a string queue to SharedPreferences, rebuilding linked
 * JSON messages, posting an error report over HTTP, and checking whether tracked scrolling views
 * have come to rest. Branches share no state with each other, so callers must pair each kind with
 * the target type its branch expects.
 */
package app.view2

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.core.view.A_2
import androidx.lifecycle.T
import androidx.lifecycle.r_2
import app.barcodecount.ui.ShutterButtonStyle
import app.callback.DeferredCallback
import app.callback.PendingRunnable
import app.camera6.AutoFocusController
import app.diagnostics.DiagnosticsHelper
import app.draw.DrawDataBuilder
import app.holder.MultiTypeHolder
import app.holder.ProxyAdapter
import app.multi.MultiHolder
import app.pager.NestedPagerHost
import app.payload.Payload
import app.prefs.FrameListener
import app.task.ReturnUnitCompletion
import app.textinput.LayoutHelper
import app.textinput.LayoutModeMap
import app.toolbar.BarcodeCountToolbar
import app.util3.AppUtils
import app.widget.RemeasuredView
import barcodecount.ui.ShutterButtonPresenter
import com.facebook.react.fabric.mounting.MountItemDispatcher
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.core.ReactChoreographer
import com.facebook.react.modules.debug.DevMenuModule
import com.facebook.react.modules.debug.DevSettingsModule
import com.facebook.react.uimanager.ViewManagerRegistry
import com.bravemex.core.G_2
import com.bravemex.core.BraveMexCore
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Size2
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayDeque
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONObject

/**
 * kind is read only in run; a target of the wrong class for its kind fails with ClassCastException
 * on whichever thread runs this, and every kind not matched below, including negatives, falls to
 * the DeferredCallback branch.
 */
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PreviewSubviewHolder
                val subviewCompanion = holder.container
                val subview = holder.subview

                val companion = DeserializerAdapter.destructor
                subviewCompanion.javaClass
                // With no subview attached, neither the view removal nor the destructor call
                // happens.
                if (subview != null) {
                    val container = subviewCompanion.primary as android.view.ViewGroup
                    container.removeView(subview)
                    companion()
                }
            }

            1 -> {
                val helper = target as LayoutHelper
                helper.pending = null

                // null means no command in the queue asked for it
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val scheduledEvents = helper.events
                val eventCount = scheduledEvents.size
                // The do-while body runs at least once, so this guard is what keeps an empty queue
                // from reading content[0].
                if (eventCount > 0) {
                    val eventsArray = scheduledEvents.content
                    var i = 0
                    do {
                        val event = eventsArray[i] as LayoutModeMap
                        when (event.ordinal) {
                            0 -> {
                                restartInput = true
                                showKeyboard = true
                            }
                            1 -> {
                                restartInput = false
                                showKeyboard = false
                            }
                            // Ordinal 2 or 3 sets only showKeyboard, to whether the event is
                            // ShowKeyboard, and is ignored once an ordinal-1 event has left
                            // restartInput false; e.g. ordinals [1, 2] leave restart false and
                            // show false, so X() runs and then restartInput.
                            2, 3 -> {
                                if (restartInput != false) {
                                    showKeyboard = event == LayoutModeMap.ShowKeyboard
                                }
                            }
                        }
                        i++
                    } while (i < eventCount)
                }
                // The queue is cleared even when empty, so each command is applied in exactly one
                // run.
                scheduledEvents.clear()

                val shouldRestartInput = restartInput == true

                val roles = helper.roles
                if (shouldRestartInput) {
                    ((roles.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(roles.view as View)
                }
                val latest = showKeyboard
                if (latest != null) {
                    if (latest) {
                        ((roles.keyboardController as ProxyAdapter).target as A_2).Y()
                    } else {
                        ((roles.keyboardController as ProxyAdapter).target as A_2).X()
                    }
                }
                if (restartInput == false) {
                    ((roles.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(roles.view as View)
                }
            }

            2 -> {
                val target = this.target as RemeasuredView
                // Measuring with EXACTLY at the view's current width and height, then laying out
                // at its current bounds, forces a fresh measure and layout pass without changing
                // its size or position.
                target.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        target.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(
                        target.height,
                        View.MeasureSpec.EXACTLY
                    )
                )
                target.layout(target.left, target.top, target.right, target.bottom)
            }

            3 -> {
                val pager = target as NestedPagerHost
                pager.setDidSetInitialIndex(true)
            }

            4 -> {
                val target = this.target as ReturnUnitCompletion
                target.javaClass
            }

            5 -> {
                val toolbar = target as BarcodeCountToolbar
                // showAlternate decides visibility: when it is true the default view is GONE and
                // both alternate views are VISIBLE; when false it is the other way round.
                toolbar.defaultView.setVisibility(if (toolbar.showAlternate) android.view.View.GONE else android.view.View.VISIBLE)
                toolbar.alternateView.setVisibility(if (toolbar.showAlternate) android.view.View.VISIBLE else android.view.View.GONE)
                toolbar.alternateSecondaryView.setVisibility(if (toolbar.showAlternate) android.view.View.VISIBLE else android.view.View.GONE)
                // Each of the four items copies its matching selected flag and then calls
                // updateAppearance, so the drawn state follows the flag in the same pass.
                val selected = toolbar.firstSelected
                val selectedView = toolbar.firstItem
                selectedView.selected = selected
                selectedView.updateAppearance()

                val selected1 = toolbar.secondSelected
                val selectedView1 = toolbar.secondItem
                selectedView1.selected = selected1
                selectedView1.updateAppearance()

                val selected2 = toolbar.thirdSelected
                val selectedView2 = toolbar.thirdItem
                selectedView2.selected = selected2
                selectedView2.updateAppearance()

                val selected3 = toolbar.fourthSelected
                val selectedView3 = toolbar.fourthItem
                selectedView3.selected = selected3
                selectedView3.updateAppearance()
            }

            6 -> {
                val view = target as View
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 asks for the soft keyboard with no extra show options; the view is passed
                // as the one to receive input.
                imm.showSoftInput(view, 0)
            }

            7 -> {
                val dispatchLambda = target as T
                val startedCount = dispatchLambda.b
                val lifecycle = dispatchLambda.f
                // With field b at 0, c is set and ON_PAUSE is sent; ON_STOP needs a at 0 and c
                // set, so when both counts are 0 one run sends pause and then stop, and d records
                // the stop.
                if (startedCount == 0) {
                    dispatchLambda.c = true
                    lifecycle.f(r_2.ON_PAUSE)
                }
                if (dispatchLambda.a == 0 && dispatchLambda.c) {
                    lifecycle.f(r_2.ON_STOP)
                    dispatchLambda.d = true
                }
            }

            8 -> {
                val presenter = target as ShutterButtonPresenter
                // The floating button is placed only when it should show, exists and a
                // ShutterButtonStyle is held; the fixed shutter button's layout params are
                // refreshed whatever the floating state.
                if (presenter.shouldShowFloatingShutterButton) {
                    val floatingShutterButton = presenter.floatingShutterButton

                    if (floatingShutterButton != null) {
                        val previewSize =
                            DrawDataBuilder.measure(presenter.floatingShutterButtonPresenter.container as android.view.ViewGroup)

                        presenter.setPreviewSize(previewSize)

                        val shutterStyle =
                            presenter.sizeHolder.value as ShutterButtonStyle?

                        if (shutterStyle != null) {
                            floatingShutterButton.shutterLocation.shutterStyle = shutterStyle

                            val preferences = shutterStyle.preferences

                            // The saved x falls back to innerRadius when no position is stored,
                            // and y falls back to outerRadius.
                            val startX =
                                preferences.getFloat(
                                    "barcode-count-floating-shutter-x-location",
                                    shutterStyle.innerRadius
                                )
                            // The second argument is the width minus shutterStyle.shutterStyle;
                            // e.g. width 1080 and 160 give 920 for the x position.
                            val limitX = AppUtils.atMost(
                                startX,
                                shutterStyle.size.width.toFloat() - shutterStyle.shutterStyle
                            )
                            floatingShutterButton.setX(limitX)

                            val startY =
                                preferences.getFloat(
                                    "barcode-count-floating-shutter-y-location",
                                    shutterStyle.outerRadius
                                )
                            val limitY = AppUtils.atMost(
                                startY,
                                shutterStyle.size.height.toFloat() - shutterStyle.shutterStyle
                            )
                            floatingShutterButton.setY(limitY)
                        }
                    }
                }

                val shutterButton = presenter.shutterButton
                if (shutterButton != null) {
                    val newLayoutParams = presenter.createLayoutParams()
                    shutterButton.setLayoutParams(newLayoutParams)
                }
            }

            9 -> {
                val multiHolder = target as MultiHolder
                val popup =
                    multiHolder.slot3 as PopupWindow?

                if (popup != null && popup.isShowing()) {
                    popup.dismiss()
                    multiHolder.slot3 = null
                    multiHolder.slot2 = null
                }
            }

            10 -> {
                val payload = target as Payload
                payload.scheduled = false
            }

            11 -> {
                val multiTypeHolder = target as MultiTypeHolder
                val dialog =
                    multiTypeHolder.secondary as Dialog?

                dialog?.dismiss()
                // secondary is nulled whether or not a dialog was there, so a second run does
                // nothing.
                multiTypeHolder.secondary = null
            }

            12 -> {
                val messageWrapper = target as com.google.firebase.messaging.s
                messageWrapper.a()
            }

            // Cases 13 to 19 each cast the target and hand it to a static method of its own class,
            // where the work happens.
            13 -> {
                val mountItemDispatcher = target as MountItemDispatcher
                MountItemDispatcher.a(mountItemDispatcher)
            }

            14 -> {
                val surfaceMountingManager = target as SurfaceMountingManager
                SurfaceMountingManager.a(surfaceMountingManager)
            }

            15 -> {
                val module = target as DefaultHardwareBackBtnHandler
                DeviceEventManagerModule.a(module)
            }

            16 -> {
                val choreographer = target as ReactChoreographer
                ReactChoreographer.b(choreographer)
            }

            17 -> {
                val devMenuModule = target as DevMenuModule
                DevMenuModule.a(devMenuModule)
            }

            18 -> {
                val devSettingsModule = target as DevSettingsModule
                DevSettingsModule.b(devSettingsModule)
            }

            19 -> {
                val list = target as ArrayList<*>
                ViewManagerRegistry.b(list)
            }

            20 -> {
                val frameListener = target as FrameListener
                // Locking the queue keeps other writers out while it is read, so the saved string
                // matches one state of the queue.
                synchronized(frameListener.queue as ArrayDeque<String>) {
                    val prefs = (frameListener.preferences as SharedPreferences)
                    val editor = prefs.edit()
                    val sb = StringBuilder()
                    for (event in frameListener.queue as ArrayDeque<String>) {
                        // Every entry, the last included, is followed by the separator; e.g. queue
                        // [a, b] with separator "," saves "a,b,".
                        sb.append(event).append(frameListener.separator as String)
                    }
                    // commit writes synchronously and blocks this thread until the preferences are
                    // stored.
                    editor.putString(frameListener.key as String, sb.toString()).commit()
                }
            }

            21 -> {
                val zTask = target as com.google.firebase.messaging.D_2
                // The warning names the intent's action, then field b is completed with null
                // whatever the intent was.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + zTask.a.action + " finishing.",
                )
                zTask.b.d(null)
            }
            22 -> {
                val batches = target as List<*>
                try {
                    // All batches are flattened in order into one array, so the indexes used below
                    // count across batches.
                    val combined = JSONArray()
                    for (batch in batches as List<JSONArray>) {
                        for (i in 0 until batch.length()) {
                            combined.put(batch.get(i))
                        }
                    }

                    val messages: MutableList<JSONObject> = ArrayList()
                    val pending: MutableList<JSONArray> = ArrayList()
                    for (i in 0 until combined.length()) {
                        val entry = combined.opt(i)
                        // Only object and array entries are collected; strings, numbers and other
                        // plain values stay in combined only as targets of references.
                        if (entry is JSONObject) {
                            messages.add(entry)
                        } else if (entry is JSONArray) {
                            pending.add(entry)
                        }
                    }

                    // integer values are indexes into the combined array and get replaced by the entry
                    for (message in messages) {
                        for (key in message.keys()) {
                            // optInt also accepts numeric strings and truncates doubles, so those
                            // count as references too; a real -1 is never treated as one, and an
                            // index out of range throws into the catch below.
                            if (message.optInt(key, -1) != -1) {
                                message.put(key, combined.get(message.getInt(key)))
                            }
                        }
                    }

                    // Arrays are resolved after the objects, and each is the same instance stored
                    // in combined; e.g. combined [{"a":2}, "x", [1]] gives message {"a":["x"]}.
                    for (array in pending) {
                        for (i in 0 until array.length()) {
                            if (array.optInt(i, -1) != -1) {
                                array.put(i, combined.get(array.getInt(i)))
                            }
                        }
                    }

                    // Only the first resolved message is handed on; with no object entries
                    // messages[0] throws and is handled by the catch.
                    com.bravemex.core.s.d(messages[0])
                } catch (e: Throwable) {
                    // Any failure while combining or resolving is logged and also passed to G_2.c.
                    val logger = com.bravemex.core.s.a
                    logger.g("Error while rebuilding message", e)
                    G_2.c(e)
                }
            }
            23 -> {
                val error = target as Throwable
                var connection: HttpURLConnection? = null
                run {
                    try {
                        val rootJson = JSONObject()
                        val exceptionArray = JSONArray()
                        val exceptionObject = JSONObject()
                        val event = JSONObject()
                        val stacktraceObject = JSONObject()
                        val framesArray = JSONArray()

                        val stackTrace = error.stackTrace
                        // Frames are added from the end of the stack trace, so the outermost call
                        // comes first and the throwing frame comes last.
                        for (i in stackTrace.size - 1 downTo 0) {
                            val element = stackTrace[i]
                            val frame = JSONObject()
                            frame.put("filename", element.fileName)
                            // A negative line number means the line is unknown, so lineno is left
                            // out of the frame instead of being sent as a negative value.
                            if (element.lineNumber >= 0) {
                                frame.put("lineno", element.lineNumber)
                            }
                            frame.put("function", element.methodName)
                            frame.put("module", element.className)

                            framesArray.put(frame)
                        }

                        stacktraceObject.put("frames", framesArray)

                        exceptionObject.put("type", error.javaClass.canonicalName)
                        exceptionObject.put("stacktrace", stacktraceObject)
                        exceptionObject.put("value", error.message)
                        exceptionArray.put(exceptionObject)
                        event.put("values", exceptionArray)

                        rootJson.put("message", error.message)
                        rootJson.put("logger", "java")
                        rootJson.put("platform", "java")
                        rootJson.put("release", "1.52.0")
                        rootJson.put("environment", "production")
                        rootJson.put("exception", event)


                        val instance = BraveMexCore.maybeGetInstance()
                        val uploadConfig = instance?.P

                        val tags = JSONObject()

                        tags.put("android-version", Build.VERSION.SDK_INT)
                        tags.put("manufacturer", Build.MANUFACTURER)
                        tags.put("model", Build.MODEL)
                        rootJson.put("tags", tags)

                        // The appID tag and the extra block are added only when
                        // BraveMexCore.maybeGetInstance returns an instance with a non-null P.
                        if (uploadConfig != null) {
                            val extra = JSONObject()
                            tags.put("appID", uploadConfig.a)

                            extra.put("recordingID", uploadConfig.b)
                            extra.put("sessionID", uploadConfig.c)
                            extra.put("tabID", uploadConfig.d)

                            rootJson.put("extra", extra)
                        }

                        val syvoTroImage = JSONObject()
                        syvoTroImage.put("type", "proguard")
                        syvoTroImage.put("uuid", "ce249bdd-b64b-461d-b385-c700d3de28a6")
                        val syvoTroImages = JSONArray()
                        syvoTroImages.put(syvoTroImage)
                        val syvoTro = JSONObject()
                        syvoTro.put("images", syvoTroImages)
                        rootJson.put("debug_meta", syvoTro)


                        val connectionUrl = URL(
                            "https://e.bravemex.com/api/2/store/?sentry_version=7&sentry_client=http%2F3.8.0&sentry_key=YOUR_SENTRY_KEY"
                        )
                        // A proxy in G_2.b is used when set; the extra request header goes in only
                        // when both its name and its value are non-null.
                        val proxy = G_2.b
                        val conn = if (proxy == null) {
                            connectionUrl.openConnection() as HttpURLConnection
                        } else {
                            connectionUrl.openConnection(proxy) as HttpURLConnection
                        }
                        val headerName = G_2.c
                        if (headerName != null) {
                            val headerValue = G_2.d
                            if (headerValue != null) {
                                conn.setRequestProperty(headerName, headerValue)
                            }
                        }
                        // connection is set before the request is sent, so the disconnect below
                        // also covers a connection that fails while writing.
                        connection = conn
                        conn.requestMethod = "POST"
                        conn.setRequestProperty("Content-Type", "application/json")
                        conn.setRequestProperty("Origin", "https://app.bravemex.com")
                        conn.doOutput = true
                        // Timeouts of two seconds keep a slow endpoint from holding this thread
                        // for long.
                        conn.connectTimeout = 2000
                        conn.readTimeout = 2000

                        val outputStream = conn.outputStream
                        val writer = OutputStreamWriter(outputStream)
                        writer.write(rootJson.toString())
                        writer.flush()
                        G_2.a(conn)
                    } catch (throwable: Throwable) {
                    }
                    // Disconnect has its own try, so it still runs after a failed send and cannot
                    // throw out of run.
                    try {
                        connection?.disconnect()
                    } catch (throwable: Throwable) {
                    }
                }
            }
            24 -> {
                val helper = target as DiagnosticsHelper
                // The lock on the helper keeps the WeakHashMap from being changed elsewhere while
                // it is scanned and trimmed.
                synchronized(helper) {
                    val views = helper.store as WeakHashMap<View, com.bravemex.core.graphics.f_2>
                    if (!views.isEmpty()) {
                        val stoppedMovingViews = HashSet<View>()
                        for ((view, pos) in views) {
                            var stoppedMoving = true
                            val scrollX = view.scrollX
                            val scrollY = view.scrollY
                            // For list views only the first visible position is tracked, stored as
                            // y with x set to 0.
                            if (view is AbsListView) {
                                val firstPosition = view.firstVisiblePosition
                                if (firstPosition != pos.y) {
                                    views[view] = com.bravemex.core.graphics.f_2(0, firstPosition)
                                    stoppedMoving = false
                                }
                            } else if (view is ScrollView || view is HorizontalScrollView) {
                                // A view whose scroll changed since the last run gets its new
                                // position stored and is kept; e.g. stored (0,100) and now scrollY
                                // 140 stores (0,140), and if it still reads 140 on a later run it
                                // is dropped.
                                if (pos.x != scrollX || pos.y != scrollY) {
                                    views[view] = com.bravemex.core.graphics.f_2(scrollX, scrollY)
                                    stoppedMoving = false
                                }
                            } else {
                                val state = helper.getScrollState(view)
                                // Other views rely on the helper's scroll state; only state 1
                                // counts as still moving.
                                if (state == 1) {
                                    stoppedMoving = false
                                }
                            }

                            if (stoppedMoving) {
                                stoppedMovingViews.add(view)
                            }
                        }

                        // Views that have stopped are removed after the loop, not during it, so
                        // the map is never changed while being iterated.
                        for (view in stoppedMovingViews) {
                            views.remove(view)
                        }

                        if (views.isEmpty()) {
                            com.bravemex.core.D_2.a
                            val core = BraveMexCore.maybeGetInstance()
                            if (core != null) {
                                val scanner = core.k
                                // compareAndSet lets only the run that sees the flag still true
                                // clear it and schedule the scan, so one raised flag leads to at
                                // most one scheduleScan.
                                if ((scanner.recordingCutoff as AtomicBoolean).compareAndSet(true, false)) {
                                    scanner.scheduleScan(true)
                                }
                            }

                        }
                    }
                }
            }

            25 -> {
                val pickerState = target as com.reactnativecommunity.picker.e_2
                com.reactnativecommunity.picker.e_2.c(pickerState)
            }

            26 -> {
                val overlay = target as com.belritra.datacapture.core.internal.sdk.ui.overlay.d_2
                // Nothing happens unless both overlay layouts d and c are present.
                val fromLayout = overlay.d ?: return
                val toLayout = overlay.c ?: return

                com.belritra.datacapture.core.internal.sdk.ui.overlay.f_2.a
                val result = if (fromLayout == toLayout) {
                    com.belritra.datacapture.core.internal.sdk.ui.overlay.f_2.a
                } else {
                    val lastDimension = fromLayout.value as Size2
                    val firstDimension = toLayout.value as Size2

                    max(lastDimension.width / firstDimension.width, lastDimension.height / firstDimension.height)

                    com.belritra.datacapture.core.internal.sdk.common.geometry.d_2.a
                    Point(lastDimension.width / 2.0f, lastDimension.height / 2.0f)

                    com.belritra.datacapture.core.internal.sdk.ui.overlay.f_2()
                }

                overlay.h.javaClass
            }

            27 -> {
                val afCtrl = target as AutoFocusController
                // The controller is set inactive before capture restarts, and isRestartScheduled
                // is cleared only after restartCapture returns.
                afCtrl.setActive(false)

                val sessionCtrlRef = afCtrl.sessionController
                sessionCtrlRef?.restartCapture()

                afCtrl.isRestartScheduled = false
            }

            28 -> {
                val pendingRunnable = target as PendingRunnable
                val runnable = pendingRunnable.runnable

                // The stored runnable runs at most once per value; if it throws, the field is not
                // nulled and keeps the runnable.
                runnable?.run()
                pendingRunnable.runnable = null
            }

            else -> {
                val deferredCallback = target as DeferredCallback
                DeferredCallback.invokeDeferred(deferredCallback)
            }
        }
    }

}
