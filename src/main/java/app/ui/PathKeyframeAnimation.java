/*
 * Animates a point along a keyframe's path: for progress f it returns the position at fraction f
 * of the path's length, as measured by PathMeasure.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends BaseValueList<PointF> {
    /**
     * point and posBuffer are reused on every call, so the returned PointF is overwritten by the
     * next call and must be copied if a caller keeps it.
     */
    private final PointF point = new PointF();
    private final float[] posBuffer = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    private PathKeyframe lastPath;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValueAt(Keyframe<PointF> keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        // Without a path, the keyframe's start value is returned unchanged.
        if (path == null) {
            return keyframe.startValue;
        }

        // A non-null result from the value callback takes precedence over the path position.
        if (valueCallback != null) {
            PointF valueInternal = valueCallback.computeValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), f, getProgress());
            if (valueInternal != null) return valueInternal;
        }

        // The path is measured again only when the keyframe changes, not on every frame.
        if (lastPath != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastPath = pathKeyframe;
        }
        // For example, a path of length 200 at f 0.25 yields the point 50 units along the path;
        // the tangent is not needed, so null is passed.
        pathMeasure.getPosTan(pathMeasure.getLength() * f, posBuffer, null);
        point.set(posBuffer[0], posBuffer[1]);
        return point;
    }
}
