/*
 * Works out a paint's drop shadow from five keyframe animations: color, alpha, angle, distance and
 * radius. Each animation is added to the base layer and reports changes back to this object. A
 * change marks the shadow pending and is passed to the delegate. applyShadow recomputes the shadow
 * only when it is pending, so repeated draws with no change skip it. The subscribe methods attach
 * value callbacks to single properties.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public class ShadowPaintProvider implements ConfirmListener {
    /**
     * This is π / 180, used to turn the angle animation's degrees into radians for sin and cos.
     */
    private static final double DEG_TO_RAD = 0.017453292519943295;
    private final BaseKeyframeAnimation<Integer, Integer> colorProperty;
    private final BaseKeyframeAnimation<Float, Float> alphaProperty;
    private final BaseKeyframeAnimation<Float, Float> angleProperty;
    private final BaseKeyframeAnimation<Float, Float> distanceProperty;
    private final BaseKeyframeAnimation<Float, Float> radiusProperty;
    private final ConfirmListener delegate;
    /**
     * It starts as true so that the first applyShadow call sets the shadow.
     */
    private boolean shadowPending = true;

    public ShadowPaintProvider(ConfirmListener listener, BaseLayer baseLayer, ButtonStyles elements) {
        this.delegate = listener;

        // 1. Color animation
        this.colorProperty = elements.getConfig().createAnimation();
        // Registering this object is what makes onConfirmed run each time one of the animations
        // updates.
        this.colorProperty.addUpdateListener(this);
        baseLayer.addAnimation(this.colorProperty);

        // 2. Alpha animation
        this.alphaProperty = elements.getPrimary().createAnimation();
        this.alphaProperty.addUpdateListener(this);
        baseLayer.addAnimation(this.alphaProperty);

        // 3. Angle animation
        this.angleProperty = elements.getSecondary().createAnimation();
        this.angleProperty.addUpdateListener(this);
        baseLayer.addAnimation(this.angleProperty);

        // 4. Distance animation
        this.distanceProperty = elements.getTertiary().createAnimation();
        this.distanceProperty.addUpdateListener(this);
        baseLayer.addAnimation(this.distanceProperty);

        // 5. Radius animation
        this.radiusProperty = elements.getQuaternary().createAnimation();
        this.radiusProperty.addUpdateListener(this);
        baseLayer.addAnimation(this.radiusProperty);
    }

    public void subscribeAlpha(@Nullable BindableField<Float> bindableField) {
        if (bindableField == null) {
            this.alphaProperty.setValueCallback(null);
        } else {
            // Only alpha is wrapped in FloatPercentConverter; the other subscribe methods pass
            // their field straight through.
            this.alphaProperty.setValueCallback(new FloatPercentConverter(this, bindableField));
        }
    }

    public void applyShadow(Paint paint) {
        if (!shadowPending) return;
        // The flag is cleared at once and is set again only by onConfirmed, so calls that come
        // before the next change return at once without touching the paint.
        shadowPending = false;

        double angleRad = (double) this.angleProperty.getCurrentValue().floatValue() * DEG_TO_RAD;
        float distance = this.distanceProperty.getCurrentValue().floatValue();
        float dx = (float) Math.sin(angleRad) * distance;
        // Adding π turns the angle so that 0° points up: angle 0 and distance 10 give dx 0 and dy
        // cos(π)*10 = -10, while angle 90 gives dx 10 and dy ≈ 0.
        float dy = (float) Math.cos(angleRad + Math.PI) * distance;

        int color = this.colorProperty.getCurrentValue().intValue();
        // The alpha value is rounded to an int channel, e.g. 127.6 gives 128; only the RGB parts
        // of color are used, so its own alpha is dropped.
        int shadowColor = Color.argb(Math.round(this.alphaProperty.getCurrentValue().floatValue()),
                Color.red(color), Color.green(color), Color.blue(color));

        paint.setShadowLayer(
                this.radiusProperty.getCurrentValue().floatValue(),
                dx,
                dy,
                shadowColor
        );
    }

    public void subscribeRadius(@Nullable BindableField<Float> bindableField) {
        this.radiusProperty.setValueCallback(bindableField);
    }


    public void subscribeDistance(@Nullable BindableField<Float> bindableField) {
        this.distanceProperty.setValueCallback(bindableField);
    }

    public void subscribeColor(@Nullable BindableField<Integer> bindableField) {
        this.colorProperty.setValueCallback(bindableField);
    }

    public void subscribeAngle(@Nullable BindableField<Float> bindableField) {
        this.angleProperty.setValueCallback(bindableField);
    }

    @Override
    public void onConfirmed() {
        // The flag is set before the delegate is told, so any redraw that the delegate triggers
        // already sees the shadow as pending.
        shadowPending = true;
        this.delegate.onConfirmed();
    }
}
