package app.bridge2

/**
 * The kind-switched flow collector of this package under the name [FlowCollector] calls it:
 * kind 0 hands each value to a [FloatValueHolder]'s listener, here the [BridgeOwner].
 */
typealias TokenCollectorRecord = CollectorAdapter

/** The owner a [FlowCollector] hands values to: the float value holder of collector kind 0. */
typealias BridgeOwner = FloatValueHolder
