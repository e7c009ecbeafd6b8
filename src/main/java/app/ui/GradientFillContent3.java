/*
 * Paints a shape with a linear or radial gradient whose start point, end point and color stops are
 * animations driven by the source layer. drawContent picks the gradient kind, fetches a shader
 * from a cache keyed by the quantized progress of the three animations, maps it with the parent
 * matrix, and lets the base class draw with that paint. A shader is built only on a cache miss,
 * from the animations' current values. An optional color override installed through
 * addValueCallback replaces the stop colors when a shader is built.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public class GradientFillContent3 extends BaseGradientContent {
    private static final int GRADIENT_CACHE_STEPS = 32;

    /**
     * Keys come from computeCacheKey, so animation frames with the same rounded progress share one
     * shader instead of allocating a new one per frame.
     */
    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    private final RectF bounds = new RectF();

    private final BaseKeyframeAnimation<PointF, PointF> startPoint;
    private final BaseKeyframeAnimation<PointF, PointF> endPoint;
    private final BaseKeyframeAnimation<PathData, PathData> colorStops;

    private final String name;
    /**
     * Composition length in milliseconds divided by 32, truncated; a 2000 ms composition gives 62
     * cache steps.
     */
    private final int cacheSteps;
    private final FillRule gradientType;
    /**
     * Taken from shape.isEnabled(); when true, drawContent draws nothing.
     */
    private final boolean hidden;

    /**
     * When non-null, its current Integer array supplies the colors used in place of the stops' own
     * colors.
     */
    @Nullable
    private ConstantKeyframeAnimation colorCallback;

    public GradientFillContent3(LottieDrawable drawable, BaseLayer source, ItemConfig shape) {
        super(
                drawable,
                source,
                shape.getFooter().toPaintCap(),
                shape.getDecoration().toPaintJoin(),
                shape.getWeight(),
                shape.getLayout(),
                shape.getHeader(),
                shape.getItems(),
                shape.getFallback());
        name = shape.getId();
        gradientType = shape.getType();
        hidden = shape.isEnabled();
        cacheSteps = (int) (drawable.getComposition().getRangeMillis() / 32f);

        colorStops = shape.getStyle().createAnimation();
        // Each animation reports updates to this object and is registered on the source layer so
        // the layer advances its progress; the same pattern repeats for both points.
        colorStops.addUpdateListener(this);
        source.addAnimation(colorStops);

        startPoint = shape.getPrimaryStyle().createAnimation();
        startPoint.addUpdateListener(this);
        source.addAnimation(startPoint);

        endPoint = shape.getSecondaryStyle().createAnimation();
        endPoint.addUpdateListener(this);
        source.addAnimation(endPoint);
    }

    /**
     * With equal lengths the replacements are written into the passed array itself; otherwise a
     * fresh array sized to the replacements is returned, so three stop colors with two
     * replacements yield a two-element array.
     */
    private int[] resolveColors(int[] original) {
        int[] colors = original;
        if (colorCallback != null) {
            Integer[] replacements = (Integer[]) colorCallback.getCurrentValue();
            int i = 0;
            if (colors.length == replacements.length) {
                for (int i2 = 0; i2 < colors.length; i2++) {
                    colors[i2] = replacements[i2].intValue();
                }
            } else {
                colors = new int[replacements.length];
                while (i < replacements.length) {
                    colors[i] = replacements[i].intValue();
                    i = i + 1;
                }
            }
        }
        return colors;
    }

    /**
     * Rounds each progress to a step, then folds the non-zero steps into a 31-based product
     * starting from 17. With 62 steps, end at 0.5 gives 31, start at 0 is skipped, and stops at
     * 1.0 gives 62, so the key is 17·31·31·31·62 = 31399714. Large products wrap in int
     * arithmetic.
     */
    private int computeCacheKey() {
        int endHash = Math.round(endPoint.getProgress() * cacheSteps);
        int startHash = Math.round(startPoint.getProgress() * cacheSteps);
        int stopsHash = Math.round(colorStops.getProgress() * cacheSteps);

        int variant = 17;
        if (endHash != 0) {
            variant = 17 * 31 * endHash;
        }
        if (startHash != 0) {
            variant = variant * 31 * startHash;
        }
        if (stopsHash != 0) {
            variant = variant * 31 * stopsHash;
        }
        return variant;
    }

    private RadialGradient createRadialGradient() {
        int key = computeCacheKey();
        // The int key widens to long for LongSparseArray.
        RadialGradient cachedRadial = radialGradientCache.get(key);

        if (cachedRadial != null) {
            return cachedRadial;
        }

        PointF arcStart = startPoint.getCurrentValue();
        PointF arcEnd = endPoint.getCurrentValue();
        PathData stops = colorStops.getCurrentValue();

        int[] stopColors = resolveColors(stops.getColors());
        float[] stopPositions = stops.getPoints();

        // Radius is the distance between start and end, so (0,0) to (3,4) gives 5.
        float gradientRadius = (float) Math.hypot(arcEnd.x - arcStart.x, arcEnd.y - arcStart.y);
        // RadialGradient rejects a radius that is not positive, so coincident points get the
        // smallest positive float instead.
        if (gradientRadius <= 0) {
            gradientRadius = Float.MIN_VALUE;
        }

        // Centered on the start point; CLAMP repeats the edge colors beyond the radius.
        RadialGradient radial = new RadialGradient(
                arcStart.x, arcStart.y, gradientRadius, stopColors, stopPositions, Shader.TileMode.CLAMP);

        radialGradientCache.put(key, radial);
        return radial;
    }

    private LinearGradient createLinearGradient() {
        int key = computeCacheKey();
        LinearGradient cachedLinear = linearGradientCache.get(key);

        if (cachedLinear != null) {
            return cachedLinear;
        }

        PointF arcStart = startPoint.getCurrentValue();
        PointF arcEnd = endPoint.getCurrentValue();
        PathData stops = colorStops.getCurrentValue();

        int[] stopColors = resolveColors(stops.getColors());
        float[] stopPositions = stops.getPoints();

        // CLAMP keeps the end colors past both end points of the line.
        LinearGradient linear = new LinearGradient(
                arcStart.x, arcStart.y, arcEnd.x, arcEnd.y, stopColors, stopPositions, Shader.TileMode.CLAMP);

        linearGradientCache.put(key, linear);
        return linear;
    }

    @Override
    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        getBounds(bounds, parentMatrix, false);

        Shader shader;
        if (gradientType == FillRule.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }

        // Gradient points are in shape space, so the parent matrix maps them to canvas space.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        // The base class performs the actual fill using the paint that now carries this shader.
        super.drawContent(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public <T> void addValueCallback(T targetProperty, @Nullable BindableField<T> propertyCallback) {
        // The base class is called first so it can handle the properties it owns before the color
        // override is checked.
        super.addValueCallback(targetProperty, propertyCallback);

        // Compared by identity against the shared key constant, not by equality.
        if (targetProperty == DisplayConstants.emptyIntegers) {
            if (colorCallback != null) {
                // Removes the previous override so the layer stops driving a stale animation.
                layer.removeAnimation(colorCallback);
            }

            if (propertyCallback == null) {
                // A null callback clears the override, and resolveColors then returns the stop
                // colors unchanged.
                colorCallback = null;
            } else {
                colorCallback = new ConstantKeyframeAnimation<>(propertyCallback);
                colorCallback.addUpdateListener(this);
                layer.addAnimation(colorCallback);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }
}
