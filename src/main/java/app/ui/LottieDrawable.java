package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The drawable that plays an animation composition through its layers. Calls that need the
// composition before it is set wait in lazyTasks and run when it is set.
public class LottieDrawable extends Drawable {
    final FrameAnimator animation = new FrameAnimator();
    private final List<ResultCallback2> lazyTasks = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private Composition composition;
    CompositeLayer listener;
    private TypefaceManager typefaceManager;
    private ValueCache valueCache;
    private boolean applyingOpacityToLayers;
    private boolean mergePathsEnabled;
    private int alpha = 255;

    public LottieDrawable() {
        animation.addUpdateListener(new AnimationUpdateListener(this));
    }

    public Composition getComposition() {
        return composition;
    }

    public void setComposition(Composition composition) {
        if (this.composition == composition) {
            return;
        }
        this.composition = composition;
        Rect bounds = composition.getBounds();
        Layer container = new Layer(Collections.emptyList(), composition, "__container", -1, ViewMode3.PRE_COMP, -1, null,
                Collections.emptyList(), new PositionTransform(), 0, 0, 0, 0, 0, bounds.width(), bounds.height(), null, null,
                Collections.emptyList(), ActionType.NONE, null, false, null, null);
        listener = new CompositeLayer(this, container, composition.getPoints(), composition);
        animation.setComposition(composition);
        List<ResultCallback2> tasks = new ArrayList<>(lazyTasks);
        lazyTasks.clear();
        for (ResultCallback2 task : tasks) {
            task.onResult(composition);
        }
        invalidateSelf();
    }

    // Whether the layers are drawn off screen to apply the opacity once to them all.
    public boolean isEnabled() {
        return applyingOpacityToLayers;
    }

    // Whether merge paths are drawn (off unless turned on).
    public boolean isContentEnabled() {
        return mergePathsEnabled;
    }

    public ValueCache getValueCache() {
        return valueCache;
    }

    // Text is drawn with the composition's glyphs when no text replacement is set.
    public boolean isTextOnPath() {
        return valueCache == null && composition != null && composition.getStyles().size() > 0;
    }

    public Typeface findTypeface(String fontFamily, String fontStyle) {
        if (getCallback() == null) {
            return null;
        }
        if (typefaceManager == null) {
            typefaceManager = new TypefaceManager(getCallback(), null);
        }
        return typefaceManager.getTypeface(fontFamily, fontStyle);
    }

    // Plays from minProgress to maxProgress of the composition (0..1).
    public void setMinAndMaxProgress(float minProgress, float maxProgress) {
        if (composition == null) {
            lazyTasks.add(new FloatPairCallback(this, minProgress, maxProgress));
            return;
        }
        float start = composition.getMinValue();
        float end = composition.getMaxValue();
        setRange((int) (start + minProgress * (end - start)), (int) (start + maxProgress * (end - start)));
    }

    // Plays from the start of one marker to the start of another (including its first frame if asked).
    public void updateLayerProperty(String startMarkerName, String endMarkerName, boolean playEndMarkerStartFrame) {
        if (composition == null) {
            lazyTasks.add(new DeferredAction(this, startMarkerName, endMarkerName, playEndMarkerStartFrame));
            return;
        }
        KeywordEntry startMarker = composition.findSeries(startMarkerName);
        KeywordEntry endMarker = composition.findSeries(endMarkerName);
        if (startMarker == null || endMarker == null) {
            throw new IllegalArgumentException(startMarker == null ? startMarkerName : endMarkerName);
        }
        setRange((int) startMarker.score, (int) (endMarker.score + (playEndMarkerStartFrame ? 1f : 0f)));
    }

    public void setRange(int minFrame, int maxFrame) {
        if (composition == null) {
            lazyTasks.add(new DeferredActionCallback(this, minFrame, maxFrame));
            return;
        }
        animation.setRange(minFrame, maxFrame + 0.99f);
    }

    // Sets a value callback on the contents that keyPath resolves to (the whole composition for
    // NavigationPath.DEFAULT).
    public <T> void addValueCallback(NavigationPath keyPath, T property, BindableField<T> callback) {
        if (listener == null) {
            lazyTasks.add(new DeferredCallback(this, keyPath, property, callback));
            return;
        }
        boolean invalidate;
        if (keyPath == NavigationPath.DEFAULT) {
            listener.addValueCallback(property, callback);
            invalidate = true;
        } else if (keyPath.getMeta() != null) {
            keyPath.getMeta().dispatch(property, callback);
            invalidate = true;
        } else {
            List<NavigationPath> elements = new ArrayList<>();
            listener.resolveKeyPath(keyPath, 0, elements, new NavigationPath());
            for (NavigationPath element : elements) {
                element.getMeta().dispatch(property, callback);
            }
            invalidate = !elements.isEmpty();
        }
        if (invalidate) {
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (listener == null) {
            return;
        }
        matrix.reset();
        if (composition != null && !getBounds().isEmpty()) {
            matrix.preScale(getBounds().width() / (float) composition.getBounds().width(),
                    getBounds().height() / (float) composition.getBounds().height());
            matrix.preTranslate(getBounds().left, getBounds().top);
        }
        listener.draw(canvas, matrix, alpha);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
