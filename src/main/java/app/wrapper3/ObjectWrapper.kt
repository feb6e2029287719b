/*
 * Wraps one arbitrary object in target and adapts it to many unrelated callback and provider
 * interfaces, with each method casting target to the single type it needs and delegating to it.
 * The constructor used decides which methods work. A wrapper around a profile install receiver
 * serves onResultReceived, one around a PelvoDexModule serves the listener, options and feedback
 * methods, and one built with an unlisted kind holds the 10-byte scratch buffer that peekId3Data
 * needs. Calling a method whose cast does not match the held object throws. Besides target, the
 * wrapper keeps no state of its own.
 */
package app.wrapper3

import accessibility.PagerAccessibilityProvider
import analytics.EventLogger
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimationController
import androidx.profileinstaller.ProfileInstallReceiver
import api.ApiCall
import api.HttpResult
import api.ResponseCallback
import appcompat.LayoutHelper
import buffers.ItemBuffer
import com.ca.fastapp.TRModule
import com.facebook.react.devsupport.E_2
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexFeedbackController
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSettings
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder
import com.brivono.fs.trframework.TRSyncGeoLocationProvider
import command.ViewCommand
import coroutines.PendingContinuation
import document.PdfLink
import events.AnalyticsEventReceiver
import extractor.HighlightStyle
import feedback.BarcodeCheckFeedback
import gesture.LinkTap
import graphics.Insets2
import id3.CountViewOwner
import insets.AnimationControllerHolder
import install.InstallResultCallback
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.util.HashSet
import link.LinkHandler
import measurement.MeasurementStatus
import measurement.MeasurementStatusCodes
import media.MetadataResult
import menu.MenuCallback
import menu.MenuModel
import metadata.FrameFilter
import network.UnreachableException
import options.BarcodeCheckOptions
import org.json.JSONObject
import overlay.OverlayWrapper
import pager.PagerView
import extractor.ParsableByteArray as ParsableBytes
import result.FailureResult
import scanning.ViewfinderProvider
import streams.StreamUtils
import viewfinder.ViewfinderHolder

