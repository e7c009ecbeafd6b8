/*
 * Keyframe holder for 2D size values whose animation is a VectorKeyframeAnimation over its
 * keyframes; the no-argument constructor uses 1.0 by 1.0 as the default value.
 */
package app.ui;

import java.util.List;

public class SizeTrack extends BaseKeyframes<Point2D, Point2D> {

    SizeTrack() {
        this(new Point2D(1.0F, 1.0F));
    }

    public SizeTrack(Point2D defaultValue) {
        super(defaultValue);
    }

    public SizeTrack(List<Keyframe<Point2D>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Point2D, Point2D> getSource() {
        return new VectorKeyframeAnimation(keyframes);
    }
}
