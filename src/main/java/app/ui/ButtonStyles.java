/*
 * Immutable holder pairing one IntegerKeyframeAnimator with four FloatValueAnimation values. Only
 * code in app.ui can build it, and each getter returns the same reference it was given.
 */
package app.ui;

public class ButtonStyles {

    private final IntegerKeyframeAnimator config;
    private final FloatValueAnimation primary;
    private final FloatValueAnimation secondary;
    private final FloatValueAnimation tertiary;
    private final FloatValueAnimation quaternary;

    /**
     * Values are stored as given with no null checks, so a null passed here comes back from its
     * getter.
     */
    ButtonStyles(IntegerKeyframeAnimator config, FloatValueAnimation primary,
                 FloatValueAnimation secondary, FloatValueAnimation tertiary,
                 FloatValueAnimation quaternary) {
        this.config = config;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public FloatValueAnimation getQuaternary() {
        return quaternary;
    }

    public FloatValueAnimation getSecondary() {
        return secondary;
    }

    public IntegerKeyframeAnimator getConfig() {
        return config;
    }

    public FloatValueAnimation getPrimary() {
        return primary;
    }

    public FloatValueAnimation getTertiary() {
        return tertiary;
    }
}
