package app.ui;

/** The constants that EntryTypeSwitchMap and EnumOrdinalMap2 map to switch cases. */
enum EntryType {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH, ELEVENTH, TWELFTH, THIRTEENTH,
    STANDARD, ALTERNATE, FALLBACK
}
