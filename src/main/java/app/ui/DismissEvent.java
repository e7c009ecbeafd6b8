package app.ui;

/** How a three-button dialog closed: its first button, or one of the others. */
public enum DismissEvent {
    OPTION_SELECTED,
    DISMISSED
}
