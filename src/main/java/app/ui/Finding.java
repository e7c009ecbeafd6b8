package app.ui;

/**
 * What a check of RootDetector found, filed in a {@link ReportEntry}. The checks read each finding from a
 * static field under a hidden name, so the tree names none.
 */
public enum Finding {
}
