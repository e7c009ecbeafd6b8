package app.ui;

/**
 * The kind of check under which RootDetector files a finding in its {@link ReportBuilder}. The checks read
 * each category from a static field under a hidden name, so the tree names none.
 */
public enum Category {
}
