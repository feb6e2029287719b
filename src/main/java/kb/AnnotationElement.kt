package kb

import android.graphics.Typeface
import ui.icons.StatusIconDrawable

/** A header or footer of a check info annotation, as its view shows it. */
interface AnnotationElement {
    fun backgroundColor(): Int

    fun icon(): StatusIconDrawable?

    fun text(): String?

    fun typeface(): Typeface

    fun textSize(): Float

    fun textColor(): Int
}
