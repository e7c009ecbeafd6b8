package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

// Base of the animation layers: holds the layer model, its transform, its in/out visibility and its
// keyframe animations, and draws the layer (drawLayer) under its parents' transforms.
public abstract class BaseLayer implements ConfirmListener, EventDispatcher {
    private final Matrix matrix = new Matrix();
    final Matrix baseMatrix = new Matrix();
    final LottieDrawable drawable;
    final Layer layer;
    final AnimatableTransform transform;
    FloatKeyframeAnimator progressSource;
    private final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    private BaseLayer matteSource;
    private BaseLayer parentLayer;
    private boolean visible = true;
    private boolean flag;
    private float blurMaskFilterRadius;
    private BlurMaskFilter blurMaskFilter;

    // The layer that draws layerModel, by its type; SOLID layers have none here.
    static BaseLayer create(CompositeLayer compositionLayer, Layer layerModel, LottieDrawable drawable, Composition composition) {
        switch (layerModel.getTransform()) {
            case SHAPE:
                return new CompositeLayer2(drawable, layerModel, compositionLayer);
            case PRE_COMP:
                return new CompositeLayer(drawable, layerModel, composition.getPointsByKey(layerModel.getRefId()), composition);
            case NULL:
                return new ClearingRectRenderer(drawable, layerModel);
            case TEXT:
                return new TextLayer(drawable, layerModel);
            case IMAGE:
                return new ImageDrawable(drawable, layerModel);
            default:
                return null;
        }
    }

    BaseLayer(LottieDrawable drawable, Layer layer) {
        this.drawable = drawable;
        this.layer = layer;
        this.transform = layer.getTextProperties().createBuilder();
        transform.addUpdateListener(this);
        if (!layer.getKeyframes().isEmpty()) {
            progressSource = new FloatKeyframeAnimator(layer.getKeyframes());
            progressSource.addUpdateListener(new ToggleStateListener(this));
            setToggled(progressSource.getProgress() == 1.0F);
            addAnimation(progressSource);
        }
    }

    Layer getLayer() {
        return layer;
    }

    void setMatteSource(BaseLayer matteSource) {
        this.matteSource = matteSource;
    }

    boolean hasOwnMatte() {
        return matteSource != null;
    }

    // Whether the layer's model has masks of its own.
    boolean hasOwnOverlay() {
        return !layer.getEffects().isEmpty();
    }

    void setParentLayer(BaseLayer parentLayer) {
        this.parentLayer = parentLayer;
    }

    void setToggled(boolean visible) {
        if (visible != this.visible) {
            this.visible = visible;
            drawable.invalidateSelf();
        }
    }

    public void propagateFlag(boolean flag) {
        this.flag = flag;
    }

    public Wrapper getWrapper() {
        return layer.getOutlineEffect();
    }

    public ButtonStyles getButtonStyles() {
        return layer.getDropShadow();
    }

    public BlurMaskFilter getBlurMaskFilter(float radius) {
        if (blurMaskFilterRadius == radius) {
            return blurMaskFilter;
        }
        blurMaskFilter = new BlurMaskFilter(radius / 2f, BlurMaskFilter.Blur.NORMAL);
        blurMaskFilterRadius = radius;
        return blurMaskFilter;
    }

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        transform.setProgress(progress);
        if (matteSource != null) {
            matteSource.setProgress(progress);
        }
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        baseMatrix.set(parentMatrix);
        if (applyParents) {
            for (BaseLayer parent = parentLayer; parent != null; parent = parent.parentLayer) {
                baseMatrix.preConcat(parent.transform.getMatrix());
            }
        }
        baseMatrix.preConcat(transform.getMatrix());
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!visible || layer.isHidden()) {
            return;
        }
        matrix.set(parentMatrix);
        for (BaseLayer parent = parentLayer; parent != null; parent = parent.parentLayer) {
            matrix.preConcat(parent.transform.getMatrix());
        }
        BaseKeyframeAnimation<?, Integer> opacityAnimation = transform.getOpacity();
        int opacity = opacityAnimation == null ? 100 : opacityAnimation.getCurrentValue();
        int alpha = (int) (parentAlpha / 255f * opacity / 100f * 255);
        matrix.preConcat(transform.getMatrix());
        drawLayer(canvas, matrix, alpha);
    }

    abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    // Collects the key paths under this layer that keyPath resolves to.
    public void resolveKeyPath(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
        String name = layer.getName();
        if (!keyPath.matchesPrefixAt(name, depth)) {
            return;
        }
        currentPartialKeyPath = currentPartialKeyPath.append2(name);
        if (keyPath.matchesSegmentAt(name, depth)) {
            accumulator.add(currentPartialKeyPath.withMeta(this));
        }
        if (keyPath.matchesAt(name, depth)) {
            resolveKeyPathInternal(keyPath, depth + keyPath.classify(name, depth), accumulator, currentPartialKeyPath);
        }
    }

    protected void resolveKeyPathInternal(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
    }

    public <T> void addValueCallback(T property, BindableField<T> callback) {
        transform.setValueCallback(property, callback);
    }

    @Override
    public <T> void dispatch(T property, BindableField<T> callback) {
        addValueCallback(property, callback);
    }

    @Override
    public void route(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
        resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void onConfirmed() {
        drawable.invalidateSelf();
    }
}
