/*
 * A login state that, after the base build step, sets its anchors from ResetFlags.DEFAULT.
 */
package app.ui;

class ResettableState extends BaseLoginState {
    ResettableState(boolean directionHint, boolean granularHint) {
        super(directionHint, granularHint);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        withAnchors(ResetFlags.DEFAULT);
    }
}
