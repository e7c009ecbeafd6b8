/*
 * Login state that, after the base build step, sets its anchors to ResetFlags.DEFAULT.
 */
package app.ui;

class DefaultSwitchGroup extends BaseLoginState {

    DefaultSwitchGroup(boolean z, boolean b) {
        super(z, b);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        this.withAnchors(ResetFlags.DEFAULT);
    }
}
