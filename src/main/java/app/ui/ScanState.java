package app.ui;

/** How the scanner scans: not at all, once, or on and on; and a pending note of the checks. */
public enum ScanState {
    NONE,
    SINGLE,
    CONTINUOUS;

    public static String pending = "";
}
