/*
 * Produces the 2D point for a keyframe at a given progress: the value callback's result when it
 * returns one, otherwise per-axis GeometryUtils.lerpFloat between the start and end points.
 */
package app.ui;

import java.util.List;

public class VectorKeyframeAnimation extends BaseValueList<Point2D> {

    /**
     * Every interpolated result is this same object, so a caller that keeps a value must copy it
     * before the next getValueAt call.
     */
    private final Point2D reusableValue = new Point2D();

    public VectorKeyframeAnimation(List<Keyframe<Point2D>> keyframes) {
        super(keyframes);
    }

    @Override
    public Point2D getValueAt(Keyframe<Point2D> kf, float progress) {
        // Both ends are required; a keyframe missing either one throws IllegalStateException.
        if (kf.startValue == null || kf.endValue == null) {
            throw new IllegalStateException(StorageLocator.decodeClassName("", (short) (SecureRandomSource.nextInt2() ^ 0x3fed)));
        }

        Point2D start = kf.startValue;
        Point2D end = kf.endValue;

        Point2D pathValue = null;
        if (valueCallback != null) {
            pathValue = valueCallback.computeValue(kf.startFrame, kf.endFrame, start, end, progress, getLinearProgress(), getProgress());
        }

        if (pathValue != null) {
            return pathValue;
        } else {
            float x = GeometryUtils.lerpFloat(start.getX(), end.getX(), progress);
            float y = GeometryUtils.lerpFloat(start.getY(), end.getY(), progress);
            reusableValue.set(x, y);
            return reusableValue;
        }
    }
}
