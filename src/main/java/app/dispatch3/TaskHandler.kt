/*
 * Bundles several unrelated callback and adapter roles behind one class. Each constructor sets an
 * integer kind and fills the two untyped slots first and second. Every method casts those slots to
 * the types it needs, so a method works only on an instance built by the constructor that stores
 * those types, and a mismatch throws instead of falling back. Methods share state through the
 * slots. The JSON message dispatcher creates responder instances whose second slot points back to
 * the dispatcher for sending. The blocking callback wait reads a one-element queue that
 * cancelPending and postResult fill. The frame callback drives an auto-torch state machine on an
 * AutoFocusController, and the backend lookup fills its map lazily on first call.
 */
package app.dispatch3

import app.pelvodex.annotation.BodyProvider as AnnotationTapCallback
import app.callbacks.CallbackEvent
import app.callbacks.CancelSignal
import emitter.EventEmitter as Emitter
import app.callbacks.ResultEvent
import app.camera6.AutoFocusController
import app.camera6.CaptureResultHolder
import app.camera6.FrameCallback as ComposerImpl
import app.camera6.SourceSettingsSwitchMaps
import app.camera6.Timeouts
import app.camera3.CameraCallback
import app.camerasettings.CameraDefaults
import app.crash.StackTraceFilter
import app.crashtrim.Callback2
import app.debuglog.DebugLog
import app.events.TimestampEvent
import app.holder.CameraSource
import tracking.DrawSettings
import app.holder.EventSink
import api.ApiCall as CallContext
import app.http.ErrorReporter
import api.ResponseCallback
import app.interop.AdapterBridge
import app.locationselection.LocationSelectionHelper
import app.locationselection.LocationSelectionHelperProxy
import app.logging.FLog
import app.wrapper2.Converter
import app.mapping.MappedEntry
import app.mapping.MappingSpec
import app.math.MathUtils
import app.bridge.TaggedHolder as ProxyCache
import proxy.ProxyCacheHolder
import result.FailureResult
import app.animation3.MultiTaskLambda
import app.text.Codec
import threading.FrameLogger
import threading.MainHandlerHolder
import app.time.DurationMath
import time.TimeUnitCompat
import app.timeutil.DurationConversions
import app.uri.UriUtils
import app.viewfinder.Interceptor
import app.wrapper.ProxyWrapper

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.text.TextPaint
import android.util.Log

import com.facebook.jni.HybridData
import com.facebook.react.bridge.JavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.devsupport.E_2
import com.facebook.react.jscexecutor.JSCExecutor
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.C1_2
import com.google.firebase.messaging.s
import com.belritra.datacapture.barcode.internal.module.check.ui.NativePelvoDexViewSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeTapSelection
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeLocationSelectionDeserializer
import com.belritra.datacapture.core.internal.module.source.NativeFocusStrategy
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeAimerViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder
import com.belritra.datacapture.core.source.CameraPosition

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

