package com.android.savvycom.mvp.util.extension

import com.android.savvycom.mvp.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date as a Calendar in the given time zone, or the device's when none is given.
 */
fun Date.toCalendar(timeZone: String? = null): Calendar {
    val calendar = if (timeZone.isNullOrEmpty()) {
        Calendar.getInstance()
    } else {
        Calendar.getInstance(TimeZone.getTimeZone(timeZone))
    }
    calendar.time = this
    return calendar
}

fun Date.toStringFormat(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * Two digits at least: 5 gives "05".
 */
fun Int.toStringTime(): String {
    return String.format(Locale.US, "%02d", this)
}

/**
 * The calendar's date and time of day read as a time in timeZone, written in format (ISO 8601 in
 * GMT by default) for a request.
 */
fun Calendar.toDateTimeRequest(format: String? = null, timeZone: String?): String {
    val zoned = if (timeZone.isNullOrEmpty()) {
        Calendar.getInstance()
    } else {
        Calendar.getInstance(TimeZone.getTimeZone(timeZone))
    }
    zoned.clear()
    zoned.set(
        get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH),
        get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND)
    )
    val sdf = SimpleDateFormat(format ?: DateUtils.DATE_FORMAT_ISO_8601, Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    return sdf.format(zoned.time)
}

/**
 * Milliseconds of an ISO 8601 (GMT) date; 0 when it is missing or does not parse.
 */
fun String?.iso8601ToTimeStamp(): Long {
    if (this.isNullOrEmpty()) return 0
    return try {
        val sdf = SimpleDateFormat(DateUtils.DATE_FORMAT_ISO_8601, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        sdf.parse(this)?.time ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * An ISO 8601 (GMT) date written in outputFormat in the device's time zone, with month and day
 * names in locale; "" when it is missing or does not parse.
 */
fun String?.iso8601ToTimeString(
    locale: Locale = Locale.getDefault(),
    outputFormat: String = "dd MMM yyyy"
): String {
    if (this.isNullOrEmpty()) return ""
    val timeStamp = iso8601ToTimeStamp()
    if (timeStamp == 0L) return ""
    return SimpleDateFormat(outputFormat, locale).format(Date(timeStamp))
}
