package app.ui;

// How a DatePickerField asks for its date: month and year only (card expiry), or a full date
// of birth (the picker opens at the 1990 rule date).
public enum DisplayMode2 {
    DatePickerMonthYear,
    DatePickerWithBirthdayRule1990
}
