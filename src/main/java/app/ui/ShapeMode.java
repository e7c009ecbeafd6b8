package app.ui;

/** The constants that ShapeModeSwitchMap maps to switch cases. */
enum ShapeMode {
    FIRST, SECOND, THIRD
}
