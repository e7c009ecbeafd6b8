/*
 * Defers a float assignment: when onResult is called, it applies the stored value to the stored
 * LottieDrawable through setFloatValue and ignores the Composition it receives.
 */
package app.ui;

class FloatValueCallback implements ResultCallback2 {
    final LottieDrawable target;
    final float value;

    FloatValueCallback(LottieDrawable animationTarget, float f) {
        this.target = animationTarget;
        this.value = f;
    }

    @Override
    public void onResult(Composition chartModel) {
        this.target.setFloatValue(this.value);
    }
}
