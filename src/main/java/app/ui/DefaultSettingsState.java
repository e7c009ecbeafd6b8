package app.ui;

/**
 * Scale animation spec that, after the base build step, resets both its scale flags and its pivot
 * flags.
 */
class DefaultSettingsState extends ScaleAnimationSpec {
    DefaultSettingsState(boolean showRipple, boolean animate) {
        super(showRipple, animate);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        setScaleFlags(ResetFlags.SCALE);
        setPivotFlags(ResetFlags.PIVOT);
    }
}
