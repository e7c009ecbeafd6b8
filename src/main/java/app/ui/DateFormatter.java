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

    /** The day and time that the digits of the text name (yyyyMMdd, then HHmmss if given); today if they name no day. */
    public static Calendar parseCalendar(String date) {
        String digits = date == null ? "" : date.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            return Calendar.getInstance();
        }
        String pattern = digits.length() >= 14 ? "yyyyMMddHHmmss" : "yyyyMMdd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(digits.substring(0, pattern.length())));
        } catch (ParseException e) {
            return Calendar.getInstance();
        }
        return calendar;
    }

    /** Today as the server writes a day (yyyyMMdd). */
    public static String getToday() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** The day [term] months after the day that the text names (see {@link #parseCalendar}), as the lists show it. */
    public static String getMaturityDate(String startDate, int term) {
        Calendar calendar = parseCalendar(startDate);
        calendar.add(Calendar.MONTH, term);
        return formatDate(calendar);
    }

    /** A day as the lists show it. */
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }

    /** A day given as text (its digits yyyyMMdd...) as the lists show it; "" when the text names no day. */
    public static String formatDate(String date) throws ParseException {
        String digits = date == null ? "" : date.replaceAll("[^0-9]", "");
        return digits.length() < 8 ? "" : formatDate(parseCalendar(date));
    }

    /** A day given as text (its digits yyyyMMdd...) as the lists show it; a text that names no day fails. */
    public static String format(String date) throws ParseException {
        String digits = date == null ? "" : date.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            throw new ParseException(String.valueOf(date), 0);
        }
        SimpleDateFormat parser = new SimpleDateFormat("yyyyMMdd", Locale.US);
        parser.setLenient(false);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(parser.parse(digits.substring(0, 8)));
    }

    /** The day and time that the text names (yyyyMMdd, then HHmmss if given); a text that names no day fails. */
    public static java.util.Date parse(String date) throws ParseException {
        String digits = date == null ? "" : date.replaceAll("[^0-9]", "");
        if (digits.length() < 8) {
            throw new ParseException(String.valueOf(date), 0);
        }
        String pattern = digits.length() >= 14 ? "yyyyMMddHHmmss" : "yyyyMMdd";
        SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.US);
        parser.setLenient(false);
        return parser.parse(digits.substring(0, pattern.length()));
    }

    /** As {@link #parse}, as a calendar. */
    public static Calendar parseDate(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        return calendar;
    }

    /** A day as the lists show it. */
    public static String format(java.util.Date date) {
        return toDisplayDate(date);
    }

    /** A day as the lists show it. */
    public static String toDisplayDate(java.util.Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
    }

    /** A time of day as the lists show it. */
    public static String toDisplayTime(java.util.Date date) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(date);
    }

    /** A time of day as the result pictures show it. */
    public static String formatTime(Calendar calendar) {
        return toDisplayTime(calendar.getTime());
    }

    /** A day and its time as the result pictures show them. */
    public static String formatDateTime(Calendar calendar) {
        return formatDate(calendar) + " " + formatTime(calendar);
    }

    /** A day and time given as text (its digits yyyyMMddHHmmss) as the result pictures show them; a text that names no day fails. */
    public static String formatDateString(String date) throws ParseException {
        return formatDateTime(parseDate(date));
    }

    /** A month heading of the lists. */
    public static String formatMonth(Calendar calendar) {
        return new SimpleDateFormat("MMM yyyy", Locale.US).format(calendar.getTime());
    }

    /** Now, as the request headers carry it. */
    public static String getDateString() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** Today in the given pattern (the date range chips). */
    public static String formatToday(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().getTime());
    }

    /** The day one month before today in the given pattern. */
    public static String formatOneMonthAgo(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /** The day three months before today in the given pattern. */
    public static String formatThreeMonthsAgo(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }

    /** The first day of the calendar's month, as the lists show it. */
    public static String formatMonthStart(Calendar calendar) {
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(start);
    }

    /** The last day of the calendar's month, as the lists show it. */
    public static String formatMonthEnd(Calendar calendar) {
        Calendar end = (Calendar) calendar.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDate(end);
    }
}
