/*
 * One class implements many callback interfaces and forwards each call to the single object held
 * in delegate, casting it to the type that call expects. A call made while delegate holds another
 * type fails with a ClassCastException. The delegate comes from a constructor, either passed
 * directly or chosen by an integer kind, or from getInstance, which builds a process-wide
 * singleton around a started BitUtils. A few methods compute results themselves, such as layout
 * offsets from view bounds and margins, and handle mode from the selection range. loadSettings
 * runs a blocking settings fetch, caches the JSON to a file, saves the instance id in shared
 * preferences and publishes the parsed settings through atomic references.
 */
package view.host

import bitmaps.BitmapStore
import handles.HandleMode
import adjustment.SelectionAdjuster
import textfield.SelectionController
import ranges.Ranges
import textvalue.TextValue
import app.holder.FocusRange
import app.wrapper3.ObjectWrapper
import app.wrapper2.TimeSource
import app.wrapper2.LifecycleEvents
import app.wrapper.DelegateHolder
import app.work.OverlayBinding
import viewfinders.FloatPropertyWrapper
import settingsapi.SettingsCall
import pickview.Composer
import config.ThreadInfo
import settings.SettingsData
import config.RequestInfo
import tasks.LocationRequest2
import tasks.ReportCallback
import tasks.Task
import tasks.TaskStep
import tasks.TaskListener
import drawing.DrawDataBuilder
import lists.LayoutHelper
import lists.PresetFactory
import lists.ScrollDirection
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.appcompat.widget.IndexCallback
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerResolver
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeTargetAimerViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Optional
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import okhttp3.ResponseBody
import org.json.JSONObject
import memory.CacheKey
import memory.LoaderHandle
import memory.BitmapCacheStore as MemoryStore
import conversion.ResponseConverter
import viewfinding.Interceptor
import events.EventArg
import common.Closeables

class DelegatingHost() : TaskStep, LifecycleEvents, Interceptor, ViewManagerResolver, IndexCallback, TaskListener, MemoryStore, ResponseConverter, Composer, ScrollDirection {

  /**
   * The object every override casts to its own expected type. It stays null unless a constructor,
   * getInstance or a direct assignment sets it, and JvmField exposes it to Java as a plain field.
   */
  @JvmField
  var delegate: Any? = null

  constructor(delegate: Any?) : this() {
    this.delegate = delegate
  }

  /**
   * Kind 8 wraps a newly created target-aimer viewfinder, which is what getViewfinder reads back.
   * Kind 17 wraps this host in a FocusRange. Any other kind leaves delegate null.
   */
  constructor(kind: Int) : this() {
    delegate = when (kind) {
      8 -> FloatPropertyWrapper(NativeTargetAimerViewfinder.create())
      17 -> FocusRange(this)
      else -> null
    }
  }

