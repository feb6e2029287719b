// Stand-in for kotlinx.coroutines' CompletableDeferred as the merged code calls it (renamed package
// async): completed once, with a value; later completions are ignored.
package async

class CompletableResult {
    var value: Any? = null
        private set
    var isCompleted = false
        private set

    fun complete(value: Any?): Boolean {
        if (isCompleted) {
            return false
        }
        this.value = value
        isCompleted = true
        return true
    }
}
