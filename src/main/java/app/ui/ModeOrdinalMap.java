/*
 * Switch lookup by ordinal: Mode.CBS maps to case 1 and Mode.IMB to case 2. Any constant that is
 * absent at run time stays 0.
 */
package app.ui;

class ModeOrdinalMap {
    static final int[] $SwitchMap$app$ui$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$app$ui$Mode[Mode.CBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$ui$Mode[Mode.IMB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
