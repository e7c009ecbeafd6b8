package app.ui;

import java.util.List;

/**
 * Keyframes implementation backed by a single keyframe.
 */
final class StaticKeyframes<T> implements FloatRange<T> {

  private final app.ui.Keyframe<T> keyframe;
  private float lastProgress = -1f;

  StaticKeyframes(List<? extends app.ui.Keyframe<T>> keyframes) {
    this.keyframe = keyframes.get(0);
  }

  @Override public boolean isValueChanged(float progress) {
    return !keyframe.isStatic();
  }

  @Override public boolean hasCachedProgress(float progress) {
    if (lastProgress == progress) {
      return true;
    }
    lastProgress = progress;
    return false;
  }

  @Override public app.ui.Keyframe<T> getCurrentKeyframe() {
    return keyframe;
  }

  @Override public float getEndProgress() {
    return keyframe.getEndProgress();
  }

  @Override public float getStartProgress() {
    return keyframe.getStartProgress();
  }

  @Override public boolean isEmpty() {
    return false;
  }
}
