/*
 * Login state whose afterBuild runs the base step, then applies ResetFlags.RESUME offsets.
 */
package app.ui;

class ResumeState2 extends BaseLoginState {
    ResumeState2(boolean z, boolean z2) {
        super(z, z2);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        withOffsets(ResetFlags.RESUME);
    }
}
