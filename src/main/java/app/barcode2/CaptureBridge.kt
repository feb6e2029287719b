/*
 * Implements several listener and provider interfaces in one class whose only state is capacity.
 * That value picks which stored value get2 reads, while the other interface methods return fixed
 * results or do nothing. The companion object holds stateless helpers. They lower-case and join
 * header maps, turn a base64 image into a bitmap frame source by copying its raw pixels into a
 * native bitmap description, build a settings object from constants, and create a capture view
 * with a new video preview.
 */
package app.barcode2

import android.content.Context
import android.graphics.Bitmap

import barcode.BarcodeWrapper
import ld.b_2 as CaptureContext
import app.highlight.HighlightStyle
import app.loading.LoadingListener
import app.loading.LoadingStyle
import app.location.LocationListener
import app.location.LocationRequest
import app.results.ResultListener
import app.fendenex.support.BridgeUtils
import app.session.SessionLimits
import app.settings.CrashlyticsSettings
import app.settings.FeatureFlags
import app.settings.SettingsListener
import app.wrapper2.SettingsRequest

import measurement.Provider2

import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2

import com.belritra.datacapture.core.internal.module.source.m
import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview
import com.belritra.datacapture.core.internal.sdk.source.NativeBitmapConfig
import com.belritra.datacapture.core.internal.sdk.source.NativeBitmapInfo
import com.belritra.datacapture.core.internal.sdk.source.NativeByteOrder
import com.belritra.datacapture.core.internal.sdk.source.NativeFrameDataCollectionFrameSource
import com.belritra.datacapture.core.internal.sdk.source.NativeSingleBitmapFrameDataCollection
import com.belritra.datacapture.core.source.BitmapFrameSource
import com.belritra.datacapture.core.ui.DataCaptureView

import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

import org.json.JSONObject

class CaptureBridge : LoadingListener, LocationListener, HighlightStyle, Provider2, SettingsListener, ResultListener {
  /**
   * Only the two-argument constructor chooses this value; the other constructors leave it at 4,
   * which get2 sends to its last branch.
   */
  val capacity: Int

  constructor(marker: Byte, capacity: Int) {
    this.capacity = capacity
  }

  // A plain instance for callers that use it only as a header parser; capacity is 4 as below.
  constructor() : this(4)

  constructor(initialCapacity: Int) {
    capacity = 4
    // The created set is not kept.
    LinkedHashSet<Any?>(initialCapacity)
  }

  /**
   * Returns a new LoadingStyle on every call; nothing is cached.
   */
  override fun loadingStyle(barcode: BarcodeWrapper): BridgeUtils = LoadingStyle()

  /**
   * Declines every location request by returning null.
   */
  override fun handleLocationRequest(request: LocationRequest): Any? = null

  override fun onEvent(eventId: Int, value: Serializable) {}

  override fun onComplete() {}

  /**
   * Delegates to createSettings, so every request yields the same constant values apart from the
   * time-based first field.
   */
  override fun settingsFrom(request: SettingsRequest, json: JSONObject): CrashlyticsSettings =
    createSettings(request)

  /**
   * Each branch first calls get on a holder and discards the result, then reads one value and
   * casts it; a stored value of another type makes the cast throw ClassCastException.
   */
  override fun get2(): Any? =
    when (capacity) {
      13 -> {
        S2_2.b.get()
        U2_2.j.a() as String
      }
      14 -> {
        S2_2.b.get()
        (U2_2.k.a() as Long).toInt()
      }
      15 -> {
        S2_2.b.get()
        (U2_2.q.a() as Long).toInt()
      }
      16 -> {
        S2_2.b.get()
        U2_2.C.a() as Long
      }
      17 -> {
        a4_2.b.get()
        c4_2.a.a() as Boolean
      }
      18 -> {
        Z3_2.b.get()
        b4_2.f.a() as Boolean
      }
      else -> {
        // Any capacity outside 13..18, including the default 4, lands here.
        C3_2.b.get()
        E3_2.b.a() as Boolean
      }
    }

  companion object {
    /**
     * ARGB_8888 stores each pixel in 4 bytes.
     */
    private const val BYTES_PER_PIXEL = 4

    /**
     * Keys are lower-cased with Locale.ROOT so the result does not depend on the device locale.
     * Multiple values are joined with ", ", e.g. ["a", "b"] becomes "a, b". Null keys are dropped,
     * and keys that differ only in case overwrite one another, with the last one iterated winning.
     */
    @JvmStatic
    fun normalizeHeaders(headers: Map<String?, List<String>>): HashMap<String, String> {
      val normalized = HashMap<String, String>()
      headers.forEach { (rawKey, rawValue) ->
        if (rawKey != null) {
          normalized[rawKey.lowercase(Locale.ROOT)] = rawValue.joinToString(", ")
        }
      }
      return normalized
    }

    @JvmStatic
    fun createFrameSource(base64Image: String): BitmapFrameSource? {
      // Returns null when the image cannot be decoded; a decoded bitmap in any other config throws
      // below.
      val bitmap = BridgeUtils.loadBase64Img(base64Image) ?: return null
      if (bitmap.config != Bitmap.Config.ARGB_8888) {
        throw IllegalArgumentException(
          "Creating BitmapFrameSource is supported only from ARGB_8888 Bitmaps."
        )
      }
      // Sized exactly for the pixels, e.g. a 100x50 bitmap needs 20000 bytes; copyPixelsToBuffer
      // throws if the buffer is too small.
      val buffer = ByteBuffer.allocate(bitmap.width * BYTES_PER_PIXEL * bitmap.height)
      buffer.order(ByteOrder.nativeOrder())
      bitmap.copyPixelsToBuffer(buffer)
      // copyPixelsToBuffer leaves the position at the end, so without the rewind remaining() would
      // be 0 and no bytes would be copied.
      buffer.rewind()
      val bytes = ByteArray(buffer.remaining())
      buffer.get(bytes)
      // The byte order passed on must match the machine order the pixels were written in.
      val order = ByteOrder.nativeOrder()
      val bitmapInfo = NativeBitmapInfo.create(
        NativeBitmapConfig.ARGB_8888,
        when (order) {
          ByteOrder.BIG_ENDIAN -> NativeByteOrder.BIG_ENDIAN
          ByteOrder.LITTLE_ENDIAN -> NativeByteOrder.LITTLE_ENDIAN
          else -> throw IllegalStateException("Unknown order $order")
        },
        bytes,
        bitmap.width,
        bitmap.height,
        bitmap.width * BYTES_PER_PIXEL,
        0,
      )
      return BitmapFrameSource(
        NativeFrameDataCollectionFrameSource.create(
          NativeSingleBitmapFrameDataCollection.create(bitmapInfo),
        ),
        m(),
      )
    }

    /**
     * The first value is the current time plus 3_600_000 ms, one hour ahead; all the other values
     * are constants, and the request is not read.
     */
    @JvmStatic
    fun createSettings(request: SettingsRequest): CrashlyticsSettings =
      CrashlyticsSettings(
        System.currentTimeMillis() + 3_600_000,
        SessionLimits(
          8,
          8,
        ),
        FeatureFlags(
          true,
          false,
          false,
        ),
        10.0,
        1.2,
        60,
      )

    /**
     * Each call creates a new native video preview for the view.
     */
    @JvmStatic
    fun createDataCaptureView(context: Context, dataCaptureContext: CaptureContext): DataCaptureView =
      DataCaptureView(context, dataCaptureContext, NativeVideoPreview.create())
  }
}
