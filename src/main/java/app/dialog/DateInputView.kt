package app.dialog

import android.content.Context
import android.widget.DatePicker
import java.util.Calendar

/** The date picker dialog's view: getDate() is the picked day, at midnight, in epoch milliseconds. */
class DateInputView(context: Context) : DatePicker(context) {
    fun getDate(): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, dayOfMonth)
        return calendar.timeInMillis
    }
}
