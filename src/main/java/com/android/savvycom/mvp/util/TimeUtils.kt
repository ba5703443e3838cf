/*
 * Turns epoch-millisecond timestamps and ISO 8601 strings into display text, mostly through
 * SimpleDateFormat instances shared in this object. Most format helpers set their formatter's time
 * zone to the device default just before formatting, so each result follows the current zone.
 * ISO8601_PARSER is the exception: getCurrentTimeISO8601Long(String) sets it to UTC and leaves it
 * so, which changes what getCurrentTimeISO8601(Long) prints afterwards. The two getTime overloads
 * build relative labels such as minutes ago or yesterday, and the String overload first converts
 * its input through parseDateTimeString.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import com.android.savvycom.mvp.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    val FORMAT_DATE_CONTACT_12H = "MMM dd, yyy, h:mm aaa"
    val FORMAT_DATE_CONTACT_24H = "MMM dd, yyy, HH:mm"
    val FORMAT_DATE_INSTRUCTOR = "MMMM yyyy"
    val FORMAT_DATE_UPCOMING = "MMMM dd"
    val FORMAT_START_DATE_BOOKING =
        "EEE, MMM dd, yyy, h:mm aaa"
    val FORMAT_START_DATE_BOOKING_24H =
        "EEE, MMM dd, yyy, HH:mm"
    val FORMAT_TIME_UPCOMING = "h:mm a"
    val FORMAT_TIME_UPCOMING_INSTRUCTOR = "h:mm"
    val FORMAT_TIME_UPCOMING_INSTRUCTOR_AM_PM = "a"
    val ISO8601_PARSER8601_PARSER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val ISO8601_PARSER = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    val ISO8601_PARSER_WITH_MS =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
    val H_MM_A = SimpleDateFormat("hh:mm a", Locale.getDefault())
    val H_MM_24h = SimpleDateFormat("HH:mm", Locale.getDefault())
    val MMMM_DD_YYYY = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
    val EEEE = SimpleDateFormat("EEEE", Locale.getDefault())
    val YYYY_MM_DD_HH_MM = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val YYYY_MM_DD_HH_MM_SS = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val DD_MM_YYYY = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val DATE_TIME_INVITE_DETAIL =
        SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
    val MMM_D = SimpleDateFormat("MMM d", Locale.getDefault())
    val MMMM_DD_YYYY_EXPIRY =
        SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
    val formatMonthCalendar = SimpleDateFormat(FORMAT_DATE_INSTRUCTOR, Locale.getDefault())

    /**
     * Builds a new formatter on each call, so any pattern string can be passed; time is in epoch
     * milliseconds and is rendered in the device default zone.
     */
    fun pareTimeToString(time: Long, dateFormat: String): String {
        val format = SimpleDateFormat(dateFormat, Locale.getDefault())
        format.timeZone = TimeZone.getDefault()
        return format.format(Date(time))
    }

    /**
     * Formats as weekday, month, day and year; the Calendar round trip keeps the instant as given,
     * so the result depends only on time and the default zone.
     */
    fun getTimeInviteDetail(time: Long): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        DATE_TIME_INVITE_DETAIL.timeZone = TimeZone.getDefault()
        return DATE_TIME_INVITE_DETAIL.format(messageCal.time)
    }


    fun parseTimeInvite(time: Long): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        MMM_D.timeZone = TimeZone.getDefault()
        return MMM_D.format(messageCal.time)
    }

    /**
     * Unlike the other helpers this does not set the formatter's zone, so the output uses whatever
     * zone ISO8601_PARSER last held, which is UTC once the String overload of
     * getCurrentTimeISO8601Long has run.
     */
    fun getCurrentTimeISO8601(time: Long): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        return ISO8601_PARSER.format(messageCal.time)
    }

    /**
     * Sets and reads back the same millisecond value, so the result always equals the argument.
     */
    fun getCurrentTimeISO8601Long(time: Long): Long {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        return messageCal.timeInMillis
    }

    /**
     * Parses only the seconds-precision pattern with an offset; a string that does not match
     * throws ParseException to the caller, and the UTC zone set here stays on the shared parser.
     */
    @Throws(ParseException::class)
    fun getCurrentTimeISO8601Long(time: String): Long {
        ISO8601_PARSER.timeZone = TimeZone.getTimeZone("UTC")
        val date = ISO8601_PARSER.parse(time)
        return date.time
    }

    fun getTimeFormat(time: Long): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        H_MM_A.timeZone = TimeZone.getDefault()
        return H_MM_A.format(messageCal.time)
    }

    fun getTimeFormat_YYYY_DD_MM_HH_MM(time: Long): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        YYYY_MM_DD_HH_MM.timeZone = TimeZone.getDefault()
        return YYYY_MM_DD_HH_MM.format(messageCal.time)
    }

    fun getTimeFormatCheckTime(time: Long): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        YYYY_MM_DD_HH_MM_SS.timeZone = TimeZone.getDefault()
        return YYYY_MM_DD_HH_MM_SS.format(messageCal.time)
    }

    /**
     * Returns a relative label for time in epoch milliseconds: today gives hours, minutes or just
     * now, the previous day of the same year gives yesterday, two or three days back gives a day
     * count, and anything else gives a dd/MM/yyyy date.
     */
    fun getTime(time: Long, context: Context): String {
        val messageCal = Calendar.getInstance(Locale.getDefault())
        messageCal.timeInMillis = time
        val day = messageCal[Calendar.DAY_OF_YEAR]
        val year = messageCal[Calendar.YEAR]
        val nowCal = Calendar.getInstance(Locale.getDefault())
        val nowDay = nowCal[Calendar.DAY_OF_YEAR]
        val nowYear = nowCal[Calendar.YEAR]
        val date: String
        // Days are compared only within the same calendar year, so a time from the last day of one
        // year viewed on the first day of the next fails every relative branch and is shown as a
        // date.
        date = if (year == nowYear && day == nowDay) {
            // A time later than now gives a negative diff and falls through to just now; the
            // divisions below truncate, so a diff of 2.9 hour units reports 2.
            val diff = Date().time - messageCal.timeInMillis
            if (diff > DateUtils.HOUR) {
                val hours = diff / DateUtils.HOUR
                if (hours > 1) hours.toString() + context.getString(R.string.hour_ago)
                else context.getString(R.string.a_hour_ago)
            } else if (diff > DateUtils.MINUTE) {
                val minutes = diff / DateUtils.MINUTE
                if (minutes > 1) minutes.toString() + context.getString(R.string.mins_ago)
                else context.getString(R.string.a_min_ago)
            } else {
                context.getString(R.string.just_now)
            }
        } else if (year == nowYear && day == nowDay - 1) {
            context.getString(R.string.yesterday)
        } else if (year == nowYear && day > nowDay - 4 && day < nowDay) {
            // Example: nowDay 100 and day 98 give days 2 and a label of 2 followed by the days_ago
            // text.
            val days = nowDay - day
            if (days == 1) context.getString(R.string.yesterday)
            else days.toString() + context.getString(R.string.days_ago)
        } else {
            "dd/MM/yyyy"
        }
        // The final branch stores the pattern itself as a marker; only that exact string makes the
        // instant be formatted as a date with the default locale and zone.
        return if (date == "dd/MM/yyyy") SimpleDateFormat(date).format(messageCal.timeInMillis) else date
    }

    /**
     * Applies the same same-year, same day-of-year test as the today branch of getTime.
     */
    fun isTodayTime(time: Long): Boolean {
        val messageCal = Calendar.getInstance()
        messageCal.timeInMillis = time
        val day = messageCal[Calendar.DAY_OF_YEAR]
        val year = messageCal[Calendar.YEAR]
        val nowCal = Calendar.getInstance()
        val nowDay = nowCal[Calendar.DAY_OF_YEAR]
        val nowYear = nowCal[Calendar.YEAR]
        return year == nowYear && day == nowDay
    }

    /**
     * Compares day of year minus one within the same year, so on the first day of a year this is
     * never true.
     */
    fun isYesterdayTime(time: Long): Boolean {
        val messageCal = Calendar.getInstance()
        messageCal.timeInMillis = time
        val day = messageCal[Calendar.DAY_OF_YEAR]
        val year = messageCal[Calendar.YEAR]
        val nowCal = Calendar.getInstance()
        val nowDay = nowCal[Calendar.DAY_OF_YEAR]
        val nowYear = nowCal[Calendar.YEAR]
        return year == nowYear && day == nowDay - 1
    }

    /**
     * Gives the same labels as the Long overload; an empty or unparsable string makes
     * parseDateTimeString return 0, which is then formatted as the dd/MM/yyyy date of instant 0.
     */
    fun getTime(time: String, context: Context): String {
        val messageCal = Calendar.getInstance()
        messageCal.timeInMillis = parseDateTimeString(time)
        val day = messageCal[Calendar.DAY_OF_YEAR]
        val year = messageCal[Calendar.YEAR]
        val nowCal = Calendar.getInstance()
        val nowDay = nowCal[Calendar.DAY_OF_YEAR]
        val nowYear = nowCal[Calendar.YEAR]
        val date: String
        date = if (year == nowYear && day == nowDay) {
            val diff = Date().time - messageCal.timeInMillis
            if (diff > DateUtils.HOUR) {
                val hours = diff / DateUtils.HOUR
                if (hours > 1) hours.toString() + context.getString(R.string.hour_ago)
                else context.getString(R.string.a_hour_ago)
            } else if (diff > DateUtils.MINUTE) {
                val minutes = diff / DateUtils.MINUTE
                if (minutes > 1) minutes.toString() + context.getString(R.string.mins_ago)
                else context.getString(R.string.a_min_ago)
            } else {
                context.getString(R.string.just_now)
            }
        } else if (year == nowYear && day == nowDay - 1) {
            context.getString(R.string.yesterday)
        } else if (year == nowYear && day > nowDay - 4 && day < nowDay) {
            val days = nowDay - day
            if (days == 1) context.getString(R.string.yesterday)
            else days.toString() + context.getString(R.string.days_ago)
        } else {
            "dd/MM/yyyy"
        }
        return if (date == "dd/MM/yyyy") SimpleDateFormat(date).format(messageCal.timeInMillis) else date
    }

    /**
     * Returns epoch milliseconds, or 0 for an empty string or when neither ISO pattern parses.
     */
    fun parseDateTimeString(dateTime: String): Long {
        var dateTime = dateTime
        if (TextUtils.isEmpty(dateTime)) return 0
        // Replaces a Z with an explicit offset and appends one when no plus sign is present, so
        // the zone field the parsers expect is filled.
        dateTime = dateTime.replace("Z", "+00:00")
        if (!dateTime.contains("+")) dateTime += "+00:00"
        return try {
            // The seconds-only pattern is tried first; input with fractional seconds fails it and
            // is retried with the millisecond pattern.
            ISO8601_PARSER.parse(dateTime).time
        } catch (e: ParseException) {
            try {
                ISO8601_PARSER_WITH_MS.parse(dateTime).time
            } catch (e2: ParseException) {
                0L
            }
        }
    }


    /**
     * Takes time in seconds rather than milliseconds, hence the multiplication. Example: a local
     * time of 1:05 PM formats as "1:05 PM" and splits into Pair("1:05", "PM").
     */
    fun getHour(time: Long): Pair<String, String> {
        try {
            val cal = Calendar.getInstance()
            cal.timeInMillis = time * 1000
            val dateString =
                DateFormat.format("h:mm a", cal).toString()
            val dateList = dateString.split(" ")
            return Pair(dateList[0], dateList[1])
        } catch (ex: Exception) {
            return Pair("", "")
        }
    }
}
