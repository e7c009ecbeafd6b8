package app.ui;

class ExtendedStateTask extends TranslateBuilder {
    ExtendedStateTask(boolean a, boolean b) {
        super(a, b);
    }

    @Override
    void afterBuild() {
        super.afterBuild();
        withAnchors(ResetFlags.DEFAULT);
    }

}
