/*
 * Keyframe holder for PointF values. getSource wraps the keyframe list in a new PointFAnimator on
 * each call.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframes extends BaseKeyframes<PointF, PointF> {

    public PointKeyframes(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getSource() {
        return new PointFAnimator(keyframes);
    }
}
