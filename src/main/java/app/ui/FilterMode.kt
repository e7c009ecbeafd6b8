package app.ui

/** What [CodeSelectionDialog] lists: countries (matched by contained text) or SWIFT codes (matched by pattern). */
enum class FilterMode {
    COUNTRY,
    SWIFT_CODE
}
