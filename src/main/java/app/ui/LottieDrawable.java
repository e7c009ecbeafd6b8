package app.ui;

import android.graphics.Bitmap;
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

    // The bitmap of the composition's image asset of that id, once the asset holds one (the tree has
    // no loader of image files).
    public Bitmap getBitmapForId(String id) {
        ImageItem asset = composition == null ? null : composition.getSources().get(id);
        return asset == null ? null : asset.getBitmap();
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

    // The drawable's other deferred operations, under the names that their waiting tasks call. Which of
    // the player's operations each name stands for the tree does not tell; each is one that takes its
    // argument: the first and last frame of a marker (xn, applyKey), the start, end and current progress
    // (updateAmount, setFloatValue, FN), the current frame (applyIndex), play and resume (handleCallback,
    // refresh). Before the composition is set each waits as its task.
    public void xn(String markerName) {
        if (composition == null) {
            lazyTasks.add(new StringCallbackListener(this, markerName));
            return;
        }
        animation.setMinValue((int) markerOf(markerName).score);
    }

    public void applyKey(String markerName) {
        if (composition == null) {
            lazyTasks.add(new ValueCallback2(this, markerName));
            return;
        }
        KeywordEntry marker = markerOf(markerName);
        animation.setMaxValue(marker.score + marker.weight);
    }

    // Plays one marker's frames, from its start for its duration (waits as an ActionCallback before the
    // composition is set).
    public void applyComposition(String markerName) {
        if (composition == null) {
            lazyTasks.add(new ActionCallback(this, markerName));
            return;
        }
        KeywordEntry marker = markerOf(markerName);
        setRange((int) marker.score, (int) (marker.score + marker.weight));
    }

    private KeywordEntry markerOf(String markerName) {
        KeywordEntry marker = composition.findSeries(markerName);
        if (marker == null) {
            throw new IllegalArgumentException(markerName);
        }
        return marker;
    }

    public void updateAmount(float minProgress) {
        if (composition == null) {
            lazyTasks.add(new AmountChangeBinding(this, minProgress));
            return;
        }
        animation.setMinValue((int) frameAt(minProgress));
    }

    public void setFloatValue(float maxProgress) {
        if (composition == null) {
            lazyTasks.add(new FloatValueCallback(this, maxProgress));
            return;
        }
        animation.setMaxValue(frameAt(maxProgress));
    }

    public void FN(float progress) {
        if (composition == null) {
            lazyTasks.add(new ZoomStep(this, progress));
            return;
        }
        animation.setFrame(frameAt(progress));
    }

    private float frameAt(float progress) {
        return composition.getMinValue() + progress * (composition.getMaxValue() - composition.getMinValue());
    }

    public void applyIndex(int frame) {
        if (composition == null) {
            lazyTasks.add(new IndexCallbackAdapter(this, frame));
            return;
        }
        animation.setFrame(frame);
    }

    // The first frame to play; it waits as IndexedCallback until the composition is set. (Which of the
    // player's int-frame bounds the name stands for the tree does not tell.)
    public void selectIndex(int frame) {
        if (composition == null) {
            lazyTasks.add(new IndexedCallback(this, frame));
            return;
        }
        animation.setMinValue(frame);
    }

    public void handleCallback() {
        if (listener == null) {
            lazyTasks.add(new ConfirmActionListener(this));
            return;
        }
        animation.playAnimation();
    }

    public void refresh() {
        if (listener == null) {
            lazyTasks.add(new RefreshDelegate(this));
            return;
        }
        animation.resumeAnimation();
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
