package app.ui;

/** The constants that ListModeSwitchMap maps to switch cases. */
enum ListMode {
    PRIMARY, SECONDARY
}
