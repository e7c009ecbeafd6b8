package app.ui;

/**
 * Public static ints that are not final, so any code may reassign them; their values hold only
 * until then.
 */
public class StatusCodes {
    public static int defaultStatus = 1;
    public static int lastStatus = 0;
    public static int notFoundStatus = 404;
}
