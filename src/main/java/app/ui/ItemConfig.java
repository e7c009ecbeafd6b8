/*
 * Immutable set of gradient-fill settings for a LottieDrawable layer. All values are fixed in the
 * constructor. buildView hands this whole object to a new GradientFillContent3, which reads the
 * settings through the getters.
 */
package app.ui;

import java.util.List;

/**
 * Implements CardFactory so a layer can turn this description into a drawable content node.
 */
public class ItemConfig implements CardFactory {
    private final String id;
    private final FillRule type;
    private final DeferredRequestChain style;
    private final IntegerPipeline layout;
    private final PointKeyframes primaryStyle;
    private final PointKeyframes secondaryStyle;
    private final FloatValueAnimation header;
    private final LineCapType footer;
    private final LineJoinType decoration;
    private final float weight;
    /**
     * Stored as the given reference and not copied, so later changes to the caller's list show
     * through getItems.
     */
    private final List<FloatValueAnimation> items;
    private final FloatValueAnimation fallback;
    /**
     * Only stored and returned by isEnabled; nothing in this class acts on it.
     */
    private final boolean enabled;

    /**
     * Every argument is stored as given, with no null checks or validation.
     */
    public ItemConfig(String id, FillRule type, DeferredRequestChain style, IntegerPipeline layout, PointKeyframes primaryStyle, PointKeyframes secondaryStyle, FloatValueAnimation header, LineCapType footer, LineJoinType decoration, float weight, List<FloatValueAnimation> items, FloatValueAnimation fallback, boolean enabled) {
        this.id = id;
        this.type = type;
        this.style = style;
        this.layout = layout;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.header = header;
        this.footer = footer;
        this.decoration = decoration;
        this.weight = weight;
        this.items = items;
        this.fallback = fallback;
        this.enabled = enabled;
    }

    public FillRule getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public PointKeyframes getSecondaryStyle() {
        return secondaryStyle;
    }

    public LineJoinType getDecoration() {
        return decoration;
    }

    public float getWeight() {
        return weight;
    }

    public List<FloatValueAnimation> getItems() {
        return items;
    }

    /**
     * Creates a new content object on each call; nothing is cached, and drawable, layer and this
     * config are passed straight through.
     */
    @Override
    public NamedNode buildView(LottieDrawable drawable, BaseLayer layer) {
        return new GradientFillContent3(drawable, layer, this);
    }

    public DeferredRequestChain getStyle() {
        return style;
    }

    public FloatValueAnimation getHeader() {
        return header;
    }

    public LineCapType getFooter() {
        return footer;
    }

    public IntegerPipeline getLayout() {
        return layout;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PointKeyframes getPrimaryStyle() {
        return primaryStyle;
    }

    public FloatValueAnimation getFallback() {
        return fallback;
    }
}
