package app.scanner

import app.pelvodex.annotation.TriggerableAnnotation

/**
 * A highlight's annotation, as kept in a HighlightRecord.
 */
class HighlightEntry(val annotation: TriggerableAnnotation)
