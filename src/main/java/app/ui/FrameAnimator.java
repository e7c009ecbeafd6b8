/*
 * Moves a float value between lower and upper bounds on Choreographer frame callbacks, by elapsed
 * time scaled by speed and composition.getScale(). playAnimation and resumeAnimation set running
 * and post a callback; each doFrame re-posts while running, advances and clamps the value, calls
 * the dispatch methods, and at a bound either repeats or stops. Direction is the sign of speed, so
 * a negative speed runs from max to min. Mutators are annotated @MainThread.
 */
package app.ui;

import android.view.Choreographer;

import androidx.annotation.FloatRange;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

/**
 * Advances a value between a minimum and a maximum on Choreographer frame callbacks.
 */
public class FrameAnimator extends ListenableAnimator implements Choreographer.FrameCallback {
  /**
   * Timestamp in nanoseconds of the last processed frame; 0 means the next doFrame counts no
   * elapsed time.
   */
  @SuppressWarnings("WeakerAccess")
  private long lastFrameTime = 0;
  private float speed = 1f;
  private float currentValue = 0f;
  private int currentRepeat = 0;
  /**
   * Integer.MIN_VALUE and Integer.MAX_VALUE act as unset markers: while the fields hold them, the
   * getters return the composition's bounds instead.
   */
  private float minValue = Integer.MIN_VALUE;
  private float maxValue = Integer.MAX_VALUE;
  @SuppressWarnings("WeakerAccess")
  protected boolean running = false;
  @Nullable private Composition composition;
  /**
   * Tracks whether a REVERSE repeat has mirrored the pass; it changes only together with a speed
   * negation, in the repeat branch and in setRepeatMode.
   */
  private boolean reversing;

  public void reset() {
    this.composition = null;
    this.minValue = Integer.MIN_VALUE;
    this.maxValue = Integer.MAX_VALUE;
  }

  @MainThread
  public void playAnimation() {
    running = true;
    dispatchStart(isReversing());
    // Starts from max when speed is negative and from min otherwise; setFrame skips its update
    // event if the value is already there.
    setFrame((int) (isReversing() ? getMaxValue() : getMinValue()));
    lastFrameTime = 0;
    currentRepeat = 0;
    scheduleFrame();
  }

  @MainThread
  public void endAnimation() {
    stopAnimation();
  }

  @MainThread
  protected void scheduleFrame() {
    if (isRunning()) {
      unscheduleFrame(false);
      Choreographer.getInstance().postFrameCallback(this);
    }
  }

  @MainThread
  protected void stopAnimation() {
    unscheduleFrame(true);
  }

  @MainThread
  protected void unscheduleFrame(boolean start) {
    Choreographer.getInstance().removeFrameCallback(this);
    if (start) {
      running = false;
    }
  }

  @MainThread
  public void setMinValue(int minValue) {
    setRange(minValue, (int) maxValue);
  }

  @MainThread
  public void setMaxValue(float maxValue) {
    setRange(this.minValue, maxValue);
  }

  public float getMinValue() {
    if (composition == null) {
      return 0f;
    }
    return minValue == Integer.MIN_VALUE ? composition.getMinValue() : minValue;
  }

  public float getMaxValue() {
    if (composition == null) {
      return 0f;
    }
    return maxValue == Integer.MAX_VALUE ? composition.getMaxValue() : maxValue;
  }

  @MainThread
  public void resumeAnimation() {
    running = true;
    scheduleFrame();
    lastFrameTime = 0;
    // Wraps around when already at the far end, e.g. running forward with the value at max
    // restarts from min; currentValue is assigned directly here, so no update event is sent.
    if (isReversing() && getCurrentValue() == getMinValue()) {
      currentValue = getMaxValue();
    } else if (!isReversing() && getCurrentValue() == getMaxValue()) {
      currentValue = getMinValue();
    }
  }

  @MainThread
  public void finishAnimation() {
    stopAnimation();
    dispatchEnd(isReversing());
  }

  @SuppressWarnings("WeakerAccess")
  @MainThread
  public void reverseAnimationSpeed() {
    setSpeed(-getSpeed());
  }

  /**
   * Sets the minimum and maximum values, clamped to the bounds of the composition, and clamps
   * the current value into the new range. Both bounds are inclusive.
   */
  @MainThread
  public void setRange(float minValue, float maxValue) {
    if (minValue > maxValue) {
      throw new IllegalArgumentException(
          String.format(StorageLocator.decodeMethodName("", (short) (SecureRandomSource.nextInt2() ^ 0xffff899f)), minValue, maxValue));
    }
    float minSupportedValue = composition == null ? -Float.MAX_VALUE : composition.getMinValue();
    float maxSupportedValue = composition == null ? Float.MAX_VALUE : composition.getMaxValue();
    minValue = GeometryUtils.clampFloat(minValue, minSupportedValue, maxSupportedValue);
    maxValue = GeometryUtils.clampFloat(maxValue, minSupportedValue, maxSupportedValue);
    // An unchanged range returns here without touching currentValue or sending an update.
    if (minValue == this.minValue && maxValue == this.maxValue) {
      return;
    }

    this.minValue = minValue;
    this.maxValue = maxValue;
    // The current value is clamped into the new range and truncated to int, e.g. 12.6 with range
    // 20..40 becomes 20.
    setFrame((int) GeometryUtils.clampFloat(currentValue, minValue, maxValue));
  }

  @MainThread
  public void setFrame(float frame) {
    if (currentValue == frame) {
      return;
    }
    // Clamps against the effective bounds from the getters; zeroing lastFrameTime makes the next
    // doFrame count no elapsed time, so a jump is not followed by extra movement.
    currentValue = GeometryUtils.clampFloat(frame, getMinValue(), getMaxValue());
    lastFrameTime = 0;
    dispatchUpdate();
  }

