package app.ui;

/** The scale preset {@link ScaleAnimationSpec#PIVOT_START}: grows from the left and pivots on it. */
class ToggleSettingsState extends ScaleAnimationSpec {
    ToggleSettingsState(boolean enter, boolean isAnim) {
        super(enter, isAnim);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        setScaleFlags(ResetFlags.LEFT);
        setPivotFlags(ResetFlags.LEFT);
    }
}
