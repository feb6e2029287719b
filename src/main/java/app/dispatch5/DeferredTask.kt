/*
 * Holds one of several unrelated actions until run is called, and picks the action by kind. Its
 * inputs sit in four untyped slots whose roles differ for each kind. The five-argument constructor
 * accepts any kind, while the two four-argument constructors fix kind 7 for a BLE GATT connection
 * and kind 3 for a progress label. run casts each slot to the type its branch expects, so callers
 * must fill the slots in the layout that branch uses. Any kind other than 0 through 6 falls into
 * the final BLE branch.
 */
package app.dispatch5

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebMessage
import android.webkit.WebView
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import app.holder.TaskResult
import app.logging.ErrorLogSink
import app.multi.MultiHolder
import app.payload.Payload
import app.react.ReactContextHolder
import app.work.CountViewOwner
import app.work.HighlightStyle
import app.workconfig.BitUtils
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.devsupport.J_2
import com.facebook.react.devsupport.Y_2
import com.facebook.react.devsupport.a_2
import com.facebook.react.modules.camera.ImageStoreManager
import com.facebook.react.uimanager.ViewGroupManager
import com.google.firebase.messaging.s
import com.bravemex.core.webview.e_2
import com.swmansion.reanimated.layoutReanimation.ReanimatedNativeHierarchyManager
import it.innove.w_2
import java.util.ArrayList
import java.util.Locale
import java.util.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import backends.DefaultBackend
import eventbuilder.EventBuilder.Record as EventContext
import events.ScheduleCallback as TransportRequest
import scheduletasks.ScheduleTask
import scheduling.EventScheduler
import sync.SyncGuard
import transport.DeliveryContext as TaskInfo

class DeferredTask : Runnable {
    val kind: Int
    val target: Any?
    val payload: Any?
    val callback: Any?
    val extra: Any?

    constructor(kind: Int, target: Any?, payload: Any?, callback: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.callback = callback
        this.extra = extra
    }

    constructor(quicHttpConnector: w_2?, configProvider: Callback?, unprotectedClientFactory: ReadableMap?, executorSupplier: Activity?) {
        this.kind = 7
        this.target = quicHttpConnector
        this.callback = configProvider
        this.payload = unprotectedClientFactory
        this.extra = executorSupplier
    }

    constructor(worker: Int?, count: Int?, block: MultiHolder?, loader: String?) {
        this.kind = 3
        this.target = worker
        this.callback = count
        this.extra = block
        this.payload = loader
    }

