/*
 * Maps ScreenState ordinals to switch case numbers: DATA gives 1, LOADING 2, all others 0.
 */
package app.ui;

class EnumSwitchMap3 {
    static final int[] $SwitchMap$app$ui$ScreenState =
            new int[ScreenState.values().length];

    static {
        // One try per entry, so a missing constant leaves only its own slot at 0.
        try {
            $SwitchMap$app$ui$ScreenState[ScreenState.DATA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$ScreenState[ScreenState.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
