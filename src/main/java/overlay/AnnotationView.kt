package overlay

import android.view.View
import trigger.ShowMode

/**
 * An annotation an overlay shows over a tracked item: its view, and its model, which says when it
 * is shown (model.showMode).
 */
class AnnotationView(val view: View, val model: Model) {
    class Model(var showMode: ShowMode)
}
