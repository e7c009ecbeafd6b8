/*
 * Composite drawing node that owns an ordered list of child nodes plus an optional transform. It
 * applies that transform when drawing, measuring and building paths for its children. The children
 * are built once from the group model's items, and the first PositionTransform item supplies the
 * transform. Calls walk the children from last to first and share one working Matrix, Path and
 * RectF. The objects returned by getPath and getTransformMatrix are therefore reused and
 * overwritten by later calls. Transform updates reach onConfirmed, which invalidates the owning
 * drawable so it redraws.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeContentGroup implements ShapeRenderer, PathSource, ConfirmListener, EventDispatcher {

    private List<PathSource> pathContents;

    private final Matrix matrix;

    private final Path path;

    private final RectF bounds;

    private Paint offscreenPaint;

    private RectF offscreenRect;

    private final String name;

    private final boolean hidden;

    private final LottieDrawable drawable;

    private final List<NamedNode> contents;

    private AnimatableTransform transformAnimation;

    public ShapeContentGroup(LottieDrawable drawable, BaseLayer animationLayer, ContentGroup2 shapeGroupModel) {
        // Builds the child list and finds the transform from the same item list, then delegates to
        // the main constructor.
        this(drawable, animationLayer, shapeGroupModel.getName(), shapeGroupModel.isHidden(), createContents(drawable, animationLayer, shapeGroupModel.getItems()), findTransform(shapeGroupModel.getItems()));
    }

    ShapeContentGroup(LottieDrawable drawable, BaseLayer animationLayer, String str, boolean z, List<NamedNode> list, PositionTransform positionTransform) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        this.offscreenPaint = new XferPaint();
        this.offscreenRect = new RectF();
        this.name = str;
        this.drawable = drawable;
        this.hidden = z;
        this.contents = list;
        // Registering this group as an update listener is what makes each transform animation tick
        // call onConfirmed.
        if (positionTransform != null) {
            this.transformAnimation = positionTransform.createBuilder();
            this.transformAnimation.addAnimations(animationLayer);
            this.transformAnimation.addUpdateListener(this);
        }
        // Consumers are collected last to first and then visited from the end of that list, so
        // they run in their original list order. Each one gets an iterator that starts past the
        // last child, which lets it walk the siblings backwards.
        ArrayList arrayList = new ArrayList();
        for (int size = list.size() - 1; size >= 0; size--) {
            NamedNode namedNode = list.get(size);
            if (namedNode instanceof ItemIteratorConsumer) {
                arrayList.add((ItemIteratorConsumer) namedNode);
            }
        }
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ((ItemIteratorConsumer) arrayList.get(size2)).forEachItem(list.listIterator(list.size()));
        }
    }

    /**
     * Only the first PositionTransform is used and later ones are ignored. A null result means the
     * group applies no transform of its own.
     */
    static PositionTransform findTransform(List<CardFactory> list) {
        for (int i = 0; i < list.size(); i++) {
            CardFactory cardFactory = list.get(i);
            if (cardFactory instanceof PositionTransform) {
                return (PositionTransform) cardFactory;
            }
        }
        return null;
    }

    /**
     * Returns true as soon as a second ShapeRenderer is seen. With children [renderer, other,
     * renderer], the count reaches 2 at index 2.
     */
    private boolean containsPaintable() {
        int i = 0;
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            if ((this.contents.get(i2) instanceof ShapeRenderer) && (i = i + 1) >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Items whose buildView returns null are dropped, so the contents list may be shorter than the
     * item list.
     */
    private static List<NamedNode> createContents(LottieDrawable drawable, BaseLayer animationLayer, List<CardFactory> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            NamedNode buildView = list.get(i).buildView(drawable, animationLayer);
            if (buildView != null) {
                arrayList.add(buildView);
            }
        }
        return arrayList;
    }

    /**
     * Built lazily on the first call and then cached, so the list reflects the contents as they
     * were at that moment.
     */
    List<PathSource> getPathContents() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int i = 0; i < this.contents.size(); i++) {
                NamedNode namedNode = this.contents.get(i);
                if (namedNode instanceof PathSource) {
                    this.pathContents.add((PathSource) namedNode);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public void clipToBounds(RectF rectF, Matrix matrix, boolean z) {
        this.matrix.set(matrix);
        AnimatableTransform transform = this.transformAnimation;
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
        }
        // The scratch rectangle is cleared once. Each renderer child writes its bounds into it,
        // and the result is unioned into rectF, which the caller must have initialised.
        this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            NamedNode namedNode = this.contents.get(size);
            if (namedNode instanceof ShapeRenderer) {
                ((ShapeRenderer) namedNode).clipToBounds(this.bounds, this.matrix, z);
                rectF.union(this.bounds);
            }
        }
    }

    @Override
    public void drawOnCanvas(Canvas canvas, Matrix matrix, int i) {
        int i2;
        if (this.hidden) {
            return;
        }
        this.matrix.set(matrix);
        AnimatableTransform transform = this.transformAnimation;
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
            // Opacity is a percentage that scales the incoming alpha, and a missing opacity counts
            // as 100. With opacity 50 and alpha 255, the value is 0.5 × 255 = 127.5, truncated to
            // 127.
            i = (int) ((((this.transformAnimation.getOpacity() == null ? 100 : this.transformAnimation.getOpacity().getCurrentValue().intValue()) / 100.0f) * i) / 255.0f * 255.0f);
        }
        boolean z = false;
        // A separate layer is used only when the drawable is enabled, at least two renderers could
        // overlap and the alpha is partial. In that case the children draw at full alpha, and the
        // layer's paint applies the alpha once to their combined result.
        if (this.drawable.isEnabled() && containsPaintable() && i != 255) {
            z = true;
        }
        if (z) {
            this.offscreenRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            clipToBounds(this.offscreenRect, this.matrix, true);
            this.offscreenPaint.setAlpha(i);
            GraphicsUtils.saveLayer(canvas, this.offscreenRect, this.offscreenPaint);
        }
        // The offscreen layer already carries the alpha.
        if (z) {
            i2 = 255;
        } else {
            i2 = i;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Object obj = this.contents.get(size);
            if (obj instanceof ShapeRenderer) {
                ((ShapeRenderer) obj).drawOnCanvas(canvas, this.matrix, i2);
            }
        }
        // restore runs only on the branch that saved a layer, which keeps the canvas saves and
        // restores paired.
        if (z) {
            canvas.restore();
        }
    }

    @Override
    public Path getPath() {
        this.matrix.reset();
        AnimatableTransform transform = this.transformAnimation;
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }
        // The shared path is cleared on each call, and a hidden group returns it empty. Children
        // are added in reverse order, each mapped through the group's own transform only.
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            NamedNode namedNode = this.contents.get(size);
            if (namedNode instanceof PathSource) {
                this.path.addPath(((PathSource) namedNode).getPath(), this.matrix);
            }
        }
        return this.path;
    }

    @Override
    public void onConfirmed() {
        this.drawable.invalidateSelf();
    }

    /**
     * Value callbacks reach only the transform; without one they are dropped.
     */
    @Override
    public <T> void dispatch(T t, BindableField<T> bindableField) {
        AnimatableTransform transform = this.transformAnimation;
        if (transform != null) {
            transform.setValueCallback(t, bindableField);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the shared matrix reset to identity when there is no transform, so callers must not
     * keep it across draws.
     */
    Matrix getTransformMatrix() {
        AnimatableTransform transform = this.transformAnimation;
        if (transform != null) {
            return transform.getMatrix();
        }
        this.matrix.reset();
        return this.matrix;
    }

    @Override
    public void route(NavigationPath navigationPath, int i, List<NavigationPath> list, NavigationPath navigationPath2) {
        NavigationPath navigationPath3;
        boolean matchesSegment = navigationPath.matchesSegmentAt(getName(), i);
        int seedInt = SeedGenerator.getSeedInt();
        short s = (short) ((seedInt & (18742 ^ (-1))) | ((seedInt ^ (-1)) & 18742));
        int seedInt2 = SeedGenerator.getSeedInt();
        short s2 = (short) ((seedInt2 & (4004 ^ (-1))) | ((seedInt2 ^ (-1)) & 4004));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i3 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy forCode = CodeStrategy.forCode(nextChar);
            int computeShift = forCode.computeShift(nextChar);
            iArr[i3] = forCode.transform((s + i3) + computeShift - s2);
            i3++;
        }
        String ignoredName = new String(iArr, 0, i3);
        // Routing stops unless the name matches the segment at depth i or equals ignoredName. A
        // group whose name equals ignoredName passes its parent path on unchanged instead of
        // appending itself.
        if (!matchesSegment && !ignoredName.equals(getName())) {
            return;
        }
        if (!ignoredName.equals(getName())) {
            navigationPath3 = navigationPath2.append2(getName());
            // A prefix match records the extended path as a result, tagged with this group through
            // withMeta.
            if (navigationPath.matchesPrefixAt(getName(), i)) {
                list.add(navigationPath3.withMeta(this));
            }
        } else {
            navigationPath3 = navigationPath2;
        }
        if (navigationPath.matchesAt(getName(), i)) {
            // classify gives how far to advance the depth for this name before the search
            // continues into every EventDispatcher child.
            int classify = i + navigationPath.classify(getName(), i);
            for (int i2 = 0; i2 < this.contents.size(); i2++) {
                NamedNode namedNode = this.contents.get(i2);
                if (namedNode instanceof EventDispatcher) {
                    ((EventDispatcher) namedNode).route(navigationPath, classify, list, navigationPath3);
                }
            }
        }
    }

    @Override
    public void collectLinks(List<NamedNode> list, List<NamedNode> list2) {
        ArrayList arrayList = new ArrayList(list.size() + this.contents.size());
        arrayList.addAll(list);
        // Children go last to first. Each receives everything already seen (the incoming list plus
        // its later siblings) and the siblings before it. With [a, b, c], c gets [a, b], then b
        // gets [a], then a gets an empty list.
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            NamedNode namedNode = this.contents.get(size);
            namedNode.collectLinks(arrayList, this.contents.subList(0, size));
            arrayList.add(namedNode);
        }
    }
}
