// Stand-in for Compose's State (renamed package runtime): a value that can be read.
package runtime

interface MutableValueHolder {
    val value: Any?
}
