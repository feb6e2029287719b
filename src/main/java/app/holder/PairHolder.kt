package app.holder

/**
 * Two slots that are filled one after another: the biometric view model keeps the platform
 * authentication callback in [first] and the listener it reports to in [second].
 */
class PairHolder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null
}
