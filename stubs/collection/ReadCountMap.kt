// Stand-in for Compose's object-to-int map of reads (renamed package collection): how often, or at
// which token, each state object was read.
package collection

class ReadCountMap {
    val reads = HashMap<Any?, Int>()

    operator fun get(key: Any?): Int? = reads[key]

    operator fun set(key: Any?, value: Int) {
        reads[key] = value
    }
}
