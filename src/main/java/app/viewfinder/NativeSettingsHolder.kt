package app.viewfinder

/**
 * Receives the object the viewfinder deserializer helper made last (holder); as a web message
 * port's wrapper it keeps the port (port).
 */
class NativeSettingsHolder {
    var holder: Any? = null
    var port: Any? = null

    constructor()

    constructor(holder: Any?) {
        this.holder = holder
    }
}
