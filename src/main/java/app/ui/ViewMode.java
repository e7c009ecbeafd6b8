package app.ui;

/** The view modes of ViewSettings (normal or dark) and of the switch map EnumSwitchMap4. */
enum ViewMode {
    NORMAL, DARK, PRIMARY, SECONDARY, TERTIARY
}
