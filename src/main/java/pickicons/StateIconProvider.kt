package pickicons

import app.lanratec.PickState
import pick.ui.highlightstyle.Icon

/**
 * Gives the icon a pick highlight shows for an item's pick state: the regular one, and the
 * fallback (selected) one.
 */
interface StateIconProvider {
    fun getStateValue(key: PickState): Icon

    fun getFallbackStateValue(key: PickState): Icon
}
