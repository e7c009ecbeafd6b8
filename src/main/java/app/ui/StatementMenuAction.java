package app.ui;

/** The constants that EnumSwitchMap maps to switch cases. */
enum StatementMenuAction {
    DIRECTION_TYPE_DATE, UPDATE_STATE
}
