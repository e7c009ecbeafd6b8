package app.ui;

/** The constants that VariantSwitchMap maps to switch cases. */
enum Variant {
    PRIMARY, SECONDARY, TERTIARY
}
