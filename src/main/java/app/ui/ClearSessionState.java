/*
 * Login state that runs the base afterBuild and then applies ResetFlags.CLEAR through withOffsets.
 */
package app.ui;

class ClearSessionState extends BaseLoginState {
    ClearSessionState(boolean loginAfterClear, boolean showLoginException) {
        super(loginAfterClear, showLoginException);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        this.withOffsets(ResetFlags.CLEAR);
    }
}
