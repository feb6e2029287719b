/*
 * Stand-in for Compose material3's coroutine that partly expands a bottom sheet (obfuscated v1_2,
 * package X); Kotlin, since it is a suspending function (of the coroutine scope). There is no animation
 * here: the sheet goes to PartiallyExpanded at once.
 */
package X

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class v1_2(private val sheetState: h2_2, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.currentValue = i2_2.PartiallyExpanded
    }
}
