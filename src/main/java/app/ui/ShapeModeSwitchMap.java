/*
 * Lookup table from ShapeMode ordinals to the case numbers 1 to 3. Each entry is guarded against
 * NoSuchFieldError, so a missing constant leaves its slot at 0.
 */
package app.ui;

class ShapeModeSwitchMap {
    static final int[] $SwitchMap$app$ui$ShapeMode = new int[ShapeMode.values().length];

    static {
        try {
            $SwitchMap$app$ui$ShapeMode[ShapeMode.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ShapeMode[ShapeMode.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ShapeMode[ShapeMode.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
