/*
 * Supplies the wall-clock millisecond source as a plain function value.
 */
package app.imageloader

@Suppress("FunctionName")
internal fun CurrentTimeMillisFunction(): () -> Long = System::currentTimeMillis
