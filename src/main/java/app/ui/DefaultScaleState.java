package app.ui;

// The fade-out preset of FadeAnimation (FADE_OUT): from opaque to clear, as FadeTransition fades in.
class DefaultScaleState extends FadeAnimation {
    DefaultScaleState(boolean firstFlag, boolean secondFlag) {
        super(firstFlag, secondFlag);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        setStartAlpha(1.0F);
        setEndAlpha(0.0F);
    }
}
