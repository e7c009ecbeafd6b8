/*
 * Blends a keyframe's start and end MorphPath at the given progress and converts the blend into an
 * android Path.
 */
package app.ui;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimator extends BaseKeyframeAnimation<MorphPath, Path> {
  // Used to avoid allocations.
  private final MorphPath scratchPath = new MorphPath();
  private final Path scratchPath2 = new Path();

  public PathKeyframeAnimator(List<Keyframe<MorphPath>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValueAt(Keyframe<MorphPath> keyframe, float keyframeProgress) {
    MorphPath startValue = keyframe.startValue;
    MorphPath endValue = keyframe.endValue;

    scratchPath.interpolate(startValue, endValue, keyframeProgress);
    GeometryUtils.toPath(scratchPath, scratchPath2);
    // The same Path is returned on every call and overwritten by the next, so callers must use it
    // before calling again.
    return scratchPath2;
  }
}
