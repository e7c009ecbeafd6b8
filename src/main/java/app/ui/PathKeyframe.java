/*
 * Keyframe of points that also holds the curve between its start and end. The curve is built from
 * the source keyframe's pathStartPoint and pathEndPoint. The constructor copies the source
 * keyframe's values and builds the path once.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
    private Path path;
    private final Keyframe<PointF> sourceKeyframe;

    public PathKeyframe(Composition composition, Keyframe<PointF> pathKeyframe) {
        super(composition, pathKeyframe.startValue, pathKeyframe.endValue, pathKeyframe.startInterpolator, pathKeyframe.pathInterpolatorX, pathKeyframe.pathInterpolatorY, pathKeyframe.startFrame, pathKeyframe.endFrame);
        this.sourceKeyframe = pathKeyframe;
        buildPath();
    }

    /**
     * Returns null when the start or end value is missing or the two are equal.
     */
    Path getPath() {
        return this.path;
    }

    public void buildPath() {
        boolean equalStartEnd;
        // equalStartEnd is true only when both points exist and the start has the end's
        // coordinates; in that case there is no motion to draw.
        if (this.startValue == null || this.endValue == null || !this.startValue.equals(this.endValue.x, this.endValue.y)) {
            equalStartEnd = false;
        } else {
            equalStartEnd = true;
        }
        if (this.startValue != null && this.endValue != null && !equalStartEnd) {
            // The path is assigned only in this case. Calling buildPath again with equal or
            // missing points keeps whatever path was there before.
            this.path = GraphicsUtils.buildBezierPath(this.startValue, this.endValue, this.sourceKeyframe.pathStartPoint, this.sourceKeyframe.pathEndPoint);
        }
    }
}
