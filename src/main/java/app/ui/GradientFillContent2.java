/*
 * Immutable description of a gradient fill: a name, a FillRule, a Path.FillType and several
 * animation and keyframe values. All are set once in the constructor and exposed through getters.
 * buildView turns the description into content by passing this instance, with the LottieDrawable
 * and the layer, to a new GradientFillContent.
 */
package app.ui;

import android.graphics.Path;

public class GradientFillContent2 implements CardFactory {
    private final FillRule colorSource;
    private final Path.FillType fillType;
    private final DeferredRequestChain gradientStart;
    private final IntegerPipeline gradientEnd;
    private final PointKeyframes opacity;
    private final PointKeyframes startPoint;
    private final String name;
    private final FloatValueAnimation mergeMode;
    private final FloatValueAnimation endMerge;
    private final boolean hidden;

    /**
     * The parameter order differs from the field order, with name first here. No argument is
     * checked, so each getter returns exactly what was passed, null included.
     */
    public GradientFillContent2(String name, FillRule colorSource, Path.FillType fillType,
                                DeferredRequestChain gradientStart, IntegerPipeline gradientEnd,
                                PointKeyframes opacity, PointKeyframes startPoint, FloatValueAnimation mergeMode, FloatValueAnimation endMerge, boolean hidden) {
        this.colorSource = colorSource;
        this.fillType = fillType;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.name = name;
        this.mergeMode = mergeMode;
        this.endMerge = endMerge;
        this.hidden = hidden;
    }

    /**
     * getMergeMode and getEndMerge are package-private, unlike the other getters, so only code in
     * app.ui can read them.
     */
    FloatValueAnimation getMergeMode() {
        return mergeMode;
    }

    /**
     * A new GradientFillContent is created on every call; nothing is cached.
     */
    @Override
    public NamedNode buildView(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new GradientFillContent(lottieDrawable, layer, this);
    }

    FloatValueAnimation getEndMerge() {
        return endMerge;
    }

    /**
     * hidden is only stored and returned here; buildView does not consult it.
     */
    public boolean isHidden() {
        return hidden;
    }

    public PointKeyframes getOpacity() {
        return opacity;
    }

    public String getName() {
        return name;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public IntegerPipeline getGradientEnd() {
        return gradientEnd;
    }

    public PointKeyframes getStartPoint() {
        return startPoint;
    }

    public FillRule getColorSource() {
        return colorSource;
    }

    public DeferredRequestChain getGradientStart() {
        return gradientStart;
    }
}