    override fun run() {
        when (kind) {
            // Passes the message and both callbacks to the image store manager held in target.
            0 -> {
                val message = payload as String?
                val successCallback = callback as Callback?
                val failureCallback = extra as Callback?
                ImageStoreManager.a(target as ImageStoreManager, message, successCallback, failureCallback)
            }
            1 -> {
                val info: TaskInfo = payload as TaskInfo
                val name = info.backendName
                val ev = callback as TransportRequest
                val err: EventContext? = extra as EventContext?
                val senderize = target as EventScheduler
                val logger: Logger = EventScheduler.LOGGER
                try {
                    // Looks up the backend by the name carried in the task info; an unregistered
                    // name gives null.
                    val receiver = senderize.backendRegistry.get(name)
                    if (receiver == null) {
                        val msg: String = "Transport backend '" + name + "' is not registered"
                        logger.warning(msg)
                        // An unregistered backend is reported to the callback as an
                        // IllegalArgumentException instead of being thrown.
                        ev.onSchedule(IllegalArgumentException(msg))
                    } else {
                        val encoded: EventContext = (receiver as DefaultBackend).decorate(err)
                        (senderize.guard as SyncGuard).execute(ScheduleTask(senderize, info, encoded, 0))
                        ev.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or execute is logged and passed to the
                    // callback, so the callback is invoked in all three outcomes.
                    logger.warning("Error scheduling event " + e.message)
                    ev.onSchedule(e)
                }
            }
            2 -> {
                val tracker = target as List<CountViewOwner>
                for (i in tracker.indices) {
                    // Every owner in the list receives the same result value before the list is
                    // passed on to HighlightStyle.dispatch.
                    tracker[i].update((payload as TaskResult).value)
                }
                HighlightStyle.dispatch(callback as BitUtils?, extra as WorkDatabase?, target as List<CountViewOwner>)
            }
            3 -> {
                val worker = target as Int?
                val count = callback as Int?
                val percent: String = if (worker != null && count != null && count > 0) {
                    String.format(Locale.getDefault(), " %.1f%%", worker.toFloat() / count * 100)
                } else {
                    ""
                }
                // The status view may be null, in which case nothing is updated.
                val label = (extra as MultiHolder).statusView as TextView?
                if (label != null) {
                    val loader = payload as String?
                    label.text = (loader ?: "Loading") + percent + "\u2026"
                }
            }
            4 -> {
                val message = payload as String?
                val provider = target as a_2
                provider.v = message
                provider.w = callback as Array<Y_2>?
                provider.x = extra as ReactContextHolder?
                if (provider.l == null) {
                    val surfaceDelegate = s()
                    surfaceDelegate.a = provider
                    surfaceDelegate.b = Payload()
                    provider.l = surfaceDelegate
                    surfaceDelegate.q("RedBox")
                }
                val dialog: Dialog? = provider.l.c as J_2?
                if (dialog == null || !dialog.isShowing) {
                    provider.l.a()
                }
            }
            5 -> {
                val json = payload as JSONObject
                val webView = callback as WebView
                val source = target as e_2
                try {
                    val logSink: ErrorLogSink = source.b
                    logSink.log(String.format("Posting message %s to web view %d", json.getString("type"), System.identityHashCode(webView)))
                } catch (ignored: JSONException) {
                }
                val uri: Uri = source.d
                val message = extra as WebMessage
                // The URI from the source is passed as the target origin of the web message.
                webView.postWebMessage(message, uri)
            }
            6 -> {
                val rootViewTags = target as ArrayList<*>
                val parent = callback as ViewGroupManager<*>
                ReanimatedNativeHierarchyManager.b(rootViewTags, payload as View, parent, extra as ViewGroup)
            }
            else -> {
                val source = target as w_2
                val configProvider = callback as Callback
                val unprotectedClientFactory = payload as ReadableMap
                val executorSupplier = extra as Activity?
                if (!source.e) {
                    val bluetoothDevice: BluetoothDevice = source.a
                    source.i.addLast(configProvider)
                    source.f = true
                    Log.d("ReactNativeBleManager", " Is Or Greater than M \$mBluetoothDevice")
                    // Autoconnect defaults to false when the options map has no "autoconnect" key.
                    var mIsAutoConnect: Boolean = false
                    if (unprotectedClientFactory.hasKey("autoconnect")) {
                        mIsAutoConnect = unprotectedClientFactory.getBoolean("autoconnect")
                    }
                    // The "phy" key is used only for a direct connection. With autoconnect, the
                    // overload without phy is used.
                    if (!mIsAutoConnect && unprotectedClientFactory.hasKey("phy")) {
                        source.h = bluetoothDevice.connectGatt(executorSupplier, false, source, BluetoothDevice.TRANSPORT_LE, unprotectedClientFactory.getInt("phy"))
                    } else {
                        source.h = bluetoothDevice.connectGatt(executorSupplier, mIsAutoConnect, source, BluetoothDevice.TRANSPORT_LE)
                    }
                } else if (source.h != null) {
                    // When e is true and a GATT object exists, the callback is invoked with no
                    // arguments.
                    configProvider.invoke()
                } else {
                    // Otherwise the callback receives the error string instead.
                    configProvider.invoke("BluetoothGatt is null")
                }
            }
        }
    }
}
