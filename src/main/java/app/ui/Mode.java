package app.ui;

/** The constants that ModeOrdinalMap maps to switch cases. */
enum Mode {
    CBS, IMB
}
