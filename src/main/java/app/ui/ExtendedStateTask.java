/*
 * A login state that, after the base build step, applies the ResetFlags.DEFAULT anchors.
 */
package app.ui;

class ExtendedStateTask extends BaseLoginState {
    ExtendedStateTask(boolean a, boolean b) {
        super(a, b);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        withAnchors(ResetFlags.DEFAULT);
    }

}
