/*
 * Static helpers for range checks, interpolation, clamping and floor-based integer division and
 * remainder, together with toPath, which replays a MorphPath into an android Path. toPath records
 * the end of each segment in the shared static lastPoint, so it can draw a segment as a straight
 * line when that segment starts where the previous one ended. All calls to toPath share lastPoint,
 * and each call resets it at the start. addMatching appends a callback-derived path to a result
 * list when the path matches the callback's name at a given depth.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {
    /**
     * End point of the most recently emitted segment. toPath compares the next segment's start
     * point against it.
     */
    private static PointF lastPoint = new PointF();

    public static boolean inRange(float value, float min, float max) {
        return value >= min && value <= max;
    }
    public static float lerpFloat(float start, float end, float t) {
        return start + t * (end - start);
    }
    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
    /**
     * Floor remainder, so a nonzero result takes the sign of b. For a = -7 and b = 3, floorDiv
     * gives -3, and -7 - 3 * -3 = 2. A b of 0 throws ArithmeticException inside floorDiv.
     */
    private static int remainderInt(int a, int b) {
         return a - b * floorDiv(a, b);
      }

    public static void toPath(final MorphPath morphPath, Path path) {
        // Clears any earlier contour so the result reflects only this morphPath.
        path.reset();

        final PointF origin = morphPath.getOrigin();
        path.moveTo(origin.x, origin.y);
        lastPoint.set(origin.x, origin.y);
        int i = 0;
        while (i < morphPath.getSegments().size()) {
            final TouchPoints segment = morphPath.getSegments().get(i);;

            PointF start = segment.getStartPoint();

            final PointF end = segment.getEndPoint();

            final PointF control = segment.getControlPoint();

            // A segment is drawn straight when its start matches the previous end and its end
            // equals its control point. Otherwise cubicTo uses start and end as the two handles
            // and control as the curve's end point.
            if (start.equals(lastPoint) && end.equals(control)) {
                path.lineTo(control.x, control.y);
            } else {
                path.cubicTo(start.x, start.y, end.x, end.y, control.x, control.y);
            }
            // Control is the point the segment finishes at, so it becomes the reference for the
            // next segment.
            lastPoint.set(control.x, control.y);
            // Because a + b equals (a & b) + (a | b), this expression is i + 1.
            i = (i & 1) + (i | 1);
        }

        if (morphPath.isClosed()) {
            path.close();
        }
    }
    /**
     * Integer division rounded toward negative infinity. For -7 / 2, Java gives -3, the signs
     * differ and the remainder is -1, so the result becomes -4.
     */
    private static int floorDiv(int a, int b) {
        int result = a / b;

        // signs differ and there is a remainder: round down by adding -1
        if (((a | b) & (~a | ~b)) < 0)
            if (a % b != 0)
                {
                    int x = -1;
                    // Adds x to result using XOR for the sum and AND shifted left for the carry,
                    // repeating until no carry is left. With x = -1 this subtracts one.
                    while (x != 0) { int sum = result ^ x; x = (result & x) << 1; result = sum; }
                }
        return  result;
    }
    public static int lerpInt(int start, int end, float t) {
        // The cast truncates toward zero, so start 0, end 3 and t 0.5 give 1.
        return (int) (start + t * (end - start));
    }
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
    public static void addMatching(NavigationPath path, int depth, List<NavigationPath> results, NavigationPath suffix, CombinedCallback callback) {
        // Nothing is added unless path matches the callback's name at this depth. When it matches,
        // the entry is the suffix extended by that name and tagged with the callback.
        if (path.matchesPrefixAt(callback.getName(), depth)) {
            NavigationPath combined = suffix.append2(callback.getName());
            results.add(combined.withMeta(callback));
        }
    }

    static int remainderFloat(float value, float divisor) {
      // Both arguments are truncated to int first. A divisor between -1 and 1 becomes 0 and leads
      // to ArithmeticException, and 5.9 mod 2.5 is computed as 5 mod 2, which is 1.
      return remainderInt((int)value, (int)divisor);
   }
    public static PointF addPoints(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static double lerpDouble(double a,double b,double t){
        return a + t * (b - a);
    }
}
