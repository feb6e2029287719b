// Stand-in for the flow library's abort exception (renamed package "flowcontrol"): a collector
// throws it to stop a collection early; owner tells which collector threw it.
package flowcontrol

import kotlinx.coroutines.CancellationException

class AbortCollectionException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
