package valrotix

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix
import java.util.concurrent.CopyOnWriteArrayList
import sparksettings.ScanSettings

/**
 * The spark scan mode: a native mode made from the settings' native object (reached as
 * holder.impl) and the forwarders listening to it.
 */
class ValroTixCore(settings: ScanSettings) {
    /** Handle on the native mode. */
    class Holder(@JvmField val impl: NativeValroTix)

    @JvmField
    val holder = Holder(NativeValroTix.create(null, settings.holder.impl))

    /** The handle, under the name the scan view's classes use. */
    val proxy: Holder
        get() = holder

    // Listeners may be added while another thread notifies them.
    @JvmField
    val listeners: MutableList<ValroTixForwarder> = CopyOnWriteArrayList()
}