class TaskHandler :
    Codec,
    Converter,
    Interceptor,
    ComposerImpl,
    StackTraceFilter,
    Callback,
    JavaScriptExecutorFactory {
  /**
   * Fixed at construction; toString reads it to give kind 26 its own name.
   */
  @JvmField val kind: Int
  /**
   * Untyped slots whose meaning depends on the constructor used; methods cast them, so storing a
   * different type here breaks every method that reads the slot.
   */
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null

  /**
   * Stores both slots as given without checking their types; the first cast made by a method
   * decides whether they fit.
   */
  constructor(kind: Int, first: Any?, second: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  /**
   * Leaves both slots null; the Boolean is not stored.
   */
  constructor(kind: Int, unused: Boolean) {
    this.kind = kind
  }

  /**
   * Argument order puts second before first; handleMessage calls it with kind 3 to make a
   * responder whose first is the request id and whose second is the dispatcher holding the sender.
   */
  constructor(second: Any?, first: Any?, unused: Boolean, kind: Int) {
    this.kind = kind
    this.second = second
    this.first = first
  }

  /**
   * Executor factory setup: the app name goes to first and the device name to second, and create
   * reads them back as identities.
   */
  constructor(appName: String, deviceName: String) {
    this.kind = 26
    this.first = appName
    this.second = deviceName
  }

  /**
   * Each call builds a fresh identity map and executor; null names pass through as null strings,
   * since both casts allow null.
   */
  override fun create(): JavaScriptExecutor {
    val map = WritableNativeMap().apply {
      putString("OwnerIdentity", "ReactNative")
      putString("AppIdentity", first as String?)
      putString("DeviceIdentity", second as String?)
    }
    val hybridData: HybridData = JSCExecutor.a(map)
    return JSCExecutor(hybridData)
  }

  /**
   * Context holder for lookupBackend; second starts null so the backend map is built on the first
   * lookup.
   */
  constructor(context: Context?) {
    this.kind = 1
    this.second = null
    this.first = context
  }

  /**
   * Chooses slot contents from kind alone. Any kind other than 19, 20 and 25 gets a growable
   * buffer with an initial capacity of 512 in first and a DataOutputStream over it in second, so
   * data written through second can be read back from first.
   */
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      19 -> {
        // Kind 19 wires the deserializer to its helper: the helper is wrapped through the bridge's
        // proxy cache, and the proxy, not the raw helper, is handed to the native deserializer,
        // while second keeps the raw helper.
        val deserializer = NativeLocationSelectionDeserializer.create()
        val bridge = AdapterBridge(deserializer)
        this.first = bridge
        val helper = LocationSelectionHelper()
        this.second = helper
        val helperClass = LocationSelectionHelper::class
        val factory = com.belritra.datacapture.core.internal.module.device.a_2(15, helper)
        val proxy = (bridge.proxyCache as ProxyCache)
            .getOrPut(helperClass, helper, factory) as LocationSelectionHelperProxy
        (bridge.impl as NativeLocationSelectionDeserializer).setHelper(proxy)
      }
      20 -> {
        this.first = AtomicInteger()
        this.second = AtomicInteger()
      }
      25 -> {
        this.first = Rect()
        this.second = Rect()
      }
      else -> {
        val stream = ByteArrayOutputStream(512)
        this.first = stream
        this.second = DataOutputStream(stream)
      }
    }
  }

  /**
   * Waits for a callback answer; second must be the one-slot queue from the name constructor.
   * Clearing first drops a stale answer from an earlier wait. The emitter task is then posted and
   * the caller blocks for at most timeout milliseconds, or without limit when timeout is -1. A
   * ResultEvent returns its value. A cancel signal, or a timeout where poll gives null, logs the
   * name from first and returns fallback. For example, timeout 500 with no answer returns fallback
   * after about half a second.
   */
  fun waitForCallbackResult(
      emitter: Emitter,
      payload: Map<*, *>,
      fallback: Any?,
      timeout: Long
  ): Any? {
    val queue = second as ArrayBlockingQueue<Any>
    queue.clear()
    MainHandlerHolder.handler.post(MultiTaskLambda(emitter, this, payload, 11))
    val event = if (timeout != -1L) {
      queue.poll(timeout, TimeUnit.MILLISECONDS)
    } else {
      queue.take()
    } as CallbackEvent?

    val isCancelled = event is CancelSignal
    val msg = if (isCancelled) {
      "Callback `${first as String}` not finished, because onCancel was called."
    } else if (event is ResultEvent) {
      return event.value
    } else {
      "Callback `${first as String}` not finished after $timeout milliseconds."
    }

    Log.i("sdc-frameworks", msg)
    return fallback
  }

  /**
   * Wakes a waiting waitForCallbackResult with the cancel outcome; offer does not block, so if an
   * answer already fills the single slot the signal is dropped.
   */
  fun cancelPending() {
    (second as ArrayBlockingQueue<Any>).offer(CancelSignal)
  }

  /**
   * Delivers result to the waiter; like cancelPending, offer drops the value when the slot is
   * already full, so whichever of the two arrives first wins.
   */
  fun postResult(result: Any?) {
    (second as ArrayBlockingQueue<Any>).offer(ResultEvent(result))
  }

  /**
   * Named callback slot for waitForCallbackResult: the name appears only in log messages, and the
   * queue holds at most one pending answer.
   */
  constructor(name: String) {
    this.kind = 5
    val mainThread = MainHandlerHolder.handler
    val logger = FrameLogger
    this.first = name
    this.second = ArrayBlockingQueue<Any>(1)
  }

  /**
   * Registers scheduler under the string form of each key in its a collection; a key registered
   * again later replaces the earlier entry. second must already hold a HashMap.
   */
  fun registerHandlers(scheduler: com.google.android.gms.internal.measurement.s) {
    scheduler.a.forEach { key ->
      val name = key.toString()
      (second as HashMap<String, Any?>).put(name, scheduler)
    }
  }

  /**
   * Only q_2 payloads are dispatched: their a field picks the handler and b is passed on. Any
   * other payload, null included, is returned unchanged without dispatch.
   */
  fun handleRequest(
      request: s,
      payload: com.google.android.gms.internal.measurement.n_2?
  ): com.google.android.gms.internal.measurement.n_2? {
    C1_2.i(request)
    return if (payload is com.google.android.gms.internal.measurement.q_2) {
      val data = payload.b
      val handlers = second as HashMap<*, *>
      val key = payload.a
      // Falls back to the default handler when none is registered for the key
      val handler = if (handlers.containsKey(key)) {
        handlers[key] as com.google.android.gms.internal.measurement.s
      } else {
        first as com.google.android.gms.internal.measurement.s
      }
      handler.b(key, request, data)
    } else payload
  }

  /** handleRequest for a value that is present: the result is then present too. */
  fun evaluate(
      request: s,
      payload: com.google.android.gms.internal.measurement.n_2
  ): com.google.android.gms.internal.measurement.n_2 = handleRequest(request, payload)!!

  /**
   * Dispatches one incoming protocol message. Only version 2 is accepted; other versions are
   * logged and ignored with no reply. The method name selects a ProtocolHandler from the map in
   * second. A message without an id is a notification and gets no responder, while one with an id
   * gets a new responder instance that sends the answer. Any exception, including malformed JSON
   * or a null message, is logged and swallowed.
   */
  fun handleMessage(json: String?) {
    try {
      JSONObject(json!!).let { jsonRoot ->
        val version = jsonRoot.optInt("version")
        val method = jsonRoot.optString("method")
        val id = jsonRoot.opt("id")
        val params = jsonRoot.opt("params")

        if (version != 2) {
          FLog.warn("d", "Message with incompatible or missing version of protocol received: $version")
          return
        }

        if (method == null) {
          this.respondWithError(id, "No method provided")
          return
        }

        val handlerWrapper = (second as HashMap<*, *>)[method] as ProtocolHandler?
        if (handlerWrapper == null) {
          this.respondWithError(id, "No request handler for method: $method")
          return
        }

        if (id == null) {
          handlerWrapper.onNotification()
        } else {
          // Because this constructor takes second before first, the responder's first is the id
          // and its second is this dispatcher, whose first must be the MessageSender used by
          // sendResult and replyError.
          val responder = TaskHandler(this, id, false, 3)
          handlerWrapper.onRequest(params, responder)
        }
      }
    } catch (e: Exception) {
      FLog.error("d", "Handling the message failed", e)
    }
  }

  /**
   * Responder side: sends a version 2 reply carrying the request id from first. The send runs
   * inside apply after all fields are put, so toString includes them. Failures are logged, not
   * thrown.
   */
  fun sendResult(result: Any?) {
    try {
      JSONObject().apply {
        put("version", 2)
        put("id", first)
        put("result", result)
        ((second as TaskHandler).first as MessageSender).send(toString())
      }
    } catch (e: Exception) {
      FLog.error("d", "Responding failed", e)
    }
  }

  /**
   * Same envelope as sendResult, with an error field instead of result; JSONObject.put with a null
   * value stores no key, so a null error leaves only version and id.
   */
  fun replyError(error: String?) {
    try {
      JSONObject().apply {
        put("version", 2)
        put("id", first)
        put("error", error)
        ((second as TaskHandler).first as MessageSender).send(toString())
      }
    } catch (e: Exception) {
      FLog.error("d", "Responding with error failed", e)
    }
  }

  /**
   * Dispatcher-side error path: a reply is sent only when the request had an id, since a
   * notification has nobody to answer, but the warning is logged in both cases.
   */
  fun respondWithError(id: Any?, error: String?) {
    id?.let {
      try {
        JSONObject().apply {
          put("version", 2)
          put("id", id)
          put("error", error)
          (first as MessageSender).send(toString())
        }
      } catch (e: Exception) {
        FLog.error("d", "Responding with error failed", e)
      }
    }
    FLog.warn("d", "Handling the message failed with reason: $error")
  }

  /**
   * The exception message embeds toString, which names the executor for kind 26.
   */
  override fun startSamplingProfiler() {
    throw UnsupportedOperationException("Starting sampling profiler not supported on $this")
  }

  override fun stopSamplingProfiler(filename: String) {
    throw UnsupportedOperationException("Stopping sampling profiler not supported on $this")
  }

  /**
   * Only kind 26 gets a fixed name; every other kind keeps the default class-and-hash form.
   */
  override fun toString(): String = when (kind) {
    26 -> "JSIExecutor+JSCRuntime"
    else -> super.toString()
  }

  /**
   * Stack trace limiter: first holds the filters to try, and second holds a fallback filter for
   * traces those filters leave too long.
   */
  constructor(services: Array<StackTraceFilter>?) {
    this.kind = 23
    this.first = services
    this.second = Callback2(20)
  }

  /**
   * Traces of 1024 elements or fewer come back as the same array. Longer ones go through the
   * filters in first and then, if still over 1024, through the fallback in second. For example, a
   * 3000-element trace that a filter cuts to 900 is returned as those 900.
   */
  override fun trimStackTrace(traceElements: Array<StackTraceElement>): Array<StackTraceElement> {
    if (traceElements.size <= 1024) return traceElements

    var currentTrace = traceElements
    val trimmers = first as Array<StackTraceFilter>
    for (i in 0 until 1) {
      val trimmer = trimmers[i]
      if (currentTrace.size <= 1024) break
      currentTrace = trimmer.trimStackTrace(traceElements)
    }

    // Still too long: hand over to the fallback filter
    return if (currentTrace.size > 1024) {
      (second as Callback2).trimStackTrace(currentTrace)
    } else {
      currentTrace
    }
  }

  /**
   * Kind 11 keeps the camera source listener in second and a ProxyWrapper around it in first.
   */
  constructor(listener: CameraSource?) {
    this.kind = 11
    this.second = listener
    this.first = ProxyWrapper(listener)
  }

  /**
   * first holds the settings and second the shared proxy cache from ProxyCacheHolder.
   */
  constructor(settings: NativePelvoDexViewSettings) {
    this.kind = 18
    val proxyHolder = ProxyCacheHolder.proxyCache
    this.first = settings
    this.second = proxyHolder
  }

  constructor(context: Context, bodyDataProvider: AnnotationTapCallback) {
    this.kind = 4
    this.first = context
    this.second = bodyDataProvider
  }

  /** Kind 27: an aimer selection (first) and its selection type (second). */
  constructor(selection: com.belritra.datacapture.barcode.selection.internal.module.capture.NativeAimerSelection) {
    this.kind = 27
    this.first = selection
    this.second = selection.asSelectionType()
  }

  /**
   * Kind 13 stores the tap selection in first and its selection-type form in second.
   */
  constructor(selection: NativeTapSelection) {
    this.kind = 13
    val proxyHolder = ProxyCacheHolder.proxyCache
    this.first = selection
    this.second = selection.asSelectionType()
  }

  /**
   * Kind 15 leaves first null and keeps only the value built from the position and camera settings
   * in second.
   */
  constructor(position: CameraPosition, cameraSettings: CameraCallback) {
    this.kind = 15
    val delegate = CameraDefaults.delegate
    this.second = com.belritra.datacapture.barcode.internal.module.find.serialization.a_2.q(position, cameraSettings)
  }

  /**
   * Focus callback: second is the controller that onTimestamp and onFrame update, and first is the
   * completion that onTimestamp calls with true.
   */
  constructor(controller: AutoFocusController?, completion: (Boolean) -> Unit) {
    this.kind = 16
    this.second = controller
    this.first = completion
  }

  constructor(quadrilateralMapper: Function1<*, *>, drawSettings: DrawSettings) {
    this.kind = 22
    this.first = quadrilateralMapper
    this.second = drawSettings
  }

  /**
   * Resource id resolver: first keeps the Resources and second the concurrent cache that
   * resolveResourceId fills.
   */
  constructor(resources: Resources) {
    this.kind = 17
    this.first = resources
    this.second = ConcurrentHashMap<String, Int>()
  }

  /**
   * Marks the controller started, which lets onFrame run its exposure and torch logic. A start
   * listener, if set, first receives a TimestampEvent; then the completion is called with true.
   */
  override fun onTimestamp(timestamp: Long) {
    val controller = second as AutoFocusController
    val startListener = controller.startListener
    if (startListener != null) {
      val event = TimestampEvent(timestamp, 2)
      (startListener.first as EventSink).post(event)
    }
    (first as (Boolean) -> Unit).invoke(true)
    controller.started = true
  }

  /**
   * Per-frame update. The autofocus mode and the latest result are always stored, with a missing
   * AF mode reading as 0. Color gains, the auto-torch state machine and the request rebuild run
   * only after onTimestamp has marked the controller started.
   */
  override fun onFrame(captureResult: CaptureResultHolder) {
    var torchOn = true
    val result = captureResult.result
    val afMode = result.get(CaptureResult.CONTROL_AF_MODE) ?: 0
    val controller = second as AutoFocusController
    controller.afMode = afMode

    val resultSlot = controller.resultSlot
    (resultSlot.second as AtomicReference<Any?>).set(captureResult)
    if (controller.started) {
      val focusController = controller.focusController
      val colorGains = focusController.colorGains
      colorGains.gains = result.get(CaptureResult.COLOR_CORRECTION_GAINS)
      colorGains.apply(focusController, focusController.currentRequest)
      if (focusController.autoTorch) {
        val settings = focusController.delegateSettings
        // The focus strategy comes from the optional focusStrategy JSON string in the delegate
        // settings; a missing setting, a parse exception or a FailureResult all give null, which
        // maps to index -1 and the default off delay.
        val strategy: NativeFocusStrategy? = if (settings != null) {
          val properties = settings.properties
          val json = properties?.getOptionalStringForKeyOrDefault("focusStrategy", null)
          if (json != null) {
            val parsed: Any? = try {
              NativeEnumDeserializer.focusStrategyFromJsonString(json)
            } catch (e: Throwable) {
              E_2.j(e)
            }
            (if (parsed is FailureResult) null else parsed) as NativeFocusStrategy?
          } else {
            null
          }
        } else {
          null
        }
        val strategyIndex = if (strategy == null) {
          -1
        } else {
          SourceSettingsSwitchMaps.`$SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeFocusStrategy`[strategy.ordinal]
        }
        // Switch-map index 1 or 2 selects the continuous off delay below.
        val continuousFocus = strategyIndex == 1 || strategyIndex == 2

        val tracker = focusController.torchEstimator
        val exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)
        // Camera2 reports exposure time in nanoseconds, so this yields seconds; missing readings
        // count as 0.
        val exposure = (exposureTime ?: 0L) * 1e-09f
        val sensitivity = (result.get(CaptureResult.SENSOR_SENSITIVITY) ?: 0).toFloat()
        val focusDistance = result.get(CaptureResult.LENS_FOCUS_DISTANCE) ?: 0.0f
        val focusRange = tracker.focusRange
        val minimum = focusRange.minimum()
        // Normalizes focus distance into the tracker's range and inverts it. With range 0 to 10
        // and distance 5 the factor is 1 - 0.5 = 0.5, below the 0.8 near-focus limit used later.
        // Values outside the range clamp to 0 or 1.
        val focusFactor = 1.0f - MathUtils.clamp((focusDistance - minimum) / (focusRange.maximum() - minimum), 0.0f, 1.0f)

        // Running averages of exposure and sensitivity over the tracker's window
        val previousExposure = tracker.avgExposure
        val windowSize = tracker.windowSize
        val previousWeight = (windowSize - 1).toFloat()
        val total = windowSize.toFloat()
        // Each frame weights the old average by windowSize - 1 and the new sample by 1: window 4,
        // old 0.01 s and new 0.02 s give (0.03 + 0.02) / 4 = 0.0125 s.
        tracker.avgExposure = (previousExposure * previousWeight + exposure) / total
        tracker.avgSensitivity = (tracker.avgSensitivity * previousWeight + sensitivity) / total
        // The estimate falls as averaged exposure and sensitivity grow. 0.033 s at sensitivity
        // 1000 gives about 0.03, below 0.12, while 0.01 s at 100 gives 1.0, above 0.65. With both
        // averages at 0 the float division gives infinity.
        val estimate = 1.0f / (tracker.avgExposure * tracker.avgSensitivity)

        val now = DurationConversions.toDuration((tracker.clock.invoke() as Number).toLong(), TimeUnitCompat.MILLISECONDS)
        // nearFocusSince records only the first frame of a near-focus run; leaving near focus
        // clears the flag, so the next run starts a new timer.
        if (focusFactor < 0.8f) {
          if (!tracker.nearFocus) {
            tracker.nearFocus = true
            tracker.nearFocusSince = now
          }
        } else {
          tracker.nearFocus = false
        }
        val offDelay = if (continuousFocus) {
          Timeouts.continuousOffDelay
        } else {
          Timeouts.defaultOffDelay
        }

        // States: 1 OFF, 2 ON, 3 DELAY_TO_OFF, 4 DELAY_TO_ON
        val state = tracker.state
        // A state of 0 has no transition and throws NullPointerException; valid states 1 to 4 are
        // shifted to index 0 to 3 below.
        if (state == 0) {
          throw NullPointerException()
        }
        val stateIndex = state - 1
        // ON: an estimate above 0.65 arms the off deadline and moves to DELAY_TO_OFF, while the
        // torch stays on for this frame.
        if (stateIndex != 0) {
          if (stateIndex == 1) {
            if (estimate > 0.65f) {
              tracker.offDeadline = DurationMath.plus(now, offDelay)
              tracker.state = 3
              DebugLog.debug("CAM2_AT FD:$focusFactor, EST:$estimate ON -> DELAY_TO_OFF")
            }
          } else if (stateIndex != 2) {
            // DELAY_TO_ON: an estimate above 0.12 aborts to OFF. Otherwise the torch turns on only
            // once now passes onDeadline, and stays off while waiting.
            if (stateIndex == 3) {
              if (estimate > 0.12f) {
                tracker.state = 1
                DebugLog.debug("CAM2_AT FD:$focusFactor, EST:$estimate DELAY_TO_ON -> OFF")
                torchOn = false
              } else if (DurationMath.compare(now, tracker.onDeadline) > 0) {
                tracker.state = 2
                DebugLog.debug("CAM2_AT FD:$focusFactor, EST:$estimate DELAY_TO_ON -> ON")
              } else {
                torchOn = false
              }
            } else {
              torchOn = false
            }
          } else if (estimate < 0.65f) {
            tracker.state = 2
            DebugLog.debug("CAM2_AT FD:$focusFactor, EST:$estimate DELAY_TO_OFF -> ON")
          } else {
            // Staying near focus longer than nearFocusGrace keeps pushing the off deadline to now
            // plus offDelay, so the torch is held on while that condition lasts.
            if (focusFactor < 0.8f) {
              val since = tracker.nearFocusSince
              // Adds the negated start time, giving the time spent near focus
              val elapsed = DurationMath.plus(now, (-(since shr 1) shl 1) + (since.toInt() and 1))
              if (DurationMath.compare(elapsed, Timeouts.nearFocusGrace) > 0) {
                tracker.offDeadline = DurationMath.plus(now, offDelay)
              }
            }
            if (DurationMath.compare(now, tracker.offDeadline) > 0) {
              tracker.state = 1
              DebugLog.debug("CAM2_AT FD:$focusFactor, EST:$estimate DELAY_TO_OFF -> OFF")
              torchOn = false
            }
          }
        } else {
          // OFF: an estimate below 0.12 arms onDeadline with onDelay and moves to DELAY_TO_ON. The
          // torch stays off either way, so turning on always waits out the delay.
          if (estimate < 0.12f) {
            tracker.onDeadline = DurationMath.plus(now, Timeouts.onDelay)
            tracker.state = 4
            DebugLog.debug("CAM2_AT FD:$focusFactor, EST:$estimate OFF -> DELAY_TO_ON")
          }
          torchOn = false
        }
        // Applied on every auto-torch frame; torchOn is false for OFF, for a pending DELAY_TO_ON
        // and for unknown indexes.
        focusController.updateTorch(torchOn)
      }
      // A request-settings hash that differs from the stored one triggers a rebuild of the capture
      // request.
      if (focusController.requestSettings.hashCode() != focusController.requestSettingsHash) {
        AutoFocusController.rebuildRequest(controller)
      }
    }
  }

  /**
   * Unwraps the entry's source and delegates to the converter held in first.
   */
  override fun convert(value: Any?): Int {
    val entry = value as MappedEntry
    second as MappingSpec
    val source = entry.source.unwrap()
    return (first as Converter).convert(source)
  }

  /**
   * Kind 10 keeps the aimer viewfinder in first and its generic viewfinder form in second, which
   * nativeViewfinder returns.
   */
  constructor(viewfinder: NativeAimerViewfinder) {
    this.kind = 10
    val proxyHolder = ProxyCacheHolder.proxyCache
    this.first = viewfinder
    this.second = viewfinder.asViewfinder()
  }

  override fun nativeViewfinder(): NativeViewfinder {
    return second as NativeViewfinder
  }

  constructor(selection: NativeLanraTecViewHighlightStyleDotWithIcons) {
    this.kind = 12
    val proxyHolder = ProxyCacheHolder.proxyCache
    this.first = selection
    this.second = selection.asHighlightStyle()
  }

  /**
   * first is the text and second the paint. Option 2 is Paint.CURSOR_AFTER, queried left to right
   * over the whole text. A found position is accepted only if a second query from it also
   * succeeds; otherwise -1 is returned.
   */
  override fun nextBoundary(offset: Int): Int {
    val input = first as CharSequence
    val paint = second as TextPaint

    val boundary = paint.getTextRunCursor(input, 0, input.length, false, offset, 2)
    if (boundary == -1) return -1

    val check = paint.getTextRunCursor(input, 0, input.length, false, boundary, 2)
    return if (check == -1) -1 else boundary
  }

  /**
   * Mirror of nextBoundary using option 0, Paint.CURSOR_BEFORE, to move backwards.
   */
  override fun previousBoundary(offset: Int): Int {
    val input = first as CharSequence
    val paint = second as TextPaint

    val boundary = paint.getTextRunCursor(input, 0, input.length, false, offset, 0)
    if (boundary == -1) return -1

    val check = paint.getTextRunCursor(input, 0, input.length, false, boundary, 0)
    return if (check == -1) -1 else boundary
  }

  /**
   * Single query without the follow-up check, so any position getTextRunCursor returns, or -1,
   * passes straight through.
   */
  override fun nextBoundaryRaw(position: Int): Int {
    val input = first as CharSequence
    val paint = second as TextPaint
    return paint.getTextRunCursor(input, 0, input.length, false, position, 2)
  }

  override fun previousBoundaryRaw(boundary: Int): Int {
    val input = first as CharSequence
    val paint = second as TextPaint
    return paint.getTextRunCursor(input, 0, input.length, false, boundary, 0)
  }

  /**
   * Maps a backend name to a new factory instance. On the first call second is null and is filled
   * from the meta-data of the TransportBackendDiscovery service; later calls reuse that map. This
   * includes the empty map stored when meta-data could not be read, so a failed read is not
   * retried. Unknown names return null.
   */
  fun lookupBackend(name: String?): CctBackendFactory? {
    if (second == null) {
      val context = first as Context
      val metadata = try {
        val pm = context.packageManager
        if (pm == null) {
          Log.w("BackendRegistry", "Context has no PackageManager.")
          null
        } else {
          val serviceInfo: ServiceInfo? = pm.getServiceInfo(
            ComponentName(context, TransportBackendDiscovery::class.java),
            PackageManager.GET_META_DATA
          )
          if (serviceInfo != null) {
            serviceInfo.metaData
          } else {
            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
            null
          }
        }
      } catch (e: PackageManager.NameNotFoundException) {
        Log.w("BackendRegistry", "Application info not found.")
        null
      }

      if (metadata == null) {
        Log.w(
            "BackendRegistry",
            "Could not retrieve metadata, returning empty list of transport backends."
        )
        second = emptyMap<String, String>()
      } else {
        val backendMap = HashMap<String, String>()
        // Each meta-data key backend:X with a String value lists names separated by commas, and
        // every trimmed non-empty name maps to X, the text after the eight-character prefix. For
        // example, key backend:a.B with value "cct, cct2" maps both cct and cct2 to a.B. A name
        // listed under two keys keeps the last one seen.
        metadata.keySet().forEach { key ->
          val value = metadata.get(key)
          if (value is String && key.startsWith("backend:")) {
            value.split(",").forEach { entry ->
              val trimmed = entry.trim()
              if (trimmed.isNotEmpty()) {
                backendMap[trimmed] = key.substring(8)
              }
            }
          }
        }
        second = backendMap
      }
    }

    val backendName = (second as Map<String?, String>)[name] ?: return null

    return try {
      // The class must be a CctBackendFactory with a no-argument constructor; the reflection
      // failures caught below are logged and give null.
      val backendClass = Class.forName(backendName)
      backendClass.asSubclass(CctBackendFactory::class.java)
          .getDeclaredConstructor()
          .newInstance()
    } catch (e: ClassNotFoundException) {
      Log.w("BackendRegistry", "Class $backendName is not found.", e)
      null
    } catch (e: IllegalAccessException) {
      Log.w("BackendRegistry", "Could not instantiate $backendName.", e)
      null
    } catch (e: InstantiationException) {
      Log.w("BackendRegistry", "Could not instantiate $backendName.", e)
      null
    } catch (e: NoSuchMethodException) {
      Log.w("BackendRegistry", "Could not instantiate $backendName", e)
      null
    } catch (e: InvocationTargetException) {
      Log.w("BackendRegistry", "Could not instantiate $backendName", e)
      null
    }
  }

  /**
   * Forwards the okhttp failure to the ResponseCallback in first, with the call context in second;
   * anything the callback throws is reported and printed, not rethrown.
   */
  override fun onFailure(call: Call, error: IOException) {
    try {
      (first as ResponseCallback).onFailure(second as CallContext, error)
    } catch (t: Throwable) {
      ErrorReporter.report(t)
      t.printStackTrace()
    }
  }

  /**
   * Parsing comes first: if parseResponse throws, the error is reported and passed to onFailure,
   * and onResponse is never called. Errors thrown by either callback are reported and printed, so
   * none leave this method.
   */
  override fun onResponse(call: Call, response: Response) {
    val responseCallback = first as ResponseCallback
    val callContext = second as CallContext

    val result = try {
      callContext.parseResponse(response)
    } catch (t: Throwable) {
      ErrorReporter.report(t)
      try {
        responseCallback.onFailure(callContext, t)
      } catch (innerT: Throwable) {
        ErrorReporter.report(innerT)
        innerT.printStackTrace()
      }
      return
    }

    try {
      responseCallback.onResponse(callContext, result)
    } catch (t: Throwable) {
      ErrorReporter.report(t)
      t.printStackTrace()
    }
  }

  fun resolveResourceId(id: String): Int {
    val cache = second as ConcurrentHashMap<String, Int>
    return cache.getOrPut(id) {
      val uri = Uri.parse(id)
      if ("res".equals(UriUtils.schemeOf(uri)) || "android.resource".equals(UriUtils.schemeOf(uri))) {
        uri.pathSegments.lastOrNull()?.toIntOrNull() ?: error("Unable to read resource ID from ${uri.path}")
      } else {
        error("Unsupported uri $uri")
      }
    }
  }

  companion object {
    const val DEFAULT_KIND = 0
  }
}
