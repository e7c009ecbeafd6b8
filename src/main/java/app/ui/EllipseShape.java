/*
 * Immutable description of an ellipse: a name, a position source, size keyframes, and reversed and
 * hidden flags, all fixed at construction. buildView hands this object to a new EllipseContent
 * together with the drawable and layer.
 */
package app.ui;

import android.graphics.PointF;

public class EllipseShape implements CardFactory {
    private final boolean hidden;
    private final PagedSource<PointF, PointF> position;
    private final PointKeyframes size;
    private final String name;
    private final boolean reversed;

    public EllipseShape(String str, PagedSource<PointF, PointF> pagedSource, PointKeyframes pointKeyframeAnimation, boolean z, boolean z2) {
        this.name = str;
        this.position = pagedSource;
        this.size = pointKeyframeAnimation;
        // The first boolean sets reversed and the second sets hidden, so callers must pass them in
        // that order.
        this.reversed = z;
        this.hidden = z2;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public PagedSource<PointF, PointF> getPosition() {
        return this.position;
    }

    public PointKeyframes getSize() {
        return this.size;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    @Override // app.ui.CardFactory
    public NamedNode buildView(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return new EllipseContent(lottieDrawable, baseLayer, this);
    }
}
