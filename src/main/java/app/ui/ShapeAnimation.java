/*
 * Keyframe value list for PathData that interpolates each frame into one reused PathData instead
 * of allocating a new one.
 */
package app.ui;

import java.util.List;

public class ShapeAnimation extends BaseValueList<PathData> {
  private final PathData reusableShape;
  
  public ShapeAnimation(List<Keyframe<PathData>> keyframes) {
    super(keyframes);
    // keyframes must not be empty, because get(0) throws on an empty list. A first keyframe
    // without a start value sizes both arrays at 0.
    Keyframe<PathData> firstKeyFrame = keyframes.get(0);
    int numCurves = (firstKeyFrame.startValue != null) ? firstKeyFrame.startValue.getColorCount() : 0;
    this.reusableShape = new PathData(new float[numCurves], new int[numCurves]);
  }
  
  @Override
  PathData getValueAt(Keyframe<PathData> startKeyframe, float endKeyframe) {
    this.reusableShape.interpolate(startKeyframe.startValue, startKeyframe.endValue, endKeyframe);
    // The same instance is returned on every call, so a caller's result changes on the next call.
    return this.reusableShape;
  }
}
