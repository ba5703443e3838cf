/*
 * Groups stateless date and time helpers in one object: parsing and formatting with
 * SimpleDateFormat, Calendar arithmetic on days, months and years, and relative labels such as
 * today or N days ago. Every helper that formats or does calendar math builds a fresh
 * SimpleDateFormat or Calendar per call, so no formatter state is shared between calls. The
 * time-ago methods chain parseStringToDate, a UTC parse of the ISO pattern, isSameYear and
 * parseDateToString. The month picker round-trips its choice through "MM/yyyy" and "MMMM, yyyy"
 * text. Zones follow the device unless a zone id is passed or the method pins GMT or UTC.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.text.TextUtils
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.util.extension.isNull
import com.android.savvycom.mvp.util.extension.toCalendar
import com.whiteelephant.monthpicker.MonthPickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

object DateUtils {

    /**
     * Millisecond lengths as Int: 60 * 1000 for a minute, 60 minutes for an hour, 24 hours for a
     * day; DAY is the fixed 24-hour step used by the yesterday and tomorrow helpers below.
     */
    const val MINUTE = 60000

    const val HOUR = 3600000

    const val DAY = 86400000

    const val SECOND = 1000

    const val DEFAULT_DISPLAY_DATE_FORMAT = "yyyy-MM-dd"
    const val DEFAULT_DISPLAY_DATE_FORMAT_TIER = "yyyy/MM/dd"
    const val DATE_TIME_RECURRING = "dd MMM yyyy"
    const val DEFAULT_DISPLAY_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm"
    const val DEFAULT_DISPLAY_TIME_FORMAT = "HH:mm"
    const val DEFAULT_DETAIL_DISPLAY_DATE_TIME_FORMAT = "E, dd MMM yyyy, HH:mm"
    /**
     * Same span as DAY but typed Long, so arithmetic with it stays in Long.
     */
    const val DAY_MINI_SECOND = 24 * 60 * 60 * 1000L
    /**
     * The Z is quoted and so is literal text, not an offset; callers set a GMT or UTC zone on the
     * formatter to read it as UTC.
     */
    const val DATE_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * The aa marker follows HH, so the hour is 24-hour while an AM/PM label is still appended.
     */
    const val DATE_TIME_AGO_IN_YEAR = "MMM dd, HH:mm aa"
    const val DATE_TIME_AGO_OTHER_YEAR = "MMM dd,yyyy HH:mm aa"

    /**
     * Starts from the current moment, so the time of day stays at now and only the date fields
     * change. month is zero-based as in Calendar, so month 0 with day 5 formats as year-01-05;
     * Calendar is lenient by default, so day 32 of month 0 rolls over to February 1.
     */
    fun formatYMD(year: Int, month: Int, dayOfMonth: Int, format: String = DEFAULT_DISPLAY_DATE_FORMAT): String {
        val c = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(c.time)
    }

    /**
     * Null or empty input yields the current time instead of failing. Non-empty text that does not
     * match the format throws ParseException. An empty timeZone keeps the device zone.
     */
    fun parseStringToDate(value: String?, format: String = DEFAULT_DISPLAY_DATE_FORMAT, timeZone: String? = ""): Date {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // TextUtils.isEmpty treats null and "" alike, so both keep the device zone; an unknown id
        // makes TimeZone.getTimeZone fall back to GMT.
        if (!TextUtils.isEmpty(timeZone)) {
            sdf.timeZone = TimeZone.getTimeZone(timeZone)
        }
        // The empty test also catches null, so the second branch sees only non-empty text and the
        // else branch is never taken.
        return when {
            TextUtils.isEmpty(value) -> Date()
            value != null -> sdf.parse(value) ?: Date()
            else -> throw NullPointerException()
        }
    }

    fun parseDateToString(date: Date, format: String = DEFAULT_DISPLAY_DATE_FORMAT, tZone: String? = null): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Mirrors parseStringToDate: the zone is applied only for non-empty tZone, otherwise the
        // device zone is used.
        if (!TextUtils.isEmpty(tZone)) {
            sdf.timeZone = TimeZone.getTimeZone(tZone)
        }
        return sdf.format(date) ?: ""
    }

    /**
     * Both zones default to GMT, so an ISO server timestamp is reformatted without shift unless
     * outputTimeZone differs. Null or empty input becomes the current time in toFormat, and text
     * not matching fromFormat throws ParseException from parseStringToDate.
     */
    fun convertDateFormat(inputDate: String?, fromFormat: String = DATE_FORMAT_ISO_8601,
                          toFormat: String = DEFAULT_DETAIL_DISPLAY_DATE_TIME_FORMAT,
                          inputTimeZone: String? = "GMT", outputTimeZone: String? = "GMT"): String {
        val dateObject = parseStringToDate(inputDate, fromFormat, inputTimeZone)
        return parseDateToString(dateObject, toFormat, outputTimeZone)
    }

    /**
     * Empty input returns "". The day gap comes from a parse with the default yyyy-MM-dd pattern
     * in the device zone, which reads only the leading date part of an ISO string, while the shown
     * instant comes from a second full ISO parse in UTC.
     */
    fun convertTimeAgo(timeInServer: String): String {
        var result = ""
        if (!TextUtils.isEmpty(timeInServer)) {
            val dateServer = parseStringToDate(timeInServer)
            val timeDiff = getCurrentDateLong() - dateServer.time
            //convert to day
            val diffDates = TimeUnit.MILLISECONDS.toDays(timeDiff)

            val sdf = SimpleDateFormat(DATE_FORMAT_ISO_8601, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Three or more whole days back gives an absolute label, with the year only when it
            // differs from now. A gap of 2 days 23 hours truncates to 2 in toDays and stays
            // relative.
            if (diffDates >= 3) {
                val date = sdf.parse(timeInServer)
                val rightNow = getCurrentDate()
                if (isSameYear(date, rightNow)) {
                    result = parseDateToString(date, DATE_TIME_AGO_IN_YEAR)
                } else {
                    result = parseDateToString(date, DATE_TIME_AGO_OTHER_YEAR)
                }
            } else {
                val date = sdf.parse(timeInServer)
                val time = date.time
                val now = System.currentTimeMillis()
                // A future time is clamped to now so the platform never renders a future-tense
                // label; MINUTE_IN_MILLIS is the smallest unit reported.
                val ago = android.text.format.DateUtils.getRelativeTimeSpanString(if (time > now) now else time, now, android.text.format.DateUtils.MINUTE_IN_MILLIS)
                result = ago.toString()
            }
        }
        return result
    }

    /**
     * input is long
     */
    @Throws(ParseException::class)
    fun convertTimeAgoInputIsLong(timeMilisecond: Long): String {
        var result = ""
        if (!timeMilisecond.isNull()) {
            // The millis are first turned into an ISO string in UTC by formatDate, so the later
            // UTC parse reads back the same instant; from here the path matches convertTimeAgo.
            val dateInputString = formatDate(timeMilisecond, DATE_FORMAT_ISO_8601).toString()
            val dateServer = parseStringToDate(dateInputString)
            val timeDiff = getCurrentDateLong() - dateServer.time
            //convert to day
            val diffDates = TimeUnit.MILLISECONDS.toDays(timeDiff)

            val sdf = SimpleDateFormat(DATE_FORMAT_ISO_8601, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            if (diffDates >= 3) {
                val date = sdf.parse(dateInputString)
                val rightNow = getCurrentDate()
                if (isSameYear(date, rightNow)) {
                    result = parseDateToString(date, DATE_TIME_AGO_IN_YEAR)
                } else {
                    result = parseDateToString(date, DATE_TIME_AGO_OTHER_YEAR)
                }
            } else {
                val date = sdf.parse(dateInputString)
                val time = date.time
                val now = System.currentTimeMillis()
                // No clamp here, unlike convertTimeAgo, so a time after now yields a future-tense
                // span.
                val ago = android.text.format.DateUtils.getRelativeTimeSpanString(time, now, android.text.format.DateUtils.MINUTE_IN_MILLIS)
                result = ago.toString()
            }
        }
        return result
    }

    /**
     * Preselects the month and year read from currentMonth, which must be in "MMMM, yyyy" form in
     * the default locale; an empty string preselects now because parseStringToDate returns the
     * current time. clickChoiceTime gets the label, a 1-based month and the year; clickDismiss
     * runs when the dialog is dismissed.
     */
    fun createDialogMonthPicker(context: Context, currentMonth: String, clickChoiceTime: (String, selectMonth: Int, selectYear: Int) -> Unit,
                                clickDismiss: () -> Unit) {
        val c = Calendar.getInstance()
        val builder = MonthPickerDialog.Builder(context, object : MonthPickerDialog.OnDateSetListener {
            override fun onDateSet(selectedMonth: Int, selectedYear: Int) {
                // The picker reports a zero-based month; adding 1 fits the MM pattern, so month 0
                // of year Y becomes "1/Y", which in an English locale reformats as "January, Y".
                val selectedM = selectedMonth + 1
                val f = "$selectedM/$selectedYear"
                val time = parseStringToDate(f, "MM/yyyy")
                val firstMonthOfYear = parseDateToString(time, "MMMM, yyyy")
                clickChoiceTime(firstMonthOfYear, selectedM, selectedYear)
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH))

        // Reads a label in the same "MMMM, yyyy" form that onDateSet produces.
        val cal = parseStringToDate(currentMonth, "MMMM, yyyy").toCalendar()
        // Years are bounded to 2000..2200 and all twelve months are selectable.
        val dialog = builder.setActivatedMonth(cal.get(Calendar.MONTH)).setMinYear(2000).setActivatedYear(cal.get(Calendar.YEAR)).setMaxYear(2200).setMinMonth(0)
                .setTitle(context.getString(R.string.balance_select_month))
                .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
                .setMonthAndYearRange(Calendar.JANUARY, Calendar.DECEMBER, 2000, 2200)
                .build()
        dialog.setOnDismissListener {
            clickDismiss()
        }
        dialog.show()
    }

    /**
     * Hours are not wrapped at 24; minutes and seconds are remainders, with no zero-padding and
     * zero hours or minutes omitted. Example: 3,725,000 ms gives 1 h, 2 min, 5 s and "1:2' 5''";
     * 65,000 ms gives "1' 5''".
     */
    fun formateMilliSeccond(milliseconds: Long): String {
        var finalTimerString = ""
        var secondsString = ""

        // Convert total duration into time
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = (milliseconds % (1000 * 60 * 60)).toInt() / (1000 * 60)
        val seconds = ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000).toInt()
        // Add hours if there
        if (hours > 0) {
            finalTimerString = "$hours:"
        }

        if (minutes > 0) {
            finalTimerString += "$minutes' "
        }
        secondsString = "$seconds"
        finalTimerString = finalTimerString + secondsString + "''"

        // return timer string
        return finalTimerString
    }

    /**
     * Chooses a pattern by comparing day-of-year and year in the device zone, then formats date
     * with it; quoted words are emitted literally. Branches run in order within the same year:
     * same day gives Today at, one day earlier Yesterday at, 2 to 5 days earlier the weekday name,
     * and any later date also matches the weekday branch. Other same-year dates get month and day.
     * Another year, including last year's final days seen in early January, gets MMM dd yyyy with
     * no time. The time part follows the device 12/24-hour setting.
     */
    fun relativeTime(date: Long, context: Context): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        val dateOfYear = cal.get(Calendar.DAY_OF_YEAR)
        val year = cal.get(Calendar.YEAR)
        val today = Calendar.getInstance()
        val todayOfYear = today.get(Calendar.DAY_OF_YEAR)
        val todayYear = today.get(Calendar.YEAR)
        val pattern = StringBuilder()
        when {
            year == todayYear && dateOfYear == todayOfYear -> pattern.append("'Today at' ").append(if (!android.text.format.DateFormat.is24HourFormat(context))
                "hh:mm a" else "HH:mm")
            year == todayYear && dateOfYear == todayOfYear - 1 -> pattern.append("'Yesterday at' ").append(if (!android.text.format.DateFormat.is24HourFormat(context))
                "hh:mm a" else "HH:mm")
            year == todayYear && dateOfYear > todayOfYear - 6 -> pattern.append("EEEE 'at' ").append(if (!android.text.format.DateFormat.is24HourFormat(context))
                "hh:mm a" else "HH:mm")
            year == todayYear -> pattern.append("MMM dd 'at' ").append(if (!android.text.format.DateFormat.is24HourFormat(context))
                "hh:mm a" else "HH:mm")
            else -> pattern.append("MMM dd yyyy")
        }
        val sdf = SimpleDateFormat(pattern.toString())
        return sdf.format(date)
    }

    /**
     * Same day-of-year test as relativeTime but with no time part: a gap of 0 days gives today, 1
     * gives yesterday, and 2 to 29 give N days ago quoted into the pattern, e.g. day 100 against
     * today's 112 gives "12 days ago". A later date in the same year also hits that branch with a
     * negative count.
     */
    fun relativeDiff(date: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        val dateOfYear = cal.get(Calendar.DAY_OF_YEAR)
        val year = cal.get(Calendar.YEAR)
        val today = Calendar.getInstance()
        val todayOfYear = today.get(Calendar.DAY_OF_YEAR)
        val todayYear = today.get(Calendar.YEAR)
        val pattern = StringBuilder()
        when {
            year == todayYear && dateOfYear == todayOfYear -> pattern.append("'today'")
            year == todayYear && dateOfYear == todayOfYear - 1 -> pattern.append("'yesterday'")
            year == todayYear && dateOfYear > todayOfYear - 30 -> pattern.append("'").append(todayOfYear - dateOfYear).append(" days ago'")
            year == todayYear -> pattern.append("MMM dd")
            else -> pattern.append("MMM dd yyyy")
        }
        val sdf = SimpleDateFormat(pattern.toString())
        return sdf.format(date)
    }

    /**
     * Produces the same output as relativeDiff for every input; no time of day is included.
     */
    fun relativeDiffHoursFormat(date: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = date
        val dateOfYear = cal.get(Calendar.DAY_OF_YEAR)
        val year = cal.get(Calendar.YEAR)
        val today = Calendar.getInstance()
        val todayOfYear = today.get(Calendar.DAY_OF_YEAR)
        val todayYear = today.get(Calendar.YEAR)
        val pattern = StringBuilder()
        when {
            year == todayYear && dateOfYear == todayOfYear -> pattern.append("'today'")
            year == todayYear && dateOfYear == todayOfYear - 1 -> pattern.append("'yesterday'")
            year == todayYear && dateOfYear > todayOfYear - 30 -> pattern.append("'").append(todayOfYear - dateOfYear).append(" days ago'")
            year == todayYear -> pattern.append("MMM dd")
            else -> pattern.append("MMM dd yyyy")
        }
        val sdf = SimpleDateFormat(pattern.toString())
        return sdf.format(date)
    }


    /**
     * Returns Calendar DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
     */
    fun dayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = calendar.time

        return calendar[Calendar.DAY_OF_WEEK]
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday; any other value gives "Undefine".
     */
    fun getDayString(day: Int): String {
        return when (day) {
            0 -> "Sunday"
            1 -> "Monday"
            2 -> "Tuesday"
            3 -> "Wednesday"
            4 -> "Thursday"
            5 -> "Friday"
            6 -> "Saturday"
            else -> "Undefine"
        }
    }

    /**
     * Converts 24-hour HH:mm:ss text to hh:mm a in the default locale, returning null when parsing
     * fails.
     */
    fun formatTime(time: String?): String? {
        val fm = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        var pTime: String? = null
        try {
            val d = fm.parse(time)
            val fm2 = SimpleDateFormat("hh:mm a", Locale.getDefault())
            pTime = fm2.format(d)
        } catch (e: ParseException) {
        }

        return pTime
    }

    /**
     * Always formats in UTC, unlike parseDateToString, which defaults to the device zone.
     */
    fun formatDate(timeMilisecond: Long, format: String?): String? {
        val date = Date(timeMilisecond)
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(date)
    }

    /**
     * Same conversion as formatTime, but a parse failure returns "" instead of null.
     */
    fun convert24to12(time: String?): String {
        val displayFormat = SimpleDateFormat("hh:mm a")
        val parseFormat = SimpleDateFormat("HH:mm:ss")
        var date: Date? = null
        var resultTime = ""
        try {
            date = parseFormat.parse(time)
            resultTime = displayFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return resultTime
    }

    fun getCurrentDateLong(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Epoch seconds of now; the GMT calendar does not change the value because epoch millis are
     * zone-independent. Integer division truncates, so 1,500 ms reads as 1.
     */
    fun getCurrentDateLongSecondUTC(): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        val now = calendar.timeInMillis
        return now / 1000
    }

    /**
     * Epoch seconds of this moment moved 100 calendar years ahead by getNextYear.
     */
    fun getDateLongSecondUTCToRequestServer(): Long {
        return getNextYear(100).time / 1000
    }

    fun getCurrentDate(): Date {
        return Date()
    }

    /**
     * Moves the instant back by the device zone's offset, so its wall-clock fields read in the
     * device zone show UTC time. DST savings are added when the current moment, not the given
     * date, is in daylight time. Example: at +07:00 the offset is 420 minutes, split into 7 hours
     * and 0 minutes, and both are subtracted.
     */
    fun getUtcTime(date: Date?): Date {
        val c: Calendar = Calendar.getInstance()
        c.time = date
        System.out.println("current: " + c.time)
        val tz: TimeZone = c.getTimeZone()

        var offsetMillisecond: Int = tz.getRawOffset()
        if (tz.inDaylightTime(Date())) {
            offsetMillisecond = offsetMillisecond + tz.getDSTSavings()
        }

        // Minutes = Milliseconds / 1000/60
        val offsetMinute: Int = offsetMillisecond / 1000 / 60
        val hour: Int = offsetMinute / 60
        val minute: Int = offsetMinute % 60
        System.out.println("offset: $hour")
        System.out.println("offset: $minute")
        c.add(Calendar.HOUR_OF_DAY, -hour)
        c.add(Calendar.MINUTE, -minute)
        println("GMT Time: " + c.getTime())
        return c.getTime()
    }

    /**
     * ISO-pattern timestamp of now in GMT, with milliseconds and a literal Z.
     */
    fun getCurrent8601Date(): String {
        val date = Date(System.currentTimeMillis())
        val sdf = SimpleDateFormat(DATE_FORMAT_ISO_8601)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(date)
    }

    fun getSystemTimePattern(pContext: Context?): String {
        return if (android.text.format.DateFormat.is24HourFormat(pContext)) DEFAULT_DISPLAY_TIME_FORMAT else "hh:mm a"
    }

    /**
     * Subtracts exactly 24 hours, so across a DST change the wall-clock time can shift by an hour,
     * unlike the calendar-day step in getPreviousDate.
     */
    fun getYesterdayOfDate(pDate: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pDate.time - DAY
        return calendar.time
    }

    fun getNextDate(pDate: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        // Calendar.add keeps the wall-clock time across DST changes, unlike the fixed 24-hour step
        // in getTomorrowOfDate.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        return calendar.time
    }

    fun getPreviousDate(pDate: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.time
    }

    fun getTomorrowOfDate(pDate: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = pDate.time + DAY
        return calendar.time
    }

    fun isSameMonth(date1: Date?, date2: Date?): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        // Year and month must both match, so January of two different years is not the same month.
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
    }

    fun isSameYear(date1: Date?, date2: Date?): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    /**
     * Compares calendar fields in the device zone, not elapsed time, so 23:59 and 00:01 of the
     * next day are different days.
     */
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        val sameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        val sameMonth = cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
        val sameDay = cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
        return sameDay && sameMonth && sameYear
    }

    fun isToDay(date: Date?): Boolean {
        return isSameDay(date, getCurrentDate())
    }

    fun isYesterday(date: Date?): Boolean {
        val cal1 = Calendar.getInstance()
        // Yesterday is now minus 24 hours, then compared by calendar day.
        cal1.timeInMillis = getCurrentDateLong() - DAY
        val cal2 = Calendar.getInstance()
        cal2.time = date
        return isSameDay(cal1.time, cal2.time)
    }

    fun isTomorrowDay(date: Date?): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = getCurrentDateLong() + DAY
        val cal2 = Calendar.getInstance()
        cal2.time = date
        return isSameDay(cal1.time, cal2.time)
    }

    fun isDayBeforeMonth(pContext: Context?): Boolean {
        return try {
            val dateFormatOrder = android.text.format.DateFormat.getDateFormatOrder(pContext)
            // getDateFormatOrder gives the order of d, M and y in the user's date format; && binds
            // tighter than ||, so day counts as before month when it leads, or when it is second
            // and month is not first, as in y-d-M. Any failure yields false.
            dateFormatOrder[0] == 'd' || dateFormatOrder[1] == 'd' && dateFormatOrder[0] != 'M'
        } catch (throwable: Throwable) {
            //ignore
            false
        }
    }

    fun is24HourFormat(pContext: Context?): Boolean {
        return android.text.format.DateFormat.is24HourFormat(pContext)
    }

    /**
     * Adds stepYear to the current year and keeps month, day and time; with lenient Calendar a
     * February 29 moved to a non-leap year becomes March 1.
     */
    fun getNextYear(stepYear: Int): Date {
        val calendar = Calendar.getInstance()
        val tempYear = calendar.get(Calendar.YEAR) + stepYear
        calendar.set(Calendar.YEAR, tempYear)
        return calendar.time
    }

    /**
     * Sets an absolute year on now and keeps month, day and time.
     */
    fun geDateYear(stepYear: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, stepYear)
        return calendar.time
    }

    fun getNextMonth(pDate: Date?, stepMonth: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        // Calendar.add clamps the day to the target month's length, so one month after January 31
        // is the last day of February; getPreviousMonth does the same with a negated step.
        calendar.add(Calendar.MONTH, stepMonth)
        return calendar.time
    }

    fun getPreviousMonth(pDate: Date?, stepMonth: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        calendar.add(Calendar.MONTH, -stepMonth)
        return calendar.time
    }

    fun getStartDateOfMonth(pDate: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        // Keeps the time of day; only the day field is reset.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    fun getEndDateOfMonth(pDate: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar.time = pDate
        // getActualMaximum uses pDate's own month, so February gives 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }

    fun monthsBetweenDatesSimple(startDate: Date, endDate: Date): Int {
        // Treats whole days in 30-day blocks and rounds to nearest: 45 days gives 1.5, which
        // rounds to 2; 44 days gives 1.
        return (TimeUnit.MILLISECONDS.toDays(endDate.time - startDate.time) / 30f).roundToInt()
    }

    fun yearsBetweenDates(startDate: Date, endDate: Date): Int {
        // Whole 365-day blocks truncated toward zero, so 729 days gives 1.
        return (TimeUnit.MILLISECONDS.toDays(endDate.time - startDate.time) / 365).toInt()
    }

    /**
     * Counts months from calendar fields, and a positive leftover day difference adds one, so
     * partial months round up. Example: January 10 to March 15 gives diffMonth 2, diffDay 5,
     * result 3; January 15 to March 10 gives diffDay -5, and 31 - 5 > 0, so the result is 2.
     */
    fun monthsBetweenDates(startDate: Date, endDate: Date): Int {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate
        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate

        var diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
        var diffMonth: Int = endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)

        val diffDay = endCalendar.get(Calendar.DAY_OF_MONTH) - startCalendar.get(Calendar.DAY_OF_MONTH)
        diffMonth = if (diffDay > 0) {
            diffMonth + 1 + diffYear * 12
        } else {
            val dayOfEndMonth = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // A month is dropped only when the start day exceeds the end day by at least the end
            // month's length. Example: January 31 to February 1 of a 28-day February gives diffDay
            // -30, 28 - 30 <= 0, so the result is 1 - 1 = 0.
            if (dayOfEndMonth + diffDay <= 0) {
                diffMonth - 1 + diffYear * 12
            } else {
                diffMonth + diffYear * 12
            }
        }

        return diffMonth
    }

}
