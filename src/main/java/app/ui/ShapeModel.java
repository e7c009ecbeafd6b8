/*
 * Immutable description of a polystar shape layer that buildView turns into drawable content. It
 * holds the shape's name, type, animated position, size, rotation, radii and roundness, and a
 * hidden flag. The constructor takes corner radius before outer radius, and outer roundness before
 * inner roundness, so the argument order differs from the field order.
 */
package app.ui;

import android.graphics.PointF;

public class ShapeModel implements CardFactory {

  private final String name;
  private final PolystarType type;
  private final FloatValueAnimation position;
  /**
   * Size is a point-to-point keyframe source, unlike the float animations used for the other
   * properties.
   */
  private final PagedSource<PointF, PointF> size;
  private final FloatValueAnimation rotation;
  private final FloatValueAnimation outerRadius;
  private final FloatValueAnimation cornerRadius;
  private final FloatValueAnimation innerRoundness;
  private final FloatValueAnimation outerRoundness;
  private final boolean hidden;

  public ShapeModel(String name, PolystarType type,
      FloatValueAnimation position,
      PagedSource<PointF, PointF> size, FloatValueAnimation cornerRadius,
      FloatValueAnimation outerRadius, FloatValueAnimation rotation,
      FloatValueAnimation outerRoundness, FloatValueAnimation innerRoundness, boolean hidden) {
    this.name = name;
    this.type = type;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.outerRadius = outerRadius;
    this.rotation = rotation;
    this.outerRoundness = outerRoundness;
    this.innerRoundness = innerRoundness;
    this.hidden = hidden;
  }

  /**
   * Each call creates a new content object that reads its animations from this model.
   */
  @Override public NamedNode buildView(LottieDrawable drawable, BaseLayer layer) {
    return new PolystarContent(drawable, layer, this);
  }

  public FloatValueAnimation getRotation() {
    return rotation;
  }

  /**
   * Returns the flag as passed in; this class never changes it after construction.
   */
  public boolean isHidden() {
    return hidden;
  }

  public PolystarType getType() {
    return type;
  }

  public FloatValueAnimation getInnerRoundness() {
    return this.innerRoundness;
  }

  public String getName() {
    return name;
  }

  public FloatValueAnimation getOuterRadius() {
    return outerRadius;
  }

  public FloatValueAnimation getOuterRoundness() {
    return outerRoundness;
  }

  public FloatValueAnimation getCornerRadius() {
    return cornerRadius;
  }

  public PagedSource<PointF, PointF> getSize() {
    return size;
  }

  public FloatValueAnimation getPosition() {
    return position;
  }
}
