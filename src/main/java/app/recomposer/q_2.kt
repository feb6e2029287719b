package app.recomposer

/**
 * A composer that composes each group once, in call order, with no Compose runtime behind it:
 * nothing is skipped and nothing is recomposed. Remembered values live in slots read in call order,
 * and composition locals are provided for the duration of a provider's content.
 */
class q_2 : m {
    private val slots = ArrayList<Any?>()
    private var cursor = 0
    private val groupKeys = ArrayDeque<Int>()
    private val restartScopes = ArrayDeque<r0_2?>()
    private val providedLocals = HashMap<Any, ArrayDeque<Any?>>()

    /** Starts a restartable group; its scope is handed out by [r]. */
    fun T(key: Int): m {
        groupKeys.addLast(key)
        restartScopes.addLast(r0_2())
        return this
    }

    /** Ends the current restartable group and returns its scope. */
    fun r(): r0_2? {
        groupKeys.removeLastOrNull()
        return restartScopes.removeLastOrNull()
    }

    /** Starts a replaceable group, ended by [p]. */
    fun S(key: Int) {
        groupKeys.addLast(key)
    }

    /** Ends the current replaceable group. */
    fun p(isNode: Boolean) {
        groupKeys.removeLastOrNull()
    }

    /** Whether the current group may be skipped: never, as every group is composed afresh. */
    fun x(): Boolean = false

    /** Skips to the end of the current group; there is nothing composed to skip over. */
    fun L() {}

    /** The next remembered value, or [a0.l_2.a] when the slot was never written. */
    fun G(): Any? {
        if (cursor == slots.size) {
            slots.add(a0.l_2.a)
        }
        return slots[cursor++]
    }

    /** Replaces the value read last by [G]. */
    fun b0(value: Any?) {
        check(cursor > 0) { "No remembered value was read before it was updated" }
        slots[cursor - 1] = value
    }

    /** Whether [value] differs from the one this slot held; the slot then keeps [value]. */
    fun h(value: Any?): Boolean {
        val previous = G()
        if (previous != value) {
            b0(value)
            return true
        }
        return false
    }

    fun d(value: Int): Boolean = h(value)

    fun f(value: Any?): Boolean = h(value)

    fun g(value: Boolean): Boolean = h(value)

    /** The current value of the composition local [local], or null when none is provided. */
    fun k(local: Any): Any? = current(local)

    /** Makes [value] the current value of [local] until [endProviding] is called for it. */
    fun startProviding(local: Any, value: Any?) {
        providedLocals.getOrPut(local) { ArrayDeque() }.addLast(value)
    }

    fun endProviding(local: Any) {
        providedLocals[local]?.removeLastOrNull()
    }

    /** Whether a value of [local] is provided here. */
    fun isProvided(local: Any): Boolean = providedLocals[local]?.isNotEmpty() == true

    /** The innermost provided value of [local], or null. */
    fun current(local: Any): Any? = providedLocals[local]?.lastOrNull()
}
