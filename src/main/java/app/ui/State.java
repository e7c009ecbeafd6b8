package app.ui;

/** The constants that StateSwitchMap maps to switch cases. */
enum State {
    INITIAL, LOADING, CONTENT, EMPTY, ERROR
}
