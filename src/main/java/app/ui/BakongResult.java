package app.ui;

/** Where a pager stands: on its first page, its last page, or one between ({@link BakongResultView}). */
public enum BakongResult {
    FIRST_PAGE,
    LAST_PAGE,
    MIDDLE_PAGE
}
