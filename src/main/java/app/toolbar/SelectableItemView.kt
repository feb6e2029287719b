/*
 * Shows an icon and a title, and switches both colors and the title text between a selected and an
 * unselected look based on the selected flag. Callers set selected, selectedText and
 * unselectedText first and then call updateAppearance. Setting the fields alone changes nothing on
 * screen.
 */
package app.toolbar

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SelectableItemView(context: Context) : LinearLayout(context) {

    private val icon: ImageView
    private val title: TextView
    @JvmField
    var selected = false
    var selectedText = ""
    var unselectedText = ""

    init {
        // inflate attaches the layout to this view, so the lookups search its children; the !!
        // throws if either id is absent from the layout.
        val view = inflate(context, R.layout.selectable_item_view, this)
        icon = view.findViewById<ImageView>(R.id.icon)!!
        title = view.findViewById<TextView>(R.id.title)!!
    }

    fun updateAppearance() {
        if (selected) {
            icon.setColorFilter(selectedColor)
            title.setTextColor(selectedColor)
            title.text = selectedText
            icon.isSelected = true
        } else {
            icon.setColorFilter(unselectedColor)
            title.setTextColor(unselectedColor)
            title.text = unselectedText
            icon.isSelected = false
        }
    }

    companion object {
        val selectedColor: Int = Color.parseColor("#FBC02C")
        val unselectedColor: Int = Color.parseColor("#FFFFFF")
    }
}
