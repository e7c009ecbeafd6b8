/*
 * Scale animation spec that, after its parent's build step runs, replaces its scale and pivot
 * flags with the ResetFlags SCALE and PIVOT values.
 */
package app.ui;

class DefaultSettingsPolicy extends ScaleAnimationSpec {
    DefaultSettingsPolicy(boolean primary, boolean secondary) {
        super(primary, secondary);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        setScaleFlags(ResetFlags.SCALE);
        setPivotFlags(ResetFlags.PIVOT);
    }
}
