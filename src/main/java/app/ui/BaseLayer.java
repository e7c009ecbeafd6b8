package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

// Base of the animation layers: holds the layer model, its transform and its keyframe animations.
public abstract class BaseLayer implements ConfirmListener {
    final Matrix baseMatrix = new Matrix();
    final Matrix transformMatrix = new Matrix();
    final LottieDrawable drawable;
    final Layer layer;
    private final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    private BaseLayer matteSource;
    private BaseLayer parentLayer;

    BaseLayer(LottieDrawable drawable, Layer layer) {
        this.drawable = drawable;
        this.layer = layer;
    }

    Layer getLayer() {
        return layer;
    }

    void setMatteSource(BaseLayer matteSource) {
        this.matteSource = matteSource;
    }

    void setParentLayer(BaseLayer parentLayer) {
        this.parentLayer = parentLayer;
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
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        baseMatrix.set(parentMatrix);
    }

    abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    @Override
    public void onConfirmed() {
        drawable.invalidateSelf();
    }
}
