/*
 * Mutable holder for a start, an end and a control point. Getters return the stored PointF objects
 * themselves. A setter's change is therefore seen by anyone holding a point returned earlier, and
 * editing a returned point alters this holder.
 */
package app.ui;

import android.graphics.PointF;

public class TouchPoints {
    private final PointF startPoint;
    private final PointF endPoint;
    private final PointF controlPoint;

    /**
     * The given points are stored without copying; a null argument makes the matching setter throw
     * NullPointerException.
     */
    public TouchPoints(PointF startPoint, PointF endPoint, PointF controlPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.controlPoint = controlPoint;
    }

    /**
     * Each new PointF starts at (0, 0).
     */
    public TouchPoints() {
        controlPoint = new PointF();
        endPoint = new PointF();
        startPoint = new PointF();
    }


    public PointF getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(float x, float y) {
        startPoint.set(x, y);
    }

    public PointF getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(float x, float y) {
        endPoint.set(x, y);
    }

    public PointF getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(float x, float y) {
        controlPoint.set(x, y);
    }
}
