package app.holder

import date.format.DateTimeKind
import java.util.Locale

/**
 * The date picker's state as its wheel order reads it: the locale, the picker mode, the helper
 * that says whether the locale uses AM/PM, and where the hour format comes from.
 */
class CameraSource(
    private val locale: Locale,
    private val mode: DateTimeKind,
    var amPmHelper: Any?,
    var hourFormatSource: Any?
) {
    fun locale(): Locale = locale

    fun mode(): DateTimeKind = mode
}
