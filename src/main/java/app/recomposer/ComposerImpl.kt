package app.recomposer

/**
 * A composer that composes each group once, in call order, with no Compose runtime behind it:
 * nothing is skipped and nothing is recomposed. Remembered values live in slots read in call order,
 * and composition locals are provided for the duration of a provider's content.
 */
class ComposerImpl : Composer {
    private val slots = ArrayList<Any?>()
    private var cursor = 0
    private val groupKeys = ArrayDeque<Int>()
    private val restartScopes = ArrayDeque<RestartScope?>()
    private val providedLocals = HashMap<Any, ArrayDeque<Any?>>()

    /** Starts a restartable group; its scope is handed out by [r]. */
    fun T(key: Int): Composer {
        groupKeys.addLast(key)
        restartScopes.addLast(RestartScope())
        return this
    }

    /** Ends the current restartable group and returns its scope. */
    fun r(): RestartScope? {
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

    // The same calls under the readable names that the renamed Compose code uses.

    /** Starts a restartable group ([T]). */
    fun startRestartGroup(key: Int): Composer = T(key)

    /** Ends the current restartable group and returns its scope ([r]). */
    fun endRestartGroup(): RestartScope? = r()

    /** Whether the current group may be skipped ([x]); a function so named, as callers call it. */
    fun getSkipping(): Boolean = x()

    /** Whether the current group may be skipped ([x]). */
    fun isSkipping(): Boolean = x()

    // The same, read as a property (its JVM getter takes another name, getSkipping() being taken).
    val skipping: Boolean
        @JvmName("skippingValue") get() = x()

    fun skipToGroupEnd() = L()

    fun startReplaceGroup(key: Int) = S(key)

    /** Starts the group that computes a composable's default arguments. */
    fun startDefaults() = S(DEFAULTS_KEY)

    fun endDefaults() = p(false)

    /** Whether defaults must be computed again: always, as this composer keeps none across skips. */
    fun getDefaultsInvalid(): Boolean = !x()

    fun startReplaceableGroup(key: Int) = S(key)

    /** Starts the group of a reusable node, ended by [end] with true. */
    fun startReusableNode() = S(REUSABLE_NODE_KEY)

    /** Ends the current group ([p]). */
    fun end(isNode: Boolean) = p(isNode)

    fun rememberedValue(): Any? = G()

    fun updateRememberedValue(value: Any?) = b0(value)

    fun changed(value: Any?): Boolean = h(value)

    fun changed(value: Int): Boolean = h(value)

    fun changed(value: Boolean): Boolean = h(value)

    fun changed(value: Long): Boolean = h(value)

    fun changed(value: Float): Boolean = h(value)

    /** Like [changed], but compares by identity. */
    fun changedInstance(value: Any?): Boolean {
        val previous = G()
        if (previous !== value) {
            b0(value)
            return true
        }
        return false
    }

    /** The current value of [local] ([k]). */
    fun consume(local: Any): Any? = k(local)

    /** Whether the composer is writing slots it has not read before, i.e. composing new content. */
    val inserting: Boolean
        get() = cursor >= slots.size

    /** A hash of the keys of the groups open now, which tells the place in the composition apart. */
    val compoundKeyHash: Int
        get() = groupKeys.fold(0) { hash, key -> Integer.rotateLeft(hash, 3) xor key }

    /** The nodes created by [createNode], in creation order. */
    val nodes = ArrayList<Any?>()

    /** Creates the node of the reusable node group just started. */
    fun createNode(factory: () -> Any?) {
        nodes.add(factory())
    }

    /** Reuses the node already created for this group; nothing was kept to reuse, so nothing happens. */
    fun useNode() {}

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

    /** The composition locals provided here now, each with its innermost value. */
    fun currentLocals(): Map<Any, Any?> =
        providedLocals.filterValues { it.isNotEmpty() }.mapValues { it.value.last() }

    /** The innermost provided value of [local], or null. */
    fun current(local: Any): Any? = providedLocals[local]?.lastOrNull()

    private companion object {
        // The group key Compose gives reusable node groups.
        const val REUSABLE_NODE_KEY = 125

        // The group key Compose gives a default-arguments group.
        const val DEFAULTS_KEY = -127
    }
}
