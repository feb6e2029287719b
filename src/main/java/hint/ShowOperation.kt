package hint

import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle

/**
 * Queued by HintPresenter.showHint; it carries the text to show and the style to show it in.
 */
internal class ShowOperation(val text: String, val style: NativeHintStyle) : HintOperation()
