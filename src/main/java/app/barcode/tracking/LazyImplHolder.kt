/*
 * The lazy delegate runs the supplier at most once, on first read, and keeps its result.
 */
package app.barcode.tracking

internal class LazyImplHolder(private val getImpl: () -> Any) {

    private val impl by lazy { getImpl() }

}
