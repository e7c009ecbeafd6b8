/*
 * Login state that, after the base build step, applies withOffsets with every reset flag.
 */
package app.ui;

class DialogStateHandler extends BaseLoginState {
    DialogStateHandler(boolean z, boolean z2) {
        super(z, z2);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        withOffsets(ResetFlags.ALL);
    }
}