class ObjectWrapper :
    LinkHandler,
    OverlayWrapper,
    InstallResultCallback,
    TRSyncGeoLocationProvider,
    ViewfinderProvider,
    MenuCallback,
    AnalyticsEventReceiver,
    ResponseCallback,
    ViewCommand {
  /**
   * Set by a constructor; as a public JvmField, Java code can read or replace it directly. The
   * no-argument constructor leaves it null, so every casting method throws until it is assigned.
   */
  @JvmField var target: Any? = null

  constructor(value: Any?) {
    target = value
  }

  /**
   * Kind 3 gives an empty HashSet, 6 gives an ItemBuffer of size 6, and any other value gives a
   * ParsableBytes of 10 bytes, exactly the ID3 header size that peekId3Data peeks into its data
   * array.
   */
  constructor(kind: Int) {
    when (kind) {
      3 -> target = HashSet<Any?>()
      6 -> {
        val buffer = ItemBuffer(6)
        target = buffer
      }
      else -> target = ParsableBytes(10)
    }
  }

  constructor(
      pelvoDexInternal: com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
  ) {
    target = pelvoDexInternal
    // Gives the module a back-reference to this wrapper, so this wrapper is the module's active
    // check from construction on.
    pelvoDexInternal.activeCheck = this
  }

  constructor()

  override fun onLinkTap(event: LinkTap) {
    val link = event.link as PdfLink
    val uri = link.uri
    val page = link.destPageIndex
    val pdfView = target as org.wonday.pdf.a_2
    // A non-empty URI wins over a page index. The page is used only when the URI is null or empty,
    // and if both are absent the tap does nothing.
    if (uri != null && !uri.isEmpty()) {
      val parsed = Uri.parse(uri)
      val intent = Intent("android.intent.action.VIEW", parsed)
      val context = pdfView.context
      // Starting an activity for an intent nothing can handle throws ActivityNotFoundException, so
      // the intent is resolved first and an unhandled URI only logs a warning.
      if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
      } else {
        Log.w("a", "No activity found for URI: " + uri)
      }
    } else if (page != null) {
      pdfView.l(page)
    }
  }

  override fun onResultReceived(code: Int, data: Serializable?) {
    // Code 9, and any code outside 1 to 11, maps to an empty message.
    val message =
        when (code) {
          1 -> "RESULT_INSTALL_SUCCESS"
          2 -> "RESULT_ALREADY_INSTALLED"
          3 -> "RESULT_UNSUPPORTED_ART_VERSION"
          4 -> "RESULT_NOT_WRITABLE"
          5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
          6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
          7 -> "RESULT_IO_EXCEPTION"
          8 -> "RESULT_PARSE_EXCEPTION"
          10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
          11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
          else -> ""
        }
    // Codes 6, 7 and 8 log at error level with data as the cause, so for these codes data must be
    // a Throwable or null or the cast throws. Every other code logs at debug level, and either way
    // the code is then handed on to the receiver.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      Log.e("ProfileInstaller", message, data as Throwable?)
    }
    (target as ProfileInstallReceiver).setResultCode(code)
  }

  override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
    (target as LayoutHelper).closeActionMenu(menu)
  }

  override fun onDiagnosticReceived() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  fun addListener(listener: PelvoDexListener) {
    val pelvoDex =
        target as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
    // onAdded fires only when add returns true, so a listener the collection already holds is not
    // notified again; removeListener mirrors this with onRemoved.
    if (pelvoDex.frameListeners.add(listener)) {
      listener.onAdded(this)
    }
  }

  override fun perform(view: View): Boolean {
    // The index comes from the view passed in, but the scroll runs on the provider's pager; from
    // item 0 this asks for item -1.
    val previousItem = (view as PagerView).getCurrentItem() - 1
    val pager = (target as PagerAccessibilityProvider).pager as PagerView
    // With user input disabled nothing scrolls, yet the action still reports true.
    if (pager.userInputEnabled) {
      pager.scrollToItem(previousItem, true)
    }
    return true
  }

  /**
   * Returns the held object itself, uncast.
   */
  override fun get(): Any? = target

  // The wrapped state, read as a number (a float or dp state of Compose).
  @Suppress("UNCHECKED_CAST")
  fun current(): runtime.MutableState<Number> = target as runtime.MutableState<Number>

  /**
   * Delegates to the static TRModule.lastLocation for the held module, so the result may be null.
   */
  override fun getLocation(): Location? = TRModule.lastLocation(target as TRModule)

  override fun getSyncRadius(): Int = 321869

  override fun onOpenSubMenu(menu: MenuModel): Boolean {
    // The window callback, when present, is told a menu opened; the method returns true even when
    // there is no callback.
    val callback = (target as LayoutHelper).window.callback
    if (callback != null) {
      callback.onMenuOpened(108, menu)
    }
    return true
  }

  override fun getNativeViewfinder(): NativeViewfinder =
      (target as ViewfinderHolder).nativeViewfinder as NativeViewfinder

  fun finish(finished: Boolean) {
    ((target as AnimationControllerHolder).controller as WindowInsetsAnimationController)
        .finish(finished)
  }

  fun getCurrentInsets(): Insets2 =
      Insets2.from(
          ((target as AnimationControllerHolder).controller as WindowInsetsAnimationController)
              .currentInsets
      )

  /**
   * Peeks consecutive ID3 tags at the start of input, decodes only the first and leaves the peek
   * position just past all of them. It returns null when the input does not start with a tag.
   */
  fun peekId3Data(input: HighlightStyle, predicate: FrameFilter): MetadataResult? {
    val scratch = target as ParsableBytes
    var metadata: MetadataResult? = null
    var peekedLength = 0
    while (true) {
      try {
        // Fewer than 10 remaining bytes ends the scan through EOFException rather than failing the
        // call.
        input.peekFully(scratch.data, 0, 10, false)
      } catch (e: EOFException) {
        break
      }
      scratch.setPosition(0)
      // 4801587 is 0x494433, the "ID3" tag marker.
      if (scratch.readUnsignedInt24() != 4801587) {
        break
      }
      // Skips the two version bytes and the flags byte of the 10-byte ID3 header to reach its
      // four-byte sync-safe size, which counts only the bytes after the header.
      scratch.skipBytes(3)
      val frameSize = scratch.readSyncSafeInt()
      // Example: a size of 100 gives a tag of 110 bytes, header included.
      val tagLength = frameSize + 10
      if (metadata == null) {
        val tag = ByteArray(tagLength)
        // The first tag is rebuilt whole in one array, with the header already in scratch followed
        // by the body peeked after it, before it is decoded with predicate.
        System.arraycopy(scratch.data, 0, tag, 0, 10)
        input.peekFully(tag, 10, frameSize, false)
        metadata = CountViewOwner(predicate).decode(tagLength, tag)
      } else {
        // Later tags are stepped over without decoding, only so that their length is counted.
        input.advancePeekPosition(frameSize, false)
      }
      peekedLength += tagLength
    }
    // Resetting and then advancing leaves the peek position exactly peekedLength bytes in (for
    // example 110 + 50 after two tags of those sizes), undoing any bytes peeked by the header
    // check that ended the loop.
    input.peekPosition = 0
    input.advancePeekPosition(peekedLength, false)
    return metadata
  }

  /**
   * Returns the settings file parsed as JSON, or null when the file is missing or when reading or
   * parsing fails; failures are logged, not thrown.
   */
  fun readCachedSettings(): JSONObject? {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
    }
    var settings: JSONObject? = null
    var stream: FileInputStream? = null
    try {
      val file = target as File
      if (!file.exists()) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
        }
      } else {
        stream = FileInputStream(file)
        val content = StreamUtils.streamToString(stream)
        settings = JSONObject(content)
      }
    } catch (e: Exception) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
    } finally {
      // Runs on every path, including when the file did not exist and stream is still null.
      StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
    }
    return settings
  }

  fun removeListener(listener: PelvoDexListener) {
    val pelvoDex =
        target as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
    if (pelvoDex.frameListeners.remove(listener)) {
      listener.onRemoved(this)
    }
  }

  override fun logAnalyticsEvent(bundle: Bundle) {
    (target as EventLogger).logEvent("clx", "_ae", bundle)
  }

  override fun onFailure(call: ApiCall, t: Throwable) {
    // Passes the throwable through E_2.j and resumes the pending continuation with what it
    // returns.
    val failure: FailureResult = E_2.j(t)
    (target as PendingContinuation).resumeWith(failure)
  }

  override fun onResponse(call: ApiCall, response: HttpResult) {
    val successful = response.raw.isSuccessful
    val continuation = target as PendingContinuation
    // A successful HTTP status resumes with the body. Any other status resumes with E_2.j applied
    // to an UnreachableException carrying the response, so the continuation is resumed once either
    // way.
    if (successful) {
      continuation.resumeWith(response.body)
    } else {
      continuation.resumeWith(E_2.j(UnreachableException(response)))
    }
  }

  fun setOptions(value: BarcodeCheckOptions) {
    val pelvoDex =
        target as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
    // Options are stored before the feedback is updated, and setCheckValue pushes the stored
    // options into a newly set feedback, so whichever is called first, the feedback ends up with
    // the latest options.
    pelvoDex.resultSink = value
    val feedback: BarcodeCheckFeedback? = pelvoDex.lastFrameHandler
    if (feedback != null) {
      feedback.update(value)
    }
  }

  /**
   * The check's feedback: kept by the check and brought up to date with its current options at
   * once, as setOptions does when the options change. It belongs to this check from now on, as
   * starting and pausing the check's view reach the check through it.
   */
  fun setCheckValue(value: BarcodeCheckFeedback) {
    val pelvoDex =
        target as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
    pelvoDex.lastFrameHandler = value
    (value as? PelvoDexFeedbackController)?.wrapper = this
    value.update(pelvoDex.resultSink)
  }

  companion object {
    @JvmStatic
    fun applySettings(wrapper: ObjectWrapper, settings: PelvoDexSettingsWrapper) {
      val pelvoDex =
          wrapper.target as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
      (pelvoDex.modeHolder.value as NativePelvoDex)
          .applySettingsWrapped(settings.settingsProxy.a as NativePelvoDexSettings)
    }

    @JvmStatic
    fun parse(value: String?): ObjectWrapper {
      val status =
          if (!TextUtils.isEmpty(value) && value!!.length <= 1) {
            MeasurementStatusCodes.fromChar(value[0])
          } else {
            MeasurementStatus.UNINITIALIZED
          }
      return ObjectWrapper(status)
    }
  }
}
