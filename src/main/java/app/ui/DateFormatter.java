package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Dates of the date pickers: a date given as its digits (year, month, day) and the picker's bounds. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The day that the digits of the text name (yyyyMMdd, other characters ignored); today if they name none. */
    public static Calendar toCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        String digits = date == null ? "" : date.replaceAll("[^0-9]", "");
        if (digits.length() == 8) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
            format.setLenient(false);
            try {
                calendar.setTime(format.parse(digits));
            } catch (ParseException e) {
                return Calendar.getInstance();
            }
        }
        return calendar;
    }

    /** The latest day a picker offers: today. */
    public static long getMaxDate() {
        return System.currentTimeMillis();
    }

    /** The earliest day a picker offers: no bound. */
    public static long getMinDate() {
        return 0L;
    }

    /** Whether the time lies before the day that the text names (see {@link #toCalendar}). */
    public static boolean isBeforeDate(long time, String date) {
        return time < toCalendar(date).getTimeInMillis();
    }

    /** Whether the time lies after the day that the text names. */
    public static boolean isAfterDate(long time, String date) {
        return time > toCalendar(date).getTimeInMillis();
    }

    /** Whether the time lies between the two days. */
    public static boolean isBetweenDates(long time, String start, String end) {
        return isAfterDate(time, start) && isBeforeDate(time, end);
    }
}
