/*
 * Immutable bundle of a layer's animatable transform properties: path, position, rotation, anchor,
 * opacity, scale, skew, skew angle and end opacity. Each is held as given and exposed through its
 * own getter. createBuilder hands the whole bundle to a new AnimatableTransform. The no-argument
 * constructor leaves every property null.
 */
package app.ui;

import android.graphics.PointF;

public class PositionTransform implements MarkerInterface3, CardFactory {

    private final PointFKeyframeList path;

    private final PagedSource<PointF, PointF> position;

    private final SizeTrack rotation;

    private final FloatValueAnimation anchor;

    private final IntegerPipeline opacity;

    private final FloatValueAnimation scale;

    private final FloatValueAnimation skew;

    private final FloatValueAnimation skewAngle;

    public PositionTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores the arguments in order without checks, so any of them may be null. Five of them
     * (anchor, scale, skew, skewAngle, endOpacity) share the type FloatValueAnimation, so swapping
     * two of those still compiles but silently mixes up the properties.
     */
    public PositionTransform(PointFKeyframeList path, PagedSource<PointF, PointF> position,
                                   SizeTrack rotation,
                                   FloatValueAnimation anchor, IntegerPipeline opacity, FloatValueAnimation scale,
                                   FloatValueAnimation skew, FloatValueAnimation skewAngle, FloatValueAnimation endOpacity) {
        this.path = path;
        this.position = position;
        this.rotation = rotation;
        this.anchor = anchor;
        this.opacity = opacity;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.endOpacity = endOpacity;
    }

    @Override
    public NamedNode buildView(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }

    public FloatValueAnimation getSkewAngle() {
        return skewAngle;
    }

    /**
     * Each call builds a fresh AnimatableTransform over this same instance.
     */
    public AnimatableTransform createBuilder() {
        return new AnimatableTransform(this);
    }

    public PagedSource<PointF, PointF> getPosition() {
        return position;
    }

    /**
     * Declared after the methods but still final, and assigned by the nine-argument constructor
     * like the other properties.
     */
    private final FloatValueAnimation endOpacity;

    public FloatValueAnimation getEndOpacity() {
        return endOpacity;
    }

    public IntegerPipeline getOpacity() {
        return opacity;
    }

    public FloatValueAnimation getSkew() {
        return skew;
    }

    public FloatValueAnimation getAnchor() {
        return anchor;
    }

    public SizeTrack getRotation() {
        return rotation;
    }

    public PointFKeyframeList getPath() {
        return path;
    }

    public FloatValueAnimation getScale() {
        return scale;
    }
}
