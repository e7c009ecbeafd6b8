/*
 * Point animation whose value comes from two separate float animations, one per axis. setProgress
 * drives both axes, caches their current values in point and notifies the listeners. getValueAt
 * lets an optional BindableField per axis compute that coordinate from the axis animation's
 * current keyframe. Where an axis has no field or no keyframe, the cached coordinate is used. The
 * PointF returned is a single reused instance, so a caller that keeps it sees it change.
 */
package app.ui;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  protected BindableField<Float> xAnimation;
  protected BindableField<Float> yAnimation;

  private final PointF point = new PointF();
  private final PointF animatedPoint = new PointF();
  private final BaseKeyframeAnimation<Float, Float> xDimensionAnimation;
  private final BaseKeyframeAnimation<Float, Float> yDimensionAnimation;

  public SplitPointAnimation(BaseKeyframeAnimation<Float, Float> xAnimation,
      BaseKeyframeAnimation<Float, Float> yAnimation) {
    // The keyframe list is empty, because values come from the two axis animations.
    super(Collections.<Keyframe<PointF>>emptyList());
    xDimensionAnimation = xAnimation;
    yDimensionAnimation = yAnimation;
    // Brings point in line with both axis animations as soon as they are assigned.
    setProgress(getProgress());
  }

  public void setYAnimation(BindableField<Float> yAnimation) {
    // The listener is detached from the old field, so it stops notifying this animation.
    if (this.yAnimation != null) {
      this.yAnimation.setListener(null);
    }
    this.yAnimation = yAnimation;
    if (yAnimation != null) {
      yAnimation.setListener(this);
    }

  }

  @Override public void setProgress(float progress) {
    xDimensionAnimation.setProgress(progress);
    yDimensionAnimation.setProgress(progress);

    point.set(xDimensionAnimation.getCurrentValue(), yDimensionAnimation.getCurrentValue());

    // Listeners are told after point is updated, so a listener that reads the value sees the new
    // progress.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onConfirmed();
    }
  }

  @Override PointF getValueAt(Keyframe<PointF> keyframe, float keyframeProgress) {
    Float xValue = null;
    Float yValue = null;

    if (xAnimation != null) {
      Keyframe<Float> xKeyframe = xDimensionAnimation.getCurrentKeyframe();
      if (xKeyframe != null) {
        float xProgress = xDimensionAnimation.getInterpolatedProgress();


        float startFrame = xKeyframe.startFrame;
        Float endFrameFloat = xKeyframe.endFrame;
        // A null end frame is treated as the start frame, giving a zero-length span.
        float endFrame = endFrameFloat == null ? startFrame : endFrameFloat;

        // keyframeProgress fills both progress arguments, while xProgress is the axis animation's
        // interpolated progress.
        xValue = xAnimation.computeValue(startFrame, endFrame,
            xKeyframe.startValue, xKeyframe.endValue, keyframeProgress, keyframeProgress, xProgress);
      }
    }

    if (yAnimation != null) {
      Keyframe<Float> yKeyframe = yDimensionAnimation.getCurrentKeyframe();
      if (yKeyframe != null) {
        float yProgress = yDimensionAnimation.getInterpolatedProgress();


        float startFrame = yKeyframe.startFrame;
        Float endFrameFloat = yKeyframe.endFrame;
        float endFrame = endFrameFloat == null ? startFrame : endFrameFloat;

        yValue = yAnimation.computeValue(startFrame, endFrame,
            yKeyframe.startValue, yKeyframe.endValue, keyframeProgress, keyframeProgress, yProgress);
      }
    }


    if (xValue == null) {
      // x is set first, with 0 as a placeholder for y. The y branch below replaces it, so each
      // coordinate comes from its own source.
      animatedPoint.set(point.x, 0);
    } else {
      animatedPoint.set(xValue, 0);
    }


    if (yValue == null) {
      animatedPoint.set(animatedPoint.x, point.y);
    } else {
      animatedPoint.set(animatedPoint.x, yValue);
    }

    return animatedPoint;
  }

  public void setXAnimation(BindableField<Float> xAnimation) {
    if (this.xAnimation != null) {
      this.xAnimation.setListener(null);
    }
    this.xAnimation = xAnimation;
    if (xAnimation != null) {
      xAnimation.setListener(this);
    }
  }

  @Override public PointF getCurrentValue() {
    // Passes a null keyframe and 0, so the override fields receive keyframeProgress 0.
    return getValueAt(null, 0);
  }
}
