/*
 * Static helpers that turn a calendar day in the device's default time zone into millisecond
 * bounds, and format epoch milliseconds with a given pattern.
 */
package com.elvilio.tracker.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static final SimpleDateFormat presentationDateFormat = new SimpleDateFormat("dd MMM yyyy");

    /**
     * month is zero-based as in Calendar.MONTH, so 0 is January. set(year, month, day) keeps the
     * current time of day from getInstance, which is why the hour, minute, second and millisecond
     * fields are reset next. The start is midnight plus 1 ms and the end is 23:59:59.999, both in
     * the default zone.
     */
    public static long[] getDayStartEnd(int dayOfMonth, int month, int year){
        long[] result  = new long[2];
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(year, month, dayOfMonth);

        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 1);
        result[0] = calendar.getTimeInMillis();

        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MILLISECOND, 999);
        result[1] = calendar.getTimeInMillis();

        return result;
    }

    public static long[] getDayStartEndToday() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        return getDayStartEnd(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
    }

    public static String formatDate(Long timeInMillis, SimpleDateFormat dateFormat) {
        // A null time throws on unboxing.
        return dateFormat.format(new Date(timeInMillis));
    }
}
