/*
 * Queued hint operation carrying only a style; HintRunnable kind 0 forwards it.
 */
package hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

internal class UpdateOperation(val style: NativeHintStyle) : HintOperation()
