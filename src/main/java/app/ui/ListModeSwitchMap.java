/*
 * Gives each ListMode ordinal a case number: PRIMARY 1, SECONDARY 2, any other 0. A constant
 * absent at run time is skipped.
 */
package app.ui;

/** Maps {@link ListMode} constants to switch case indices. */
class ListModeSwitchMap {
    static final int[] $SwitchMap$app$ui$ListMode = new int[ListMode.values().length];

    static {
        try {
            $SwitchMap$app$ui$ListMode[ListMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ListMode[ListMode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
