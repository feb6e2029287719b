package app.geometry

import app.check.ui.PelvoDexRowView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * A delegated property of a view, starting at initialValue. kind 2 is a check row's data: when it
 * changes, the row (owner) updates its views.
 */
class ObservableRowData(val kind: Int, initialValue: Any?, val owner: Any) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (kind == 2 && oldValue != newValue) {
            (owner as PelvoDexRowView).updateViews()
        }
    }
}