  public float getCurrentValue() {
    return currentValue;
  }

  public float getFraction() {
    if (composition == null) {
      return 0f;
    }
    return (currentValue - composition.getMinValue()) / (composition.getMaxValue() - composition.getMinValue());
  }

  public float getSpeed() {
    return speed;
  }

  @MainThread
  public void setSpeed(float speed) {
    this.speed = speed;
  }

  @MainThread
  @Override
  public void doFrame(long frameTimeNanos) {
    // Re-posting first keeps the chain alive across repeats; once running is false, scheduleFrame
    // posts nothing and the chain ends.
    scheduleFrame();
    if (composition == null || !isRunning()) {
      return;
    }
    String traceName = StringDecoderB.decodeWithOffset("", (short) (StringServer.getStringId() ^ 0x6fdf), (short) (StringServer.getStringId() ^ 0x7ae));
    TraceSection.beginSection(traceName);

    // No time has elapsed on the first frame.
    long lastFrameTimeNs = lastFrameTime != 0 ? frameTimeNanos - lastFrameTime : 0;
    float frameDuration = getFrameDuration();
    // Elapsed time divided by frame duration: with getScale() returning 60 and speed 1 a frame
    // lasts about 16,666,667 ns, so 33,333,334 ns advances the value by 2; speed -2 halves the
    // duration and moves it 4 downward.
    float dFrames = lastFrameTimeNs / frameDuration;
    currentValue += isReversing() ? -dFrames : dFrames;
    boolean ended = !GeometryUtils.inRange(currentValue, getMinValue(), getMaxValue());
    currentValue = GeometryUtils.clampFloat(currentValue, getMinValue(), getMaxValue());
    lastFrameTime = frameTimeNanos;
    dispatchUpdate();

    if (ended) {
      // Repeats while the count is INFINITE or not used up; REVERSE flips direction through the
      // speed sign, other modes jump back to the start bound, and lastFrameTime makes the next
      // frame count from now.
      if (getRepeatCount() == INFINITE || currentRepeat < getRepeatCount()) {
        dispatchRepeat();
        currentRepeat++;
        if (getRepeatMode() == REVERSE) {
          reversing = !reversing;
          reverseAnimationSpeed();
        } else {
          currentValue = isReversing() ? getMaxValue() : getMinValue();
        }
        lastFrameTime = frameTimeNanos;
      } else {
        // On the final pass the value is pinned to the bound the speed sign points at, and the
        // callback is removed before the end event is sent.
        currentValue = this.speed < 0f ? getMinValue() : getMaxValue();
        stopAnimation();
        dispatchEnd(isReversing());
      }
    }
    throwOutOfRange();
    TraceSection.endSection(traceName);
  }

  private float getFrameDuration() {
    if (composition == null) {
      return Float.MAX_VALUE;
    }
    return 1e9f / composition.getScale() / Math.abs(this.speed);
  }

  /**
   * Counted from the bound the animation starts at: with range 0..100 and value 25 this gives 0.25
   * forward and 0.75 when speed is negative.
   */
  @FloatRange(from = 0f, to = 1f)
  @Override public float getAnimatedFraction() {
    if (composition == null) {
      return 0f;
    }
    if (isReversing()) {
      return (getMaxValue() - currentValue) / (getMaxValue() - getMinValue());
    }
    return (currentValue - getMinValue()) / (getMaxValue() - getMinValue());
  }

  @Override public Object getAnimatedValue() {
    return getFraction();
  }

  @Override public long getDuration() {
    return composition == null ? 0 : (long) composition.getRangeMillis();
  }

  @Override public boolean isRunning() {
    return running;
  }

  @MainThread
  @Override public void cancel() {
    dispatchCancel();
    stopAnimation();
  }

  @Override public void setRepeatMode(int value) {
    super.setRepeatMode(value);
    if (value != REVERSE && reversing) {
      reversing = false;
      reverseAnimationSpeed();
    }
  }

  public void setComposition(Composition composition) {
    // Only the first composition keeps a range set earlier, intersected with its bounds, e.g.
    // 10..500 with bounds 0..300 becomes 10..300; later compositions reset the range to their full
    // bounds.
    boolean keepMinAndMax = this.composition == null;
    this.composition = composition;
    if (keepMinAndMax) {
      setRange((int) Math.max(minValue, composition.getMinValue()), (int) Math.min(maxValue, composition.getMaxValue()));
    } else {
      setRange((int) composition.getMinValue(), (int) composition.getMaxValue());
    }
    float frame = currentValue;
    // Zeroing currentValue stops setFrame's equality check from skipping, so the old value is
    // re-clamped into the new bounds; the extra dispatchUpdate covers a frame of 0, where setFrame
    // returns early.
    currentValue = 0f;
    setFrame((int) frame);
    dispatchUpdate();
  }

  @MainThread
  private void throwOutOfRange() {
    if (composition == null) {
      return;
    }
    if (this.currentValue < this.minValue || this.currentValue > this.maxValue) {
      short mask = (short) (SeededRandom.nextInt() ^ 0x201);
      short step = (short) (SeededRandom.nextInt() ^ 0x32d);
      String encoded = "";
      int[] codes = new int[encoded.length()];
      CodePointReader reader = new CodePointReader(encoded);
      int length = 0;
      while (reader.hasNext()) {
        int code = reader.next();
        CharCodec codec = CharCodec.forCode(code);
        int index = codec.toIndex(code);
        codes[length] = codec.fromIndex(index - (mask ^ (length * step)));
        length++;
      }
      throw new IllegalStateException(
          String.format(new String(codes, 0, length), minValue, maxValue, this.currentValue));
    }
  }

  private boolean isReversing() {
    return getSpeed() < 0;
  }
}
