package app.ui;

import android.graphics.PointF;

// A rectangle shape of the animation: its position, size and corner radius keyframes.
public class Layer2 implements CardFactory {
    private final String label;
    private final PagedSource<PointF, PointF> position;
    private final PointKeyframes size;
    private final FloatValueAnimation cornerRadius;
    private final boolean hidden;

    public Layer2(String label, PagedSource<PointF, PointF> position, PointKeyframes size,
            FloatValueAnimation cornerRadius, boolean hidden) {
        this.label = label;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public String getLabel() {
        return label;
    }

    public PagedSource<PointF, PointF> getPosition() {
        return position;
    }

    public PointKeyframes getSize() {
        return size;
    }

    public FloatValueAnimation getCornerRadius() {
        return cornerRadius;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public NamedNode buildView(LottieDrawable drawable, BaseLayer layer) {
        return new RoundedRectangleContent(drawable, layer, this);
    }
}
