package app.progress

import f.F_2

/** The default of [activityLocal]: no back dispatcher owner was provided. */
object ActivityDefault {
    @JvmField
    val nullActivity: () -> F_2? = { null }
}
