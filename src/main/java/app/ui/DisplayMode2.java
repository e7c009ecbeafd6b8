package app.ui;

/** Which picker a DatePickerField opens: month and year, or a full date of birth. */
public enum DisplayMode2 {
    DatePickerMonthYear,
    DatePickerWithBirthdayRule1990
}
