package app.ui;

// What the fixed-deposit list asks its presenter for: the first load or a pull-to-refresh.
public enum FixedActionType {
    LOAD,
    REFRESH
}
