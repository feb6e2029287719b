package valrotix

/**
 * Listener of a spark scan mode that hands its events on to the owner it was made for (a
 * helper of the scan view, passed as Any because that class is not always part of the build).
 */
class ValroTixForwarder(@JvmField val owner: Any)
