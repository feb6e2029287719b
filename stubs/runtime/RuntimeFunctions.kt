/*
 * Stand-in for Compose runtime's top-level functions (renamed package "runtime").
 */
package runtime

import app.recomposer.BooleanState
import app.recomposer.ComposerImpl
import composeruntime.StateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import snapshot.SnapshotIntState
import snapshot.SnapshotMutableState

object RuntimeFunctions {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: MutationPolicy<Any?>): BooleanState = SnapshotMutableState(value, policy)

    /**
     * The changed flags a restarted group passes on. This composer never skips, so what the flags
     * say about the parameters changes nothing and they are passed on as they are.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    /** A state holding the latest value: the state is remembered, its value replaced on each call. */
    class UpdatedState(@JvmField var current: Any?) : StateValue {
        override fun getValue(): Any? = current
    }

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerImpl): StateValue {
        var state = composer.rememberedValue()
        if (state !is UpdatedState) {
            state = UpdatedState(value)
            composer.updateRememberedValue(state)
        }
        state.current = value
        return state
    }

    @JvmStatic
    fun mutableIntState(value: Int): Any = SnapshotIntState(value)

    /** Values are the same only when they are the same object. */
    @JvmStatic
    fun referentialPolicy(): Any = MutationPolicy<Any?> { a, b -> a === b }

    /** The equality policy derived states use unless told otherwise: equal values are the same. */
    @JvmStatic
    fun prepareDerived(): Any = MutationPolicy.structural

    /** [derivedState] under the other name the tree calls it by. */
    @JvmStatic
    fun derivedOf(policy: MutationPolicy<Any?>, calculation: () -> Any?): StateValue = derivedState(policy, calculation)

    /** A state whose value is [calculation]'s result, worked out on each read. */
    @JvmStatic
    fun derivedState(policy: MutationPolicy<Any?>, calculation: () -> Any?): StateValue =
        object : StateValue {
            override fun getValue(): Any? = calculation()
        }

    /** The scope effects launched from the composition run in: the main thread, until cancelled. */
    @JvmStatic
    fun createCompositionScope(composer: ComposerImpl): Any = CoroutineScope(Dispatchers.Main.immediate + Job())
}
