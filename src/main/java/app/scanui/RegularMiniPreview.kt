/*
 * Mini preview layout that adds nothing to the base layout's image handling.
 */
package app.scanui

import android.content.Context

class RegularMiniPreview(val previewContext: Context, variant: Int) : MiniPreviewLayout(previewContext)
