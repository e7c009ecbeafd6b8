/*
 * Lookup table from EntryType ordinals to the case numbers 1 to 13, used by switch statements over
 * that enum.
 */
package app.ui;

class EntryTypeSwitchMap {
    /**
     * Sized from the live enum, so any constant without an entry keeps 0, a value no case label
     * matches.
     */
    static final int[] $SwitchMap$app$ui$EntryType = new int[EntryType.values().length];

    static {
        // Each entry has its own try block, so if a constant is missing at run time, its
        // NoSuchFieldError is swallowed and the remaining entries are still filled. For example,
        // THIRD's ordinal maps to 3.
        try {
            $SwitchMap$app$ui$EntryType[EntryType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.SIXTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.SEVENTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.EIGHTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.NINTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.TENTH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.ELEVENTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.TWELFTH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$EntryType[EntryType.THIRTEENTH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
