package app.ui;

class DefaultSwitchGroup extends TranslateBuilder {

    DefaultSwitchGroup(boolean z, boolean b) {
        super(z, b);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        this.withAnchors(ResetFlags.DEFAULT);
    }
}