  companion object {
    @JvmField
    var instance: DelegatingHost? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): DelegatingHost {
      // Only the application context reaches BitUtils.create, so the singleton does not keep the
      // caller's own context.
      val applicationContext = context.applicationContext
      // Besides the method's @Synchronized on the companion, this block locks the class object, so
      // code synchronizing on DelegatingHost::class also waits for creation to finish.
      synchronized(DelegatingHost::class.java) {
        var value = instance

        if (value == null) {
          value = DelegatingHost()
          val bitUtils = BitUtils.create(applicationContext)
          value.delegate = bitUtils

          // BitUtils is initialized and started before it is stored in instance, so getInstance
          // never hands out an unstarted one.
          bitUtils.initialize()
          bitUtils.start()

          instance = value
        }

        return value
      }
    }
  }

  override fun onEvent(event: EventArg) {
    // only verifies that a time source is attached
    delegate as TimeSource
  }

  override fun saveBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
    // The byte size is computed from the bitmap here and passed to the store along with key and
    // extras.
    val byteCount = OverlayBinding.byteCount(bitmap)
    val delegator = delegate as BitmapStore
    delegator.put(key, bitmap, extras, byteCount)
  }

  override fun onPause(event: EventArg) {
    // only verifies that a time source is attached
    delegate as TimeSource
  }

  override fun getTopOffset(view: View): Int {
    val params = view.layoutParams as PresetFactory
    // only verifies that a layout helper is attached
    delegate as LayoutHelper
    // With top 100, decoration inset 8 and top margin 12, the result is 100 - 8 - 12 = 80.
    return view.top - (view.layoutParams as PresetFactory).decorInsets.top - params.topMargin
  }

  override fun getItemCount(): Int {
    return (delegate as LayoutHelper).topPadding()
  }

  /**
   * With height 800 and bottom padding 16, the result is 784.
   */
  override fun getFreeSpace(): Int {
    val helper = delegate as LayoutHelper
    return helper.height - helper.bottomPadding()
  }

  /**
   * No loader is supplied for any key.
   */
  override fun createLoader(key: CacheKey): LoaderHandle? {
    return null
  }

  override fun getChildAt(i: Int): View? {
    return (delegate as LayoutHelper).childAt(i)
  }

  override fun getViewManager(s: String): ViewManager<*, *>? {
    val factory = delegate as com.facebook.react.ReactManagerBridge
    return factory.instanceManager.createViewManager(s)
  }

  override fun getViewManagerNames(): Collection<String> {
    return (delegate as com.facebook.react.ReactManagerBridge).instanceManager.getViewManagerNames()
  }

  /**
   * The whole request runs on the calling thread, and DrawDataBuilder.forResult(null) is returned
   * in every case. The parsed settings reach callers only through threadInfo's references and
   * result callback.
   */
  override fun loadSettings(o: Any?): Task<Void> {
    val threadInfo = delegate as ThreadInfo

    val requestInfo = threadInfo.request as RequestInfo
    val settingsCall = threadInfo.settingsCall as SettingsCall
    val url = settingsCall.url as String
    // Stays null if the request throws an IOException, which skips all caching and publishing
    // below.
    var parsedJson: JSONObject? = null

    try {
      val map = SettingsCall.queryParams(requestInfo)

      val request = com.bravemex.core.GetRequest(url, map)

      request.headers.put("User-Agent", "Crashlytics Android SDK/19.0.3")
      request.headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN")

      SettingsCall.applyHeaders(request, requestInfo)
      // These level checks mean the URL and query map are only formatted into messages when that
      // tag's level is enabled.
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Requesting settings from $url", null)
      }
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
        Log.v("FirebaseCrashlytics", "Settings query params were: $map", null)
      }

      parsedJson = settingsCall.parseResponse(request.execute())
    } catch (e: IOException) {
      Log.e("FirebaseCrashlytics", "Settings request failed.", e)
    }

    if (parsedJson != null) {

      // Parsing comes first so that expiresAt can be written into the JSON, giving the cached file
      // its own expiry.
      val settingsData = (threadInfo.parser as DelegateHolder).parseSettings(parsedJson)
      val expiresAt = settingsData.expiresAt
      val cache = threadInfo.cache as ObjectWrapper
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
      }

      var fileWriter: FileWriter? = null

      // A failure while writing the cache file is only logged; the instance id is still saved and
      // the settings are still published.
      try {
        parsedJson.put("expires_at", expiresAt)
        fileWriter = FileWriter(cache.target as File)
        fileWriter.write(parsedJson.toString())
        fileWriter.flush()
      } catch (e: Exception) {
        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
      } finally {
        // fileWriter is still null here if the FileWriter constructor itself threw.
        Closeables.closeQuietly(fileWriter, "Failed to close settings writer.")
      }

      ThreadInfo.logJson(parsedJson, "Loaded settings: ")

      val instanceIdentifier = requestInfo.instanceId

      // The order is cache file, then instance id via apply() (an asynchronous write), then the
      // settings reference, then the result callback. So the callback runs after the new settings
      // are visible in the reference.
      var editor = (threadInfo.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
      editor.putString("existing_instance_identifier", instanceIdentifier)
      editor.apply()
      (threadInfo.settings as AtomicReference<SettingsData>).set(settingsData)

      (threadInfo.resultSource as AtomicReference<ReportCallback>).get()!!.complete(settingsData)
    }

    return DrawDataBuilder.forResult(null)
  }

  override fun getBottomOffset(view: View): Int {
    val params = view.layoutParams as PresetFactory
    // only verifies that a layout helper is attached
    delegate as LayoutHelper
    // With bottom 500, decoration inset 8 and bottom margin 12, the result is 500 + 8 + 12 = 520.
    return view.bottom + (view.layoutParams as PresetFactory).decorInsets.bottom + params.bottomMargin
  }

  fun detach() {}

  override fun getViewfinder(): NativeViewfinder {
    // Works when delegate is a FloatPropertyWrapper, as set by the kind-8 constructor.
    return (delegate as FloatPropertyWrapper).viewfinder as NativeViewfinder
  }

  override fun onDestroy(event: EventArg) {
    // only verifies that a time source is attached
    delegate as TimeSource
  }

  /**
   * A null conversion comes back as Optional.empty() rather than null.
   */
  override fun mapResponse(o: Any?): Any {
    val responseBody = o as ResponseBody
    return Optional.ofNullable((delegate as ResponseConverter).mapResponse(responseBody))
  }

  /**
   * Each completion counts the latch down once; waiters are released when it reaches zero.
   */
  override fun onComplete(task: LocationRequest2?) {
    (delegate as CountDownLatch).countDown()
  }

  override fun onItemChanged(i: Int) {
    // Empty
  }

  /**
   * The controller applies the new selection first. Cursor mode is chosen when Ranges.isCollapsed
   * reports the resulting state collapsed, and Selection mode otherwise.
   */
  fun setSelectionState(value: TextValue, offset: Long, isStart: Boolean, adjustment: SelectionAdjuster) {
    val delegator = delegate as SelectionController
    val state = SelectionController.updateSelection(delegator, value, offset, isStart, false, adjustment, false)
    val mode = if (Ranges.isCollapsed(state)) HandleMode.Cursor else HandleMode.Selection
    delegator.setHandleMode(mode)
  }

  /**
   * Holds this host's monitor and BitUtils' lock while clearing the preferences. The unlock sits
   * in finally, so an exception from the edit still releases the lock.
   */
  @Synchronized
  fun clearCache() {
    val delegator = delegate as BitUtils
    delegator.lock.lock()

    try {
      delegator.preferences.edit().clear().apply()
    } finally {
      delegator.lock.unlock()
    }
  }
}
