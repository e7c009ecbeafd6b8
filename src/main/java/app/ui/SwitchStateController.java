/*
 * Scale animation spec that, after the base build step, resets both its scale and pivot flags to
 * ResetFlags.DEFAULT.
 */
package app.ui;

class SwitchStateController extends ScaleAnimationSpec {
    SwitchStateController(boolean scaleXTo, boolean scaleYTo) {
        super(scaleXTo, scaleYTo);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        setScaleFlags(ResetFlags.DEFAULT);
        setPivotFlags(ResetFlags.DEFAULT);
    }
}
