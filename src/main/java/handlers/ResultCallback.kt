package handlers

/** Takes the two values of a finished computation. */
fun interface ResultCallback {
    fun invoke(primary: Any?, secondary: Any?)
}
