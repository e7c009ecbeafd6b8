package app.ui;

/**
 * Maps the ordinals of {@link Variant} to the case labels of a switch on it.
 */
class VariantSwitchMap {
    static final int[] $SwitchMap$app$ui$Variant = new int[Variant.values().length];

    static {
        try {
            $SwitchMap$app$ui$Variant[Variant.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$Variant[Variant.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$Variant[Variant.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
