/*
 * Interpolates between a range's two points by its height fraction, then shifts the result by the
 * stored value. One PointF is reused, so each call overwrites the previous result.
 */
package app.ui;

import android.graphics.PointF;

public class PointFOffsetProvider extends BindableField<PointF> {
  private final PointF offset = new PointF();

  @Override public final PointF resolve(ResultBox<PointF> rangeValue) {
    offset.set(
        GeometryUtils.lerpFloat(rangeValue.getFirst().x, rangeValue.getSecond().x, rangeValue.getHeight()),
        GeometryUtils.lerpFloat(rangeValue.getFirst().y, rangeValue.getSecond().y, rangeValue.getHeight()));
    PointF offset = getOffset(rangeValue);
    this.offset.offset(offset.x, offset.y);
    return this.offset;
  }

  public PointF getOffset(ResultBox<PointF> rangeValue) {
    // Throws IllegalArgumentException while no value is set, so resolve fails too.
    if (value == null) {
      int seed = SecureRandomSource.nextInt2();
      throw new IllegalArgumentException(ResourceUtils.decodeString("", (short) ((seed | 0x1ec1) & (~seed | ~7873))));
    }
    return value;
  }

  public PointFOffsetProvider() {
  }

  public PointFOffsetProvider(PointF initialValue) {
    super(initialValue);
  }
}
