package app.ui;

import app.ui.ZP;

class ZoomStep implements ResultCallback2 {

    final ZP target;
    final float scale;

    ZoomStep(final ZP target, final float scale) {
        this.target = target;
        this.scale = scale;
    }

    @Override
    public void onResult(final Composition result) {
        target.FN(scale);
    }
}
