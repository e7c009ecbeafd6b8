/*
 * Animation keyframe range that holds only the first keyframe of the list it is given, so isEmpty
 * is always false and values always returns that keyframe.
 */
package app.ui;

import java.util.List;

/**
 * Keyframes implementation backed by a single keyframe.
 */
final class StaticKeyframes<T> implements FloatRange<T> {

  private final app.ui.Keyframe<T> keyframe;
  private float lastProgress = -1f;

  StaticKeyframes(List<? extends app.ui.Keyframe<T>> keyframes) {
    // An empty list makes get(0) throw IndexOutOfBoundsException.
    this.keyframe = keyframes.get(0);
  }

  @Override public boolean removeValue(float progress) {
    return !keyframe.isStatic();
  }

  @Override public boolean containsValue(float progress) {
    // Returns true only when called again with the same progress as the previous call; the first
    // call returns false for any progress other than -1.
    if (lastProgress == progress) {
      return true;
    }
    lastProgress = progress;
    return false;
  }

  @Override public app.ui.Keyframe<T> values() {
    return keyframe;
  }

  @Override public float minValue() {
    return keyframe.getEndProgress();
  }

  @Override public float maxValue() {
    return keyframe.getStartProgress();
  }

  @Override public boolean isEmpty() {
    return false;
  }
}
