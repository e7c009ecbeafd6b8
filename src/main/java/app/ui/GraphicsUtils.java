/*
 * Static helpers used by animation and drawing code: path trimming, matrix checks, bitmap
 * rendering and resizing, traced layer saves, and a few general utilities. To avoid allocating on
 * every call, trimPathSegment, isSingular and getMatrixScale reuse per-thread PathMeasure, Path
 * and float-array instances. Each call overwrites that scratch state before using it, and the
 * scratch must not be held across calls. applyTrimPath turns animated start, end and offset values
 * into fractions and hands them to trimPathSegment, which rewrites the given path in place.
 * getDensity reads the system display density once and keeps it in a static cache.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class GraphicsUtils {

    /**
     * Maps the origin and a fixed point whose coordinates differ in both x and y, then checks
     * whether the two results share an x or a y. A scale of zero on either axis makes them share
     * one, so the method returns true for a matrix that collapses the plane onto a line. The
     * shared per-thread buffer is overwritten.
     */
    public static boolean isSingular(Matrix matrix) {
        final float[] pts = pointBuffers.get();
        pts[0] = 0.0f;
        pts[1] = 0.0f;
        pts[2] = 37394.73f;
        pts[3] = 39575.234f;
        matrix.mapPoints(pts);
        return (pts[0] == pts[2] || pts[1] == pts[3]);
    }

    /**
     * Compares the triples (f, i, l) and (j, m, n) in order and returns true when the first is
     * greater or equal. For example, (1, 3, 0) against (1, 2, 9) gives true because the second
     * parts decide; equal triples also give true because the last step uses >=.
     */
    public static boolean isLexicographicallyGreater(
            int f, int i, int l,
            int j, int m, int n) {
        if (f < j) {
            return false;
        } else if (f > j) {
            return true;
        } else {
            if (i < m) {
                return false;
            } else if (i > m) {
                return true;
            } else {
                // f == j & i == m
                return l >= n;
            }
        }
    }

    // Combines the non-zero values into a hash code.
    public static int hashFloats(float a, float b, float c, float d) {
        // Starting from 17, or from 527 * a when a is set, each further non-zero value multiplies
        // the running result by 31 and by itself. For example, a = 1 and b = 2 give 527, then 527
        // * 31 * 2 = 32674. All zeros give 17. Each product is computed in float and cut to int,
        // so fractions are dropped and products too large for int saturate at the int limits.
        int result;
        if (a != 0.0f) {
            result = (int) (527 * a);
        } else {
            result = 17;
        }
        if (b != 0.0f) {
            result = (int) (result * 31 * b);
        }
        if (c != 0.0f) {
            result = (int) (result * 31 * c);
        }
        if (d != 0.0f) {
            result = (int) (result * 31 * d);
        }
        return result;
    }


    /**
     * The value -1 marks the cache as unset, so the system display metrics are read only on the
     * first call and every later call returns the stored density.
     */
    public static float getDensity() {
        if (cachedDensity == -1.0f) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return GraphicsUtils.cachedDensity;
    }

    /*
     * Returns a path from 'pathStart' to 'pathEnd'. When control points are given and
     * not both zero, the path is a cubic curve whose control points are relative to
     * the start and end points; otherwise it is a straight line.
     */

    public static Path buildBezierPath(PointF pathStart, PointF pathEnd, PointF cubicControl1, PointF cubicControl2) {
        Path result = new Path();
        result.moveTo(pathStart.x, pathStart.y);
        if (cubicControl1 == null || cubicControl2 == null || (cubicControl1.length() == 0 && cubicControl2.length() == 0)) {
            result.lineTo(pathEnd.x, pathEnd.y);
            return result;
        }
        // Control offsets are added to their own anchor. Start (0, 0) with control (10, 5) gives
        // (10, 5), and end (100, 0) with control (-10, 5) gives (90, 5).
        float cubicCtl1X = pathStart.x + cubicControl1.x;
        float cubicCtl1Y = pathStart.y + cubicControl1.y;
        float cubicCtl2X = pathEnd.x + cubicControl2.x;
        float cubicCtl2Y = pathEnd.y + cubicControl2.y;
        result.cubicTo(cubicCtl1X, cubicCtl1Y, cubicCtl2X, cubicCtl2Y, pathEnd.x, pathEnd.y);
        return result;
    }
    /**
     * Holds -1 until getDensity first reads the real density.
     */
    private static float cachedDensity = -1.0f;

    /**
     * Per-thread scratch objects let each thread reuse its own instances without allocating.
     * trimPathSegment uses the measure and both paths; it resets them before use, and they must
     * not be held between calls.
     */
    private static final ThreadLocal<PathMeasure> pathMeasures = new PathMeasureThreadLocal();
    private static final ThreadLocal<Path> segmentPaths = new PathThreadLocal();
    private static final ThreadLocal<Path> tempPaths = new PathThreadLocal();
    /**
     * Shared by isSingular and getMatrixScale as a four-float point buffer (two x, y pairs). Each
     * call writes all four entries before mapping.
     */
    private static final ThreadLocal<float[]> pointBuffers = new ThreadLocalFloats();
    public static final int NANOS_PER_SECOND = 1000000000;
    /**
     * Trimming is skipped when there is no trim content or when it reports isConfirmed.
     */
    public static void applyTrimPath(Path modifiedPath, TrimPathContent trimPathContent) {
        if (trimPathContent == null || trimPathContent.isConfirmed()) {
            return;
        }
        // Start and end are divided by 100 and the offset by 360 to give fractions of the path
        // length. For example, 50 becomes 0.5, and an offset of 90 becomes 0.25.
        trimPathSegment(modifiedPath, ((FloatKeyframeAnimator)trimPathContent.getTargetAccount()).getAnimatedValue() / 100f, ((FloatKeyframeAnimator)trimPathContent.getFee()).getAnimatedValue() / 100f, ((FloatKeyframeAnimator)trimPathContent.getTotal()).getAnimatedValue() / 360f);
    }

    /**
     * Draws the path into a new bitmap that runs from the origin to the path's right and bottom
     * bounds, so the path keeps its own coordinates. Any part at negative coordinates falls
     * outside the bitmap. Bounds that truncate to zero width or height make Bitmap.createBitmap
     * throw.
     */
    public static Bitmap renderPathToBitmap(Path p) {
        final RectF bounds = new RectF();
        p.computeBounds(bounds, false);
        Bitmap output = Bitmap.createBitmap((int)bounds.right, (int)bounds.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new XferPaint();
        paint.setAntiAlias(true);

        // Opaque blue in ARGB form.
        paint.setColor(0xFF0000FF);

        canvas.drawPath(p, paint);
        return output;
    }
    private static final float HALF_SQRT_TWO = (float)(Math.sqrt(2) / 2);

    /**
     * Maps a vector of length one at 45 degrees and measures its mapped length. This blends the x
     * and y scale into one number, and subtracting the mapped origin cancels any translation. For
     * example, a uniform scale of 2 maps (0.707, 0.707) to (1.414, 1.414), which has length 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] vec = pointBuffers.get();
        vec[0] = 0;
        vec[1] = 0;
        vec[2] = HALF_SQRT_TWO;
        vec[3] = HALF_SQRT_TWO;
        matrix.mapPoints(vec);
        return (float) Math.hypot(vec[2] - vec[0], vec[3] - vec[1]);
    }


    /**
     * Always passes ALL_SAVE_FLAG to the traced variant.
     */
    public static void saveLayer(Canvas canvas, RectF layerRect, Paint paint) {
        saveLayerTraced(canvas, layerRect, paint, Canvas.ALL_SAVE_FLAG);
    }

    /**
     * Checks the throwable itself against seven network and I/O exception types, including their
     * subclasses; a cause wrapped inside another exception is not inspected.
     */
    public static boolean isNetworkException(Throwable t) {
        return t instanceof SocketException
                || t instanceof ClosedChannelException
                || t instanceof InterruptedIOException
                || t instanceof ProtocolException
                || t instanceof SSLException
                || t instanceof UnknownHostException
                || t instanceof UnknownServiceException;
    }

    private GraphicsUtils() {}

    /**
     * Saves layer with tracing enabled.
     *
     * @see Canvas#saveLayer(RectF, Paint)
     */
    public static void saveLayerTraced(Canvas canvas, RectF bounds, Paint paint, int saveFlags) {
        // The trace label comes from a decoder call given seed-derived keys. The same label must
        // be passed to endSection, so it is computed once and kept.
        final String uniqueTag = SystemUtils.decodeWithShifts("",
                (short) (BitMixer.getSeedInt() ^ 0xffffba93),
                (short) (BitMixer.getSeedInt() ^ 0xfffff305));
        // The layer save is bracketed by a begin and end pair with the same label, so the save
        // shows up as one section in a trace.
        TraceSection.beginSection(uniqueTag);
        canvas.saveLayer(bounds, paint);
        TraceSection.endSection(uniqueTag);
    }

    /**
     * Does nothing for null. Checked exceptions from close are dropped, but runtime exceptions are
     * rethrown so that programming errors still surface.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                // ignore
            }
        }
    }

    /**
     * The input is returned as it is when it already has the target size.
     */
    public static Bitmap scaleBitmapTo(Bitmap input, int targetW, int targetH) {
        if (
                (input.getWidth() == targetW &&
                input.getHeight() == targetH))

        {
            return input;
        } else {
            Bitmap result = Bitmap.createScaledBitmap(input, targetW, targetH, true);
            // The source is recycled once the scaled copy exists, so the caller must not use the
            // input bitmap again after this call.
            input.recycle();
            return result;
        }
    }
    /**
     * Cuts the path in place down to the part between start and end, given as fractions of its
     * length, after shifting both by offset times the length. A section that runs past the end of
     * the path wraps around to its beginning. Every exit ends the trace section it began. For
     * example, with length 100, start 0.2, end 0.8 and offset 0.5, the section runs from 70 to
     * 130. That becomes 70 to 100 plus 0 to 30.
     */
    public static void trimPathSegment(Path path, float startValue, float endValue, float offset) {
        int i = SecureRandomSource.nextInt();
        final String tag = SystemUtils.decodeXor("", (short) ((~17287 & i) | (~i & 17287)));
        TraceSection.beginSection(tag);
        // These per-thread objects are reset or re-pointed before use, so state left over from an
        // earlier call does not leak in.
        PathMeasure pathMeasure = GraphicsUtils.pathMeasures.get();
        Path trimPathPath = GraphicsUtils.segmentPaths.get();
        Path tempPath = GraphicsUtils.tempPaths.get();
        pathMeasure.setPath(path, false);
        float len = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path untouched.
        if (startValue == 1f && endValue == 0f) {
            TraceSection.endSection(tag);
            return;
        }
        // The path is also left unchanged when it is shorter than one unit or when the section
        // spans the whole length (end minus start within 0.01 of 1).
        if (len < 1f || Math.abs(endValue - startValue - 1) < .01) {
            TraceSection.endSection(tag);
            return;
        }
        // The values are sorted after scaling, so a start greater than its end still trims the
        // same section. For example, 0.8 and 0.2 give the same result as 0.2 and 0.8.
        float start = startValue * len;
        float end = endValue * len;
        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);
        // The offset shifts both ends by the same distance along the path.
        float offsetLen = offset * len;
        newStart += offsetLen;
        newEnd += offsetLen;
        // If the trim path has rotated around the path, we need to shift it back.
        if (newStart >= len && newEnd >= len) {
            newStart = GeometryUtils.remainderFloat(newStart, len);
            newEnd = GeometryUtils.remainderFloat(newEnd, len);
        }
        // Each end that is still negative is wrapped separately.
        if (newStart < 0) {
            newStart = GeometryUtils.remainderFloat(newStart, len);
        }
        if (newEnd < 0) {
            newEnd = GeometryUtils.remainderFloat(newEnd, len);
        }
        // If the start and end are the same, return an empty path.
        if (newStart == newEnd) {
            path.reset();
            TraceSection.endSection(tag);
            return;
        }
        // When the start lies past the end after wrapping, the start is moved back one length to a
        // negative distance. For example, 80 and 20 become -20 and 20. The branch below then
        // supplies the part from 80 up to the full length.
        if (newStart >= newEnd) {
            newStart -= len;
        }
        trimPathPath.reset();
        // getSegment clamps distances to the path's length, so this call only yields the part that
        // lies inside it; the pieces past either end are added below.
        pathMeasure.getSegment(newStart, newEnd, trimPathPath, true);


        // Adds the part that wrapped past the end, measured again from zero. For example, an end
        // of 130 with length 100 adds 0 to 30.
        if (newEnd > len) {
            tempPath.reset();
            pathMeasure.getSegment(0, newEnd % len, tempPath, true);
            trimPathPath.addPath(tempPath);
        } else if (newStart < 0) {
            // Adds the tail of the path for a start that was moved below zero. For example, a
            // start of -20 with length 100 adds 80 to 100.
            tempPath.reset();
            pathMeasure.getSegment(newStart + len, len, tempPath, true);
            trimPathPath.addPath(tempPath);
        }
        // The original path is replaced only after both pieces have been joined.
        path.set(trimPathPath);
        TraceSection.endSection(tag);
    }public static float getAnimatorDurationScale(Context context) throws Throwable {
        Class<?> contextClass = Class.forName(StringDecoder.decryptThird("",
                (short) (BitMixer.getSeedInt() ^ 0xffffb2c8)));
        Class<?>[] parameterTypes = new Class<?>[0];
        Object[] args = new Object[0];
        int seed = BitMixer.getSeedInt();
        Method getContentResolverMethod = contextClass.getMethod(
                StorageLocator.decodeClassName("", (short) ((seed | 0xffffc69d) & (~seed | ~-14691))),
                parameterTypes);
        Object value;
        try {
            // If the invoked method throws, that exception is unwrapped from
            // InvocationTargetException and rethrown as it is.
            getContentResolverMethod.setAccessible(true);
            value = getContentResolverMethod.invoke(context, args);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        ContentResolver contentResolver = (ContentResolver) value;
        // These seeds give the shift and step used when each code point below is restored.
        int padSeed = PadSource.value();
        short shift = (short) ((padSeed | 0xffffde3f) & (~padSeed | ~-8641));
        short step = (short) (PadSource.value() ^ 0xffffbdfd);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            short keyShift = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
            // Adds shift to index * step bit by bit.
            int sum = index * step;
            // The loop adds with XOR and carries. XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeated until none remain. For example, 5 and 3 go
            // through the pairs 6 and 2, then 4 and 4, then 0 and 8, and finish at 8.
            int carry = shift;
            while (carry != 0) {
                int partialSum = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partialSum;
            }
            // The bit expression is sum XOR keyShift. That value is subtracted from the
            // character's code before the code is turned back into a character.
            decoded[index] = codec.fromCode(code - (~sum & keyShift | ~keyShift & sum));
            index++;
        }
        return Settings.Global.getFloat(contentResolver,
                new String(decoded, 0, index), 1.0f);
    }
}
