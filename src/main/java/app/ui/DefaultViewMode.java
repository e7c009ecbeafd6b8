package app.ui;

// The two looks of a DatePickerField (attr datePickerMode).
public enum DefaultViewMode {
    NORMAL,
    WARNING
}
