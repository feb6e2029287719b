// Stand-in for Compose's saveable state registry holder (renamed package "saving"): the values
// saved under each key.
package saving

class StateRegistryHolder {
    @JvmField
    val registry = HashMap<String, Any?>()
}
