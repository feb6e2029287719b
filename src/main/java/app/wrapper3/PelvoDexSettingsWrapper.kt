package app.wrapper3

import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSettings

/**
 * The public barcode check settings around the native settings object, which it keeps as
 * settingsProxy.a.
 */
class PelvoDexSettingsWrapper(settings: NativePelvoDexSettings) {
    /** Handle on the native settings, read as settingsProxy.a. */
    class SettingsProxy(@JvmField val a: NativePelvoDexSettings)

    val settingsProxy: SettingsProxy = SettingsProxy(settings)

    /** New settings with the native engine's defaults, as the check deserializer makes them. */
    constructor() : this(NativePelvoDexSettings.create())
}
