package app.network

/**
 * The state of one network request; failed is set once it has failed.
 */
class RequestState {
    @JvmField
    var failed = false
}
