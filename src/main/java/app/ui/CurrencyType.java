package app.ui;

// How far a page dot is from the selected tab, which sets its size.
public enum CurrencyType {
    SELECTED,
    NEAR,
    FAR,
    HIDDEN
}
