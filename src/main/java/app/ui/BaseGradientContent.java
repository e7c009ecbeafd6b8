package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The stroke that a shape's stroke contents draw (ColorLayer in one colour, GradientFillContent3
 * with a gradient): the paths that follow it in the shape group, drawn with the stroke's width,
 * opacity, dash pattern, cap and join, cut by the group's trim path where there is one.
 */
public abstract class BaseGradientContent implements ShapeRenderer, ConfirmListener, CombinedCallback {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final LottieDrawable drawable;
    protected final BaseLayer layer;
    private final List<PathGroup> pathGroups = new ArrayList<>();
    private final float[] dashPatternValues;
    final Paint paint = new XferPaint(Paint.ANTI_ALIAS_FLAG);
    private final BaseKeyframeAnimation<Float, Float> widthAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    private final List<BaseKeyframeAnimation<Float, Float>> dashPatternAnimations;
    @Nullable
    private final BaseKeyframeAnimation<Float, Float> dashPatternOffsetAnimation;
    @Nullable
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable
    private BaseKeyframeAnimation<Float, Float> blurAnimation;
    float lastBlurRadius;
    @Nullable
    private ShadowPaintProvider dropShadow;

    BaseGradientContent(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            IntegerPipeline opacity, FloatValueAnimation width, List<FloatValueAnimation> dashPattern,
            @Nullable FloatValueAnimation offset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);

        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        dashPatternAnimations = new ArrayList<>(dashPattern.size());
        dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            dashPatternAnimations.add(dashPattern.get(i).createAnimation());
        }

        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            layer.addAnimation(dashPatternAnimations.get(i));
        }
        if (dashPatternOffsetAnimation != null) {
            layer.addAnimation(dashPatternOffsetAnimation);
        }

        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashPattern.size(); i++) {
            dashPatternAnimations.get(i).addUpdateListener(this);
        }
        if (dashPatternOffsetAnimation != null) {
            dashPatternOffsetAnimation.addUpdateListener(this);
        }

        if (layer.getWrapper() != null) {
            blurAnimation = layer.getWrapper().getSource().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        if (layer.getButtonStyles() != null) {
            dropShadow = new ShadowPaintProvider(this, layer, layer.getButtonStyles());
        }
    }

    @Override
    public void onConfirmed() {
        drawable.invalidateSelf();
    }

    @Override
    public void collectLinks(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        TrimPathContent trimPathBefore = null;
        for (int i = contentsBefore.size() - 1; i >= 0; i--) {
            NamedNode content = contentsBefore.get(i);
            if (isTrimmedIndividually(content)) {
                trimPathBefore = (TrimPathContent) content;
            }
        }
        if (trimPathBefore != null) {
            trimPathBefore.addListener(this);
        }

        PathGroup currentGroup = null;
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            NamedNode content = contentsAfter.get(i);
            if (isTrimmedIndividually(content)) {
                if (currentGroup != null) {
                    pathGroups.add(currentGroup);
                }
                currentGroup = new PathGroup((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof PathSource) {
                if (currentGroup == null) {
                    currentGroup = new PathGroup(trimPathBefore);
                }
                currentGroup.paths.add((PathSource) content);
            }
        }
        if (currentGroup != null) {
            pathGroups.add(currentGroup);
        }
    }

    private static boolean isTrimmedIndividually(NamedNode content) {
        return content instanceof TrimPathContent
                && ((TrimPathContent) content).getSourceAccount() == AccountInfo3.INDIVIDUALLY;
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        drawContent(canvas, parentMatrix, parentAlpha);
    }

    public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (GraphicsUtils.isSingular(parentMatrix)) {
            return;
        }
        int alpha = (int) (parentAlpha / 255f * opacityAnimation.getCurrentValue() / 100f * 255);
        paint.setAlpha(GeometryUtils.clampInt(alpha, 0, 255));
        paint.setStrokeWidth(widthAnimation.getCurrentValue() * GraphicsUtils.getMatrixScale(parentMatrix));
        if (paint.getStrokeWidth() <= 0) {
            return;
        }
        applyDashPattern(parentMatrix);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getCurrentValue());
        }
        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getCurrentValue();
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != lastBlurRadius) {
                BlurMaskFilter blur = layer.getBlurMaskFilter(blurRadius);
                paint.setMaskFilter(blur);
            }
            lastBlurRadius = blurRadius;
        }
        if (dropShadow != null) {
            dropShadow.applyShadow(paint);
        }

        for (int i = 0; i < pathGroups.size(); i++) {
            PathGroup group = pathGroups.get(i);
            path.reset();
            for (int j = group.paths.size() - 1; j >= 0; j--) {
                path.addPath(group.paths.get(j).getPath(), parentMatrix);
            }
            GraphicsUtils.applyTrimPath(path, group.trimPath);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void clipToBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        getBounds(outBounds, parentMatrix, applyParents);
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathGroups.size(); i++) {
            PathGroup group = pathGroups.get(i);
            for (int j = 0; j < group.paths.size(); j++) {
                path.addPath(group.paths.get(j).getPath(), parentMatrix);
            }
        }
        path.computeBounds(rect, false);
        float halfWidth = widthAnimation.getCurrentValue() / 2f;
        rect.set(rect.left - halfWidth, rect.top - halfWidth, rect.right + halfWidth, rect.bottom + halfWidth);
        outBounds.set(rect);
        // Pad the bounds by one pixel on each side.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    private void applyDashPattern(Matrix parentMatrix) {
        if (dashPatternAnimations.isEmpty()) {
            return;
        }
        float scale = GraphicsUtils.getMatrixScale(parentMatrix);
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            dashPatternValues[i] = dashPatternAnimations.get(i).getCurrentValue();
            // A dash under one pixel or a gap under a tenth of one is not drawn as such.
            if (i % 2 == 0) {
                dashPatternValues[i] = Math.max(dashPatternValues[i], 1f);
            } else {
                dashPatternValues[i] = Math.max(dashPatternValues[i], 0.1f);
            }
            dashPatternValues[i] *= scale;
        }
        float offset = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getCurrentValue() * scale;
        paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
    }

    @Override
    public void route(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
        GeometryUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void dispatch(T property, BindableField<T> callback) {
        addValueCallback(property, callback);
    }

    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, @Nullable BindableField<T> callback) {
        if (property == DisplayConstants.intFour) {
            opacityAnimation.setValueCallback((BindableField<Integer>) callback);
        } else if (property == DisplayConstants.floatTwo) {
            widthAnimation.setValueCallback((BindableField<Float>) callback);
        } else if (property == DisplayConstants.colorFilter) {
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ConstantKeyframeAnimation<>((BindableField<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == DisplayConstants.floatSeventeen) {
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((BindableField<Float>) callback);
            } else {
                blurAnimation = new ConstantKeyframeAnimation<>((BindableField<Float>) callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == DisplayConstants.intFive && dropShadow != null) {
            dropShadow.subscribeColor((BindableField<Integer>) callback);
        } else if (property == DisplayConstants.defaultFifteen && dropShadow != null) {
            dropShadow.subscribeAlpha((BindableField<Float>) callback);
        } else if (property == DisplayConstants.defaultSixteen && dropShadow != null) {
            dropShadow.subscribeAngle((BindableField<Float>) callback);
        } else if (property == DisplayConstants.floatEighteen && dropShadow != null) {
            dropShadow.subscribeRadius((BindableField<Float>) callback);
        }
    }

    /** The paths drawn with one trim path (or none). */
    private static final class PathGroup {
        final List<PathSource> paths = new ArrayList<>();
        @Nullable
        final TrimPathContent trimPath;

        PathGroup(@Nullable TrimPathContent trimPath) {
            this.trimPath = trimPath;
        }
    }
}
