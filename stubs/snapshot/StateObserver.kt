// Stand-in for Compose's snapshot state observer (renamed package snapshot): records which state
// objects each scope reads. currentMap is the map of the scope being observed now.
package snapshot

import collection.ReadCountMap

class StateObserver {
    val lock = Any()

    var currentMap: ObservedScopeMap? = null

    class ObservedScopeMap {
        var currentScope: Any? = null
        var currentToken: Int = 0
        var currentReads: ReadCountMap? = null
        val scopeReads = HashMap<Any?, ReadCountMap>()

        // Keeps the token of the latest read of value in scope.
        fun recordRead(value: Any?, token: Int, scope: Any?, reads: ReadCountMap) {
            reads[value] = token
            scopeReads[scope] = reads
        }
    }
}
