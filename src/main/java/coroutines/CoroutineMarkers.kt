package coroutines

/**
 * The coroutine markers that decompiled suspend code compares results with. COROUTINE_SUSPENDED is
 * the standard library's own marker, so a result from real suspend code compares equal to it.
 */
object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
