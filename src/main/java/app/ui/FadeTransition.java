/*
 * Fade animation that sets alpha from 0 to 1 after the base build, so it fades in.
 */
package app.ui;

class FadeTransition extends FadeAnimation {
    FadeTransition(boolean firstFlag, boolean secondFlag) {
        super(firstFlag, secondFlag);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        setStartAlpha(0.0F);
        setEndAlpha(1.0F);
    }
}
