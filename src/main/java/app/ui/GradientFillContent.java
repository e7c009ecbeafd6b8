/*
 * Draws a set of paths filled with an animated linear or radial gradient, rebuilding the combined
 * path and choosing a shader on every frame. The constructor builds keyframe animations from the
 * fill model for the colors, the two points, the opacity and an optional blur, hands each to the
 * layer, and registers this as listener, so any change reaches onConfirmed and invalidates the
 * drawable. Shaders are cached per gradient type under a key made from the animations' progress,
 * quantized to 32 ms steps, so frames within one step reuse a shader. collectLinks fills contents
 * with the PathSource nodes the path is built from, so with no such nodes nothing visible is
 * drawn.
 */
package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements ShapeRenderer, ConfirmListener, CombinedCallback {
    /**
     * Width of one cache step in milliseconds; cacheSteps divides the composition's range by it.
     */
    private static final int CACHE_STEP_DURATION = 32;
    private final BaseLayer layer;
    /**
     * When true, drawOnCanvas returns before doing any work.
     */
    private final boolean hidden;
    private final LottieDrawable drawable;
    /**
     * Separate caches per gradient type, so a key built by computeHash never returns a shader of
     * the other class; both are cleared only when a color override callback is installed.
     */
    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    private final Path path = new Path();
    private final Paint paint = new XferPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<PathSource> contents = new ArrayList<>();
    private final FillRule gradientType;
    private final BaseKeyframeAnimation<PathData, PathData> gradientColor;
    private final BaseKeyframeAnimation<PointF, PointF> startPoint;
    private final BaseKeyframeAnimation<PointF, PointF> endPoint;
    private final String name;
    /**
     * Number of cache steps across the composition, for example a 2000 ms range gives (int) (2000
     * / 32.0) = 62.
     */
    private final int cacheSteps;
    private final BaseKeyframeAnimation<Integer, Integer> opacity;
    /**
     * Set only when the layer has button styles; it adds a shadow to the paint and receives the
     * shadow-related callbacks in dispatch.
     */
    private ShadowPaintProvider transform;
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    /**
     * When set, its values replace the gradient colors in getColors.
     */
    private ConstantKeyframeAnimation gradientTransformCallback;
    private BaseKeyframeAnimation<Float, Float> blurRadius;
    /**
     * Blur radius seen on the previous draw, so a new BlurMaskFilter is built only when the radius
     * changes.
     */
    float lastBlurRadius = 0.0F;

    public GradientFillContent(LottieDrawable drawable, BaseLayer layer, GradientFillContent2 fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawable = drawable;
        this.gradientType = fill.getColorSource();
        // Path.reset keeps the fill type, so setting it once here covers every later rebuild of
        // the path.
        this.path.setFillType(fill.getFillType());
        // The cast truncates, so a range under 32 ms gives 0 steps; every progress then rounds to
        // 0 and computeHash always returns 17, making one shader per type serve the whole
        // animation.
        this.cacheSteps = (int) (drawable.getComposition().getRangeMillis() / (float) CACHE_STEP_DURATION);
        // Each animation reports changes to this listener and is added to the layer, so
        // onConfirmed runs whenever any of them changes value.
        this.gradientColor = fill.getGradientStart().createAnimation();
        this.gradientColor.addUpdateListener(this);
        layer.addAnimation(this.gradientColor);
        this.opacity = fill.getGradientEnd().createAnimation();
        this.opacity.addUpdateListener(this);
        layer.addAnimation(this.opacity);
        this.startPoint = fill.getOpacity().createAnimation();
        this.startPoint.addUpdateListener(this);
        layer.addAnimation(this.startPoint);
        this.endPoint = fill.getStartPoint().createAnimation();
        this.endPoint.addUpdateListener(this);
        layer.addAnimation(this.endPoint);
        // A blur animation exists only when the layer has a wrapper; dispatch can still create one
        // later from a callback.
        if (layer.getWrapper() != null) {
            this.blurRadius = layer.getWrapper().getSource().createAnimation();
            this.blurRadius.addUpdateListener(this);
            layer.addAnimation(this.blurRadius);
        }

        if (layer.getButtonStyles() != null) {
            this.transform = new ShadowPaintProvider(this, layer, layer.getButtonStyles());
        }

    }

    /**
     * Without an override the given colors come back unchanged; with one, the override's values
     * are written into the same array when the lengths match, otherwise into a new array of the
     * override's length, e.g. 3 colors and 3 override values reuse the array while 4 values yield
     * a new 4-element one.
     */
    private int[] getColors(int[] colors) {
        if(this.gradientTransformCallback != null) {
            Integer[] transformCallbackColors = (Integer[]) this.gradientTransformCallback.getCurrentValue();
            int i;
            if(colors.length == transformCallbackColors.length) {
                for(i = 0; i < colors.length; i++) {
                    colors[i] = transformCallbackColors[i].intValue();
                }
            } else {
                colors = new int[transformCallbackColors.length];

                for(i = 0; i < transformCallbackColors.length; ++i) {
                    colors[i] = transformCallbackColors[i].intValue();
                }
            }
        }

        return colors;
    }

    /**
     * Each progress is scaled by cacheSteps and rounded, and only the nonzero factors are
     * multiplied in, so a zero step cannot zero the key. Example with cacheSteps 62: end progress
     * 0.5 gives 31 and hash 17*31*31 = 16337, start progress 0 is skipped, color progress 1.0
     * gives 62 and hash 16337*31*62 = 31399714.
     */
    private int computeHash() {
        int endPointProgress = Math.round(this.endPoint.getProgress() * (float) this.cacheSteps);
        int startPointProgress = Math.round(this.startPoint.getProgress() * (float) this.cacheSteps);
        int colorProgress = Math.round(this.gradientColor.getProgress() * (float) this.cacheSteps);
        int hash = 17;
        if(endPointProgress != 0) {
            hash = 17 * 31 * endPointProgress;
        }

        if(startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }

        if(colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }

        return hash;
    }

    /**
     * Returns the cached shader for the current key, or builds one centered on the start point
     * with a radius equal to the distance to the end point and stores it under that key.
     */
    private RadialGradient createRadialGradient() {
        long hash = (long) this.computeHash();
        RadialGradient gradient = this.radialGradientCache.get(hash);
        if(gradient != null) {
            return gradient;
        } else {
            PointF startPoint = this.startPoint.getCurrentValue();
            PointF endPoint = this.endPoint.getCurrentValue();
            PathData pathdata = this.gradientColor.getCurrentValue();
            int[] colors = this.getColors(pathdata.getColors());
            float[] positions = pathdata.getPoints();
            float xStart = startPoint.x;
            float yStart = startPoint.y;
            float dist = (float) Math.hypot((double) (endPoint.x - xStart), (double) (endPoint.y - yStart));
            // RadialGradient rejects a radius of zero or less, so coincident points fall back to
            // 0.001; start (0,0) and end (3,4) give radius 5.
            RadialGradient grad = new RadialGradient(xStart, yStart, dist <= 0.0F?0.001F:dist, colors, positions, Shader.TileMode.CLAMP);
            this.radialGradientCache.put(hash, grad);
            return grad;
        }
    }

    /**
     * Same cache lookup as the radial case, but the shader runs from the start point to the end
     * point, and CLAMP extends the edge colors beyond both ends.
     */
    private LinearGradient createLinearGradient() {
        long hash = (long) this.computeHash();
        LinearGradient gradient = this.linearGradientCache.get(hash);
        if(gradient != null) {
            return gradient;
        } else {
            PointF startPoint = this.startPoint.getCurrentValue();
            PointF endPoint = this.endPoint.getCurrentValue();
            PathData pathdata = this.gradientColor.getCurrentValue();
            int[] colors = this.getColors(pathdata.getColors());
            float[] positions = pathdata.getPoints();
            LinearGradient grad = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
            this.linearGradientCache.put(hash, grad);
            return grad;
        }
    }

    @Override
    public void clipToBounds(RectF rectF, Matrix matrix, boolean b) {
        this.path.reset();

        int result;
        for(result = 0; result < this.contents.size(); result++) {
            this.path.addPath(this.contents.get(result).getPath(), matrix);
        }

        this.path.computeBounds(rectF, false);
        // Widens the bounds by one pixel on each side, e.g. (10,10,20,20) becomes (9,9,21,21).
        rectF.set(rectF.left - 1.0F, rectF.top - 1.0F, rectF.right + 1.0F, rectF.bottom + 1.0F);
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int i;
        if (this.hidden) {
            return;
        }

        // The trace section name is derived from the characters of a source string and a key built
        // from a fresh random seed; the same name is passed to endSection so the two calls pair
        // up.
        int seed = SecureRandomSource.nextInt2();
        short key = (short) (((seed | 16149) & (~seed | ~16149)));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int mask = key ^ index;
            codes[index] = strategy.transform((mask & shift) + (mask | shift));
            index++;
        }
        String sectionName = new String(codes, 0, index);

        TraceSection.beginSection(sectionName);
        // The path is rebuilt each frame because the content paths and parentMatrix can change
        // between frames.
        this.path.reset();

        for (i = 0; i < this.contents.size(); i++) {
            this.path.addPath(this.contents.get(i).getPath(), parentMatrix);
        }

        this.path.computeBounds(this.bounds, false);

        Shader shader;
        // Any type other than LINEAR is drawn as radial.
        if (this.gradientType == FillRule.LINEAR) {
            shader = this.createLinearGradient();
        } else {
            shader = this.createRadialGradient();
        }

        // The path points are already transformed by parentMatrix while the gradient points are
        // not, so the same matrix is set on the shader to align them; the cached shader is changed
        // in place on every draw.
        shader.setLocalMatrix(parentMatrix);
        this.paint.setShader(shader);

        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getCurrentValue());
        }

        // A zero radius removes the mask filter, and an unchanged nonzero radius keeps the current
        // filter rather than allocating a new one each frame.
        if (this.blurRadius != null) {
            float blur = this.blurRadius.getCurrentValue().floatValue();
            if (blur == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blur != this.lastBlurRadius) {
                BlurMaskFilter blurFilter = new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL);
                this.paint.setMaskFilter(blurFilter);
            }
            this.lastBlurRadius = blur;
        }

        if (this.transform != null) {
            this.transform.applyShadow(this.paint);
        }

        // parentAlpha is 0 to 255 and opacity is a percentage, so parentAlpha 255 with opacity 50
        // gives 0.5 * 255 = 127.5, truncated to 127; the clamp bounds values from an opacity
        // outside 0 to 100.
        int alpha = (int) ((((float) parentAlpha / 255.0F) * this.opacity.getCurrentValue().intValue() / 100.0F) * 255.0F);
        int clampedAlpha = GeometryUtils.clampInt(alpha, 0, 255);
        this.paint.setAlpha(clampedAlpha);

        canvas.drawPath(this.path, this.paint);

        TraceSection.endSection(sectionName);
    }

    @Override
    public void onConfirmed() {
        this.drawable.invalidateSelf();
    }

    @Override
    public <T> void dispatch(T property, BindableField<T> callback) {
        if (property == DisplayConstants.intFour) {
            this.opacity.setValueCallback((BindableField<Integer>) callback);
        } else if (property == DisplayConstants.colorFilter) {
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }

            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ConstantKeyframeAnimation(callback);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        } else if (property == DisplayConstants.emptyIntegers) {
            if (this.gradientTransformCallback != null) {
                this.layer.removeAnimation(this.gradientTransformCallback);
            }

            if (callback == null) {
                this.gradientTransformCallback = null;
            } else {
                // Cached shaders hold the colors from before the override, so both caches are
                // emptied before it applies.
                this.linearGradientCache.clear();
                this.radialGradientCache.clear();
                this.gradientTransformCallback = new ConstantKeyframeAnimation(callback);
                this.gradientTransformCallback.addUpdateListener(this);
                this.layer.addAnimation(this.gradientTransformCallback);
            }
        } else if (property == DisplayConstants.floatSeventeen) {
            if (this.blurRadius != null) {
                this.blurRadius.setValueCallback((BindableField<Float>) callback);
            } else {
                // With no blur animation from the constructor, a constant one is created and added
                // to the layer so the blur takes effect.
                this.blurRadius = new ConstantKeyframeAnimation(callback);
                this.blurRadius.addUpdateListener(this);
                this.layer.addAnimation(this.blurRadius);
            }
        } else if (property == DisplayConstants.intFive && this.transform != null) {
            this.transform.subscribeColor((BindableField) callback);
        } else if (property == DisplayConstants.defaultFifteen && this.transform != null) {
            this.transform.subscribeAlpha((BindableField) callback);
        } else if (property == DisplayConstants.defaultSixteen && this.transform != null) {
            this.transform.subscribeAngle((BindableField) callback);
        } else if (property == DisplayConstants.defaultSeventeen && this.transform != null) {
            this.transform.subscribeDistance((BindableField) callback);
        } else if (property == DisplayConstants.floatEighteen && this.transform != null) {
            this.transform.subscribeRadius((BindableField) callback);
        }

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void route(NavigationPath path, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialPath) {
        // Matching is delegated to GeometryUtils with this content as the candidate to add.
        GeometryUtils.addMatching(path, depth, accumulator, currentPartialPath, this);
    }

    @Override
    public void collectLinks(List<NamedNode> before, List<NamedNode> after) {
        // Only PathSource nodes from after are appended to contents; before is not read.
        for (int i = 0; i < after.size(); i++) {
            NamedNode node = after.get(i);
            if (node instanceof PathSource) {
                this.contents.add((PathSource) node);
            }
        }

    }
}
