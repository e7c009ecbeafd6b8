package app.ui;

// The two looks of a DropdownLayout (attr dropdownState).
public enum DropdownState {
    DEFAULT,
    HIGHLIGHT
}
