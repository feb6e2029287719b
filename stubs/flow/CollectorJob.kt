// Stand-in for a flow library's collecting job (renamed package flow): its owner is told when the
// collection finishes (cancelled or not, and the cause).
package flow

class CollectorJob(val owner: Owner) {
    fun interface Owner {
        fun finish(cancelled: Boolean, cause: Throwable?)
    }
}
