/*
 * Maps each EntryType ordinal to a switch case number: 1 for STANDARD, 2 for ALTERNATE and 3 for
 * FALLBACK. A constant missing at runtime raises NoSuchFieldError, which is skipped, so its slot
 * stays 0.
 */
package app.ui;

class EnumOrdinalMap2 {

    static final int[] $SwitchMap$app$ui$EntryType = new int[EntryType.values().length];

    static {
        try {
            $SwitchMap$app$ui$EntryType[EntryType.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EntryType[EntryType.ALTERNATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EntryType[EntryType.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
