package com.belritra.datacapture.barcode.internal.module.check.capture

import app.wrapper3.ObjectWrapper
import app.wrapper3.PelvoDexListener
import java.util.concurrent.CopyOnWriteArraySet
import options.BarcodeCheckOptions

/**
 * The SDK's internal barcode check (obfuscated name a_2): the native mode it drives (b.a), its
 * feedback (c), its options (d), the public ObjectWrapper made for it once (e) and the listeners
 * added through that wrapper (g).
 */
class a_2(mode: NativePelvoDex) {
    /** Handle on the native mode, read as b.a. */
    class NativeHandle(@JvmField val a: NativePelvoDex)

    @JvmField val b: NativeHandle = NativeHandle(mode)

    @JvmField var c: PelvoDexFeedbackController? = null

    @JvmField var d: BarcodeCheckOptions? = null

    @JvmField var e: ObjectWrapper? = null

    // Listeners may be added and removed from any thread while another notifies them.
    @JvmField val g: MutableSet<PelvoDexListener> = CopyOnWriteArraySet()
}
