/*
 * When onResult receives a Composition, sets the target drawable's min and max progress to the two
 * stored floats. The composition argument itself is not read.
 */
package app.ui;

class FloatPairCallback implements ResultCallback2
{
    final LottieDrawable target;
    final float xValue;
    final float yValue;
    
    FloatPairCallback(final LottieDrawable target, final float xValue, final float yValue) {
        this.target = target;
        this.xValue = xValue;
        this.yValue = yValue;
    }
    
    @Override
    public void onResult(final Composition composition) {
        this.target.setMinAndMaxProgress(xValue, yValue);
    }
}
