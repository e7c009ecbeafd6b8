/*
 * Holds a path as an origin point, a list of TouchPoints segments and a closed flag, and can turn
 * itself into a blend of two other paths. interpolate resizes this path's segment list to the
 * shorter input's count, then lerps the origin and each segment's start, end and control points by
 * fraction f. A mismatch in segment counts is only logged, not rejected. getSegments and getOrigin
 * return the internal objects themselves, so callers share and can change this path's state.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class MorphPath {
    private PointF origin;
    /**
     * The list reference never changes, but interpolate adds and removes entries in place to match
     * the shorter input.
     */
    private final List<TouchPoints> segments;
    private boolean closed;

    public MorphPath() {
        segments = new ArrayList<>();
    }

    public MorphPath(PointF f, boolean z, List<TouchPoints> list) {
        this.origin = f;
        this.closed = z;
        // The ArrayList copy means later changes to the caller's list do not change this path's
        // list, but the TouchPoints objects in it are shared.
        this.segments = new ArrayList(list);
    }

    /**
     * Creates the origin lazily, then reuses the same PointF on later calls instead of allocating
     * a new one.
     */
    private void setOrigin(float f, float f2) {
        if (this.origin == null) {
            this.origin = new PointF();
        }
        this.origin.set(f, f2);
    }

    public void interpolate(MorphPath morphPath, MorphPath morphPath2, float f) {
        if (this.origin == null) {
            this.origin = new PointF();
        }
        // The blend counts as closed if either input is closed.
        this.closed = morphPath.isClosed() || morphPath2.isClosed();
        // A count mismatch only produces a log line; interpolation still runs over the segments
        // the two inputs have in common.
        if (morphPath.getSegments().size() != morphPath2.getSegments().size()) {
            // Decode the message parts for the segment count mismatch
            short prefixKey = (short) (KeySeed.getSeedInt() ^ 0xfc5);
            short prefixStep = (short) (KeySeed.getSeedInt() ^ 0x45bc);
            int[] prefixChars = new int["".length()];
            CodePointCursor prefixCursor = new CodePointCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                // Each code point is offset by (index * prefixStep) XOR prefixKey.
                prefixChars[prefixLength] = mapper.fromOrdinal(((prefixLength * prefixStep) ^ prefixKey) + ordinal);
                prefixLength++;
            }
            StringBuilder sb = new StringBuilder(new String(prefixChars, 0, prefixLength));
            sb.append(morphPath.getSegments().size());
            short separatorKey = (short) (KeySalt.getSeedInt() ^ 0x6fd5);
            int[] separatorChars = new int["".length()];
            CodePointCursor separatorCursor = new CodePointCursor("");
            int separatorLength = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                separatorChars[separatorLength] = mapper.fromOrdinal(separatorKey + separatorLength + mapper.toOrdinal(codePoint));
                separatorLength++;
            }
            sb.append(new String(separatorChars, 0, separatorLength));
            sb.append(morphPath2.getSegments().size());
            DebugLog.logInfo(sb.toString());
        }
        // Example: inputs with 5 and 3 segments give min 3, so a path now holding 4 segments drops
        // its last one, and one holding 1 gains two new TouchPoints.
        int min = Math.min(morphPath.getSegments().size(), morphPath2.getSegments().size());
        if (this.segments.size() < min) {
            for (int size = this.segments.size(); size < min; size++) {
                this.segments.add(new TouchPoints());
            }
        } else if (this.segments.size() > min) {
            // Removes from the end, one entry per pass, until the size equals min.
            for (int size2 = this.segments.size() - 1; size2 >= min; size2--) {
                List<TouchPoints> list = this.segments;
                list.remove(list.size() - 1);
            }
        }

        PointF origin2 = morphPath.getOrigin();
        PointF origin3 = morphPath2.getOrigin();
        // Both input origins are read directly, so neither may be null; lerpFloat blends each
        // coordinate by f.
        setOrigin(GeometryUtils.lerpFloat(origin2.x, origin3.x, f), GeometryUtils.lerpFloat(origin2.y, origin3.y, f));
        // After resizing, this list's size equals min, so index size3 is in range for both inputs.
        for (int size3 = this.segments.size() - 1; size3 >= 0; size3--) {
            TouchPoints from = morphPath.getSegments().get(size3);
            TouchPoints to = morphPath2.getSegments().get(size3);
            PointF startPoint = from.getStartPoint();
            PointF endPoint = from.getEndPoint();
            PointF controlPoint = from.getControlPoint();
            PointF startPoint2 = to.getStartPoint();
            PointF endPoint2 = to.getEndPoint();
            PointF controlPoint2 = to.getControlPoint();
            // The existing TouchPoints objects are updated in place, so no new segments are
            // allocated once the size matches.
            this.segments.get(size3).setStartPoint(GeometryUtils.lerpFloat(startPoint.x, startPoint2.x, f), GeometryUtils.lerpFloat(startPoint.y, startPoint2.y, f));
            this.segments.get(size3).setEndPoint(GeometryUtils.lerpFloat(endPoint.x, endPoint2.x, f), GeometryUtils.lerpFloat(endPoint.y, endPoint2.y, f));
            this.segments.get(size3).setControlPoint(GeometryUtils.lerpFloat(controlPoint.x, controlPoint2.x, f), GeometryUtils.lerpFloat(controlPoint.y, controlPoint2.y, f));
        }
    }

    public PointF getOrigin() {
        return this.origin;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public List<TouchPoints> getSegments() {
        return this.segments;
    }

    @Override
    public String toString() {
        // Builds the text from a computed head, the segment count, a computed tail, the closed
        // flag and a closing brace.
        short headKey = (short) (KeyMask.nextInt() ^ 0x39cd);
        short headStep = (short) (KeyMask.nextInt() ^ 0x6f5d);
        int[] headChars = new int["".length()];
        CodePointCursor headCursor = new CodePointCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // Each code point is lowered by (index * headStep) XOR headKey.
            headChars[headLength] = mapper.fromOrdinal(ordinal - ((headLength * headStep) ^ headKey));
            headLength++;
        }
        StringBuilder sb = new StringBuilder(new String(headChars, 0, headLength)).append(this.segments.size());
        short tailKey = (short) ~(KeyOffset.nextInt() ^ 0x76e0);
        short tailShift = (short) (KeyOffset.nextInt() ^ 0xffffcd36);
        int[] tailChars = new int["".length()];
        CodePointCursor tailCursor = new CodePointCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // Offset here is tailKey plus the index minus tailShift.
            tailChars[tailLength] = mapper.fromOrdinal(tailKey + tailLength + ordinal - tailShift);
            tailLength++;
        }
        return sb.append(new String(tailChars, 0, tailLength)).append(this.closed).append('}').toString();
    }
}
