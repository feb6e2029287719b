package app.barcode4

/**
 * A holder that serves in several roles: it hands out the instance it was given (get), and it
 * carries the quadrilateral mapper a scanner maps barcode locations with.
 */
open class MultiRoleHolder(private val instance: Any?) {
    @JvmField
    var quadrilateralMapper: Any? = null

    fun get(): Any? = instance
}
