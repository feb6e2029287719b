// Stand-in for Compose's MutableState (renamed package runtime): a value that can be read and set.
package runtime

interface MutableState<T> {
    var value: T
}
