/*
 * Collects the flow with a TokenCollectorRecord for owner and never returns normally.
 */
package app.bridge2

import flows.DataFlow

class FlowCollector(private val flow: DataFlow, private val owner: BridgeOwner) {
    suspend fun collectOwner(): Nothing = flow.collect(TokenCollectorRecord(0, owner))
}
