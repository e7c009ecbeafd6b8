package app.ui;

/** The constants that EnumSwitchMap3 maps to switch cases. */
enum ScreenState {
    DATA, LOADING
}
