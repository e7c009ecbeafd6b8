package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * The content of a repeater (RequestDescriptor): the contents before it in its group are drawn again as
 * many times as its copies say, each copy moved by the repeater's transform times its index plus the
 * offset, its opacity going from the transform's start opacity to its end opacity.
 */
public class DescriptorContent implements ShapeRenderer, PathSource, ItemIteratorConsumer, ConfirmListener, CombinedCallback {
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final LottieDrawable drawable;
    private final BaseLayer layer;
    private final String name;
    private final boolean hidden;
    private final BaseKeyframeAnimation<Float, Float> copies;
    private final BaseKeyframeAnimation<Float, Float> offset;
    private final AnimatableTransform transform;
    private ShapeContentGroup contentGroup;

    public DescriptorContent(LottieDrawable drawable, BaseLayer layer, RequestDescriptor repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isEnabled(); // the model's last flag, the hidden flag of the other contents
        copies = repeater.getRequestType().createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);
        offset = repeater.getResponseType().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);
        transform = repeater.getConverter().createBuilder();
        transform.addAnimations(layer);
        transform.addUpdateListener(this);
    }

    // takes the contents before this one in its group (once) as the group that it repeats
    @Override
    public void forEachItem(ListIterator<NamedNode> contentsIter) {
        if (contentGroup != null) {
            return;
        }
        while (contentsIter.hasPrevious() && contentsIter.previous() != this) {
        }
        List<NamedNode> contents = new ArrayList<>();
        while (contentsIter.hasPrevious()) {
            contents.add(contentsIter.previous());
            contentsIter.remove();
        }
        Collections.reverse(contents);
        contentGroup = new ShapeContentGroup(drawable, layer, name, hidden, contents, null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void collectLinks(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
        contentGroup.collectLinks(contentsBefore, contentsAfter);
    }

    @Override
    public Path getPath() {
        Path contentPath = contentGroup.getPath();
        path.reset();
        float copyCount = copies.getCurrentValue();
        float copyOffset = offset.getCurrentValue();
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForProgress(i + copyOffset));
            path.addPath(contentPath, matrix);
        }
        return path;
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int alpha) {
        float copyCount = copies.getCurrentValue();
        float copyOffset = offset.getCurrentValue();
        float startOpacity = transform.getStartOpacity().getCurrentValue() / 100f;
        float endOpacity = transform.getEndOpacity().getCurrentValue() / 100f;
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForProgress(i + copyOffset));
            float copyAlpha = alpha * MotionUtils.lerp(startOpacity, endOpacity, i / copyCount);
            contentGroup.drawOnCanvas(canvas, matrix, (int) copyAlpha);
        }
    }

    @Override
    public void clipToBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.clipToBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void onConfirmed() {
        drawable.invalidateSelf();
    }

    @Override
    public void route(NavigationPath keyPath, int depth, List<NavigationPath> accumulator, NavigationPath currentPartialKeyPath) {
        GeometryUtils.addMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void dispatch(T property, BindableField<T> callback) {
        if (transform.setValueCallback(property, callback)) {
            return;
        }
        if (property == DisplayConstants.floatFour) {
            copies.setValueCallback((BindableField<Float>) callback);
        } else if (property == DisplayConstants.floatFive) {
            offset.setValueCallback((BindableField<Float>) callback);
        }
    }
}
