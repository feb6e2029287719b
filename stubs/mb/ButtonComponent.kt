/*
 * Stand-in for a button of the scanning SDK's popover annotations (obfuscated package mb): its
 * title, icon and description as set; listener is the popover's button listener, held weakly so the
 * button does not keep the popover alive. toSettings (createView) gives the action menu settings of
 * the button at index, enabled when the popover is interactive; the popover's config carries no
 * value the settings take, so their text style stays the menu's default.
 */
package mb

import android.content.Context
import android.graphics.drawable.Drawable
import app.actionmenu.ButtonSettings
import java.lang.ref.WeakReference

class ButtonComponent(
    var title: String = "",
    var icon: Drawable? = null,
    var description: String? = null,
) {
    @JvmField
    var listener: WeakReference<*>? = null

    fun toSettings(index: Int, config: Any?, interactive: Boolean): ButtonSettings =
        ButtonSettings(index, icon, title, description, enabled = interactive)

    fun createView(index: Int, context: Context, interactive: Boolean): ButtonSettings =
        ButtonSettings(index, icon, title, description, enabled = interactive)
}
