package app.ui;

/** What the statement filter's date check found: a valid range, an end before the start, or a range too long. */
public enum DateRangeStatus {
    VALID,
    END_BEFORE_START,
    RANGE_TOO_LONG
}
