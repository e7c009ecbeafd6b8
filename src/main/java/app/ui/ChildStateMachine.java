/*
 * Login state that passes both flags to its parent and, after the parent's afterBuild has run,
 * adds the CHILD reset anchors.
 */
package app.ui;

class ChildStateMachine extends BaseLoginState {
    ChildStateMachine(boolean firstFlag, boolean secondFlag) {
        super(firstFlag, secondFlag);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        withAnchors(ResetFlags.CHILD);
    }
}
