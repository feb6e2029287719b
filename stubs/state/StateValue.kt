// Stand-in for a renamed library's state value (package "state"): what a StateHolder holds.
package state

class StateValue(@JvmField val value: Any?)
