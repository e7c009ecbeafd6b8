/*
 * Immutable holder of a shape layer's settings: name, animated start and end values, masks, timing
 * and rotation sources, line cap and join types, width and a hidden flag. buildView turns the
 * settings into drawable content by creating a ColorLayer from the drawable, the base layer and
 * this model, which then reads the values back through the getters.
 */
package app.ui;

import java.util.List;

public class ShapeLayer implements CardFactory {

    private final String name;
    private final FloatValueAnimation start;
    /**
     * Stored as given, so any later change the caller makes to the list shows through getMasks.
     */
    private final List<FloatValueAnimation> masks;
    private final IntegerKeyframeAnimator timing;
    private final IntegerPipeline rotation;
    private final FloatValueAnimation end;
    private final LineCapType stroke;
    private final LineJoinType dashes;
    /**
     * Plain float that stays fixed for the layer's life, unlike the animated fields.
     */
    private final float width;
    private final boolean hidden;

    public ShapeLayer(
            String name, FloatValueAnimation start,
            List<FloatValueAnimation> masks, IntegerKeyframeAnimator timing,
            IntegerPipeline rotation, FloatValueAnimation end,
            LineCapType stroke, LineJoinType dashes,
            float width, boolean hidden) {

        this.name = name;
        this.start = start;
        this.masks = masks;
        this.timing = timing;
        this.rotation = rotation;
        this.end = end;
        this.stroke = stroke;
        this.dashes = dashes;
        this.width = width;
        this.hidden = hidden;
    }

    public IntegerKeyframeAnimator getTiming() {
        return timing;
    }

    @Override
    public NamedNode buildView(LottieDrawable drawable, BaseLayer layer) {
        // Each call makes a new ColorLayer, and all of them share this same model.
        return new ColorLayer(drawable, layer, this);
    }

    public LineCapType getStroke() {
        return stroke;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public FloatValueAnimation getEnd() {
        return end;
    }

    public IntegerPipeline getRotation() {
        return rotation;
    }

    public float getWidth() {
        return width;
    }

    public LineJoinType getDashes() {
        return dashes;
    }

    public List<FloatValueAnimation> getMasks() {
        return masks;
    }

    public FloatValueAnimation getStart() {
        return start;
    }
}
