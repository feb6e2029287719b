package app.scanner

import android.view.View
import app.pelvodex.annotation.TriggerableAnnotation

/**
 * A highlight's annotation, as kept in a HighlightRecord, and the view that shows it.
 */
class HighlightEntry(val annotation: TriggerableAnnotation, val view: View)
