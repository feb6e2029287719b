// Stand-in for the work library's work spec helpers (renamed package utils): the id of the work a
// request runs, read from the request's extra (its work spec, or the id itself).
package utils

object DensityMath {
    class WorkId(val name: String)

    @JvmStatic
    fun fromExtra(extra: Any?): WorkId = WorkId((extra as? WorkId)?.name ?: extra.toString())
}
