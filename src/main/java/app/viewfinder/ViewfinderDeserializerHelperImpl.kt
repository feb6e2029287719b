/*
 * Answers the native deserializer's requests for viewfinders by building a wrapper object, storing
 * it in the result holder, taking the native viewfinder out of it and registering the pair in the
 * proxy cache under the native class. Each call overwrites the holder, so it keeps only the latest
 * viewfinder. Rectangular viewfinders are built natively first, then wrapped.
 */
package app.viewfinder

import app.barcode.util.BarcodeUtils
import app.bridge.TaggedHolder
import app.wrapper3.ObjectWrapper
import app.bridge.TaggedHolder as ProxyCache
import drawing.DrawDataBuilder
import viewfinders.FloatPropertyWrapper
import proxy.ProxyCacheHolder
import view.host.DelegatingHost
import viewfinders.AimerViewfinderHolder
import viewfinders.RectangularLineStyle
import viewfinder.RectangularStyle

import com.belritra.datacapture.core.internal.module.serialization.NativeViewfinderDeserializerHelper
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeAimerViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeNoViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderStyle
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeTargetAimerViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.a_2

internal class ViewfinderDeserializerHelperImpl(
  private val resultHolder: NativeSettingsHolder
) : NativeViewfinderDeserializerHelper() {
  /**
   * Entries go into the cache exposed by the holder object, keyed by native class and native
   * instance.
   */
  private val proxyCache: ProxyCache = ProxyCacheHolder.cache

  override fun createAimerViewfinder(): NativeAimerViewfinder {
    val viewfinder = AimerViewfinderHolder()
    resultHolder.holder = viewfinder

    // The cast throws ClassCastException if the wrapped object is not an aimer viewfinder, and by
    // then the result holder has already been overwritten.
    val native = viewfinder.value.impl as NativeAimerViewfinder

    proxyCache.put(NativeAimerViewfinder::class, native, viewfinder)
    return native
  }

  override fun createNoViewfinder(): NativeNoViewfinder {
    val viewfinder = a_2()
    resultHolder.holder = viewfinder

    val native = viewfinder.a.b as NativeNoViewfinder

    proxyCache.put(NativeNoViewfinder::class, native, viewfinder)
    return native
  }

  override fun createRectangularViewfinder(
    style: NativeRectangularViewfinderStyle,
    lineStyle: NativeRectangularViewfinderLineStyle
  ): NativeRectangularViewfinder {
    // Both whens are exhaustive over the native enums, so a new native constant stops compilation
    // here instead of falling through to a default.
    val ktStyle =
      when (style) {
        NativeRectangularViewfinderStyle.SQUARE -> RectangularStyle.SQUARE
        NativeRectangularViewfinderStyle.ROUNDED -> RectangularStyle.ROUNDED
      }
    val ktLineStyle =
      when (lineStyle) {
        NativeRectangularViewfinderLineStyle.LIGHT -> RectangularLineStyle.LIGHT
        NativeRectangularViewfinderLineStyle.BOLD -> RectangularLineStyle.BOLD
      }

    // Unlike the other create methods, this one makes the native viewfinder before any wrapper
    // exists.
    val viewfinder =
      NativeRectangularViewfinder.createForStyles(
        BarcodeUtils.toNativeViewfinderStyle(ktStyle),
        DrawDataBuilder.toNative(ktLineStyle)
      )

    val wrapper = ObjectWrapper()
    wrapper.target = TaggedHolder(viewfinder)
    resultHolder.holder = wrapper

    // The native object is read back through the wrapper, so the cache holds exactly what the
    // wrapper holds.
    val native = (wrapper.target as TaggedHolder).impl as NativeRectangularViewfinder

    proxyCache.put(NativeRectangularViewfinder::class, native, wrapper)
    return native
  }

  override fun createTargetAimerViewfinder(): NativeTargetAimerViewfinder {
    val viewfinder = DelegatingHost(8)
    resultHolder.holder = viewfinder

    // Two casts reach the native viewfinder, and if either fails it throws after the result holder
    // is set.
    val native = (viewfinder.delegate as FloatPropertyWrapper).viewfinder as NativeTargetAimerViewfinder

    proxyCache.put(NativeTargetAimerViewfinder::class, native, viewfinder)
    return native
  }
}
