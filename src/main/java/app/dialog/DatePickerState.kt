package app.dialog

import java.util.TimeZone

/**
 * The date picker's state: o() is the time zone the wheels show, and selected holds each wheel's
 * selected value as the shared value-changed listener last read it.
 */
class DatePickerState(@JvmField var timeZone: TimeZone = TimeZone.getDefault()) {
    @JvmField
    val selected: HashMap<Any, String> = HashMap()

    fun o(): TimeZone = timeZone
}
