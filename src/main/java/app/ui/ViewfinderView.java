/*
 * Draws the scanner overlay. It dims everything outside the framing rectangle, then either shows a
 * captured result bitmap inside the frame or animates a laser line and plots candidate result
 * points. The rectangles come from the ViewHost given to setCameraManager, which also receives a
 * ViewRefreshCallback for this view. onDraw refreshes the rectangles on each pass and draws
 * nothing until both are known. Candidate points, capped at MAX_RESULT_POINTS, move between two
 * lists that swap after each draw, so a point is drawn once at full size and once at half size
 * before it is dropped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial transparency outside
 * it, as well as the laser scanner animation and result points.
 *
 */
public class ViewfinderView extends View {

    /**
     * Assigned once in the static initializer below.
     */
    protected static final String DEFAULT_NAME;

    protected static final int[] SCANNER_ALPHA = {};
    /**
     * Caps possibleResultPoints between draws; the lists are also created with this capacity.
     */
    protected static final int MAX_RESULT_POINTS = 20;
    protected static final int RESULT_POINT_RADIUS = 6;
    /**
     * Milliseconds between laser frames, passed to postInvalidateDelayed.
     */
    protected static final long ANIMATION_DELAY = 80l;
    /**
     * 0xA0 is 160 of 255, so result output draws at roughly 63 percent opacity.
     */
    protected static final int RESULT_ALPHA = 0xA0;

    protected ViewHost cameraManager;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Bitmap resultBitmap;
    protected final int maskColor;
    protected final int resultColor;
    protected final int laserColor;
    protected final int resultPointColor;
    protected int laserAlphaIndex;
    /**
     * framingRect is in view coordinates; previewRect only supplies the size used to scale result
     * points into the frame.
     */
    protected Rect framingRect;
    protected Rect previewRect;
    /**
     * possibleResultPoints gathers this frame's points; lastPossibleResultPoints holds the
     * previous frame's, which are redrawn once more.
     */
    protected List<ResultPoint> possibleResultPoints;
    protected List<ResultPoint> lastPossibleResultPoints;

    static {
        int seed = AmberSeed.get();
        short key = (short) ((seed | 0x3bd4) & (~seed | ~15316));
        short shift = (short) (AmberSeed.get() ^ 0xc34);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is offset by key plus its position minus shift, then re-encoded by
            // its codec.
            chars[length] = codec.encode(key + length + decoded - shift);
            length++;
        }
        DEFAULT_NAME = new String(chars, 0, length);
    }

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(final Context context, final AttributeSet attrs) throws Throwable {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        final Resources resources = getResources();
        Context viewContext = getContext();
        int[] finderAttrs = R.styleable.zxing_finder;

        // The styled attributes are read through a reflective call on the view's context.
        short classKey = (short) (CobaltSeed.get() ^ 0xffffe6fb);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            classChars[classLength] = codec.encode(classKey + classKey + classKey + classLength + decoded);
            classLength++;
        }
        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[2];
        int typeSeed = CoralSeed.get();
        short typeKey = (short) ((typeSeed | 0xffffdac7) & (~typeSeed | ~-9529));
        int[] typeChars = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = CipherTable.KEYS[typeLength % CipherTable.KEYS.length];
            int offset = typeKey + typeLength;
            typeChars[typeLength] = codec.encode(decoded - (offset ^ mask));
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        // The second parameter type is int[], matching finderAttrs in the argument array.
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, finderAttrs};
        int methodSeed = IvorySeed.get();
        Method method = contextClass.getMethod(
                CipherTable.decode("", (short) (~-19041 & methodSeed | ~methodSeed & ~0x4a60)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            // Invoked on the view's own context with the attribute set and the zxing_finder
            // styleable array.
            result = method.invoke(viewContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping rethrows the target's exception itself rather than the reflection
            // wrapper.
            throw e.getCause();
        }
        // Each color falls back to the library's resource color when the attribute is not set in
        // XML.
        TypedArray typedArray = (TypedArray) result;
        maskColor = typedArray.getColor(R.styleable.zxing_finder_zxing_viewfinder_mask, resources.getColor(R.color.zxing_viewfinder_mask));
        resultColor = typedArray.getColor(R.styleable.zxing_finder_zxing_result_view, resources.getColor(R.color.zxing_result_view));
        laserColor = typedArray.getColor(R.styleable.zxing_finder_zxing_viewfinder_laser, resources.getColor(R.color.zxing_viewfinder_laser));
        resultPointColor = typedArray.getColor(R.styleable.zxing_finder_zxing_possible_result_points, resources.getColor(R.color.zxing_possible_result_points));
        // Recycled only after all four colors are read; the TypedArray must not be touched
        // afterwards.
        typedArray.recycle();

        laserAlphaIndex = 0;
        possibleResultPoints = new ArrayList<ResultPoint>(MAX_RESULT_POINTS);
        lastPossibleResultPoints = new ArrayList<ResultPoint>(MAX_RESULT_POINTS);
    }

    public void addPossibleResultPoint(final ResultPoint point) {
        // Points beyond the cap are dropped until the next onDraw empties the list.
        if (possibleResultPoints.size() < MAX_RESULT_POINTS) {
            possibleResultPoints.add(point);
        }
    }

    public void recycleResultBitmap() {
        // The field is cleared before recycling so a later draw does not use a recycled bitmap.
        // invalidate then repaints in laser mode.
        Bitmap resultBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }

    public void setCameraManager(final ViewHost cameraManager) {
        this.cameraManager = cameraManager;
        // The host receives a callback bound to this view, through which state changes can reach
        // it.
        cameraManager.addStateListener(new ViewRefreshCallback(this));
    }

    protected void refreshRects() {
        // With no host, or when either rectangle is null, the previous rectangles are kept, so
        // both fields always change together.
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        Rect preview = cameraManager.getPreviewFramingRect();
        if (frame == null || preview == null) {
            return;
        }
        framingRect = frame;
        previewRect = preview;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        refreshRects();
        // Nothing is drawn, not even the mask, until both rectangles have been obtained at least
        // once.
        if (framingRect == null || previewRect == null) {
            return;
        }

        // Draw the exterior (i.e. outside the framing rect) darkened
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        // The dimming uses resultColor while a result bitmap is shown and maskColor otherwise.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands cover the outside: above, left, right, and below. The +1 leaves the frame's
        // right column and bottom row undimmed. For example, with a frame from (100,200) to
        // (500,600), the left band spans x 0–100 over rows 200–601, and the bottom band starts at
        // row 601.
        canvas.drawRect(0, 0, width, framingRect.top, paint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(RESULT_ALPHA);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        } else {

            // Draw the "laser scanner" line through the middle
            paint.setColor(laserColor);
            // Set after setColor for the same reason; the index then advances and wraps to 0 past
            // the table's end.
            paint.setAlpha(SCANNER_ALPHA[laserAlphaIndex]);
            laserAlphaIndex = (laserAlphaIndex + 1) % SCANNER_ALPHA.length;
            // The laser is a 3-pixel band, from middle-1 to middle+2, inset 2 px on the left and 1
            // px on the right.
            final int middle = framingRect.height() / 2 + framingRect.top;
            canvas.drawRect(framingRect.left + 2, middle - 1, framingRect.right - 1, middle + 2, paint);

            // Scales map preview coordinates into the frame. For example, a 600-wide frame over a
            // 300-wide preview gives scaleX 2, so a point at x 50 lands 100 px right of frameLeft.
            final float scaleX = framingRect.width() / (float) previewRect.width();
            final float scaleY = framingRect.height() / (float) previewRect.height();

            final int frameLeft = framingRect.left;
            final int frameTop = framingRect.top;
            // Points kept from the previous frame are drawn at half the radius, then cleared.
            if (!lastPossibleResultPoints.isEmpty()) {
                paint.setAlpha(ViewfinderView.RESULT_ALPHA / 2);
                paint.setColor(resultPointColor);
                for (final ResultPoint point : lastPossibleResultPoints) {
                    final int x = frameLeft + (int) (point.getX() * scaleX);
                    final int y = frameTop + (int) (point.getY() * scaleY);
                    canvas.drawCircle(x, y, ViewfinderView.RESULT_POINT_RADIUS / 2.0f, paint);
                }
                lastPossibleResultPoints.clear();
            }
            if (!possibleResultPoints.isEmpty()) {
                paint.setAlpha(ViewfinderView.RESULT_ALPHA);
                paint.setColor(resultPointColor);
                for (final ResultPoint point : possibleResultPoints) {
                    final int x = frameLeft + (int) (point.getX() * scaleX);
                    final int y = frameTop + (int) (point.getY() * scaleY);
                    canvas.drawCircle(x, y, ViewfinderView.RESULT_POINT_RADIUS, paint);
                }
                // The lists swap, so the points just drawn become next frame's last points and the
                // emptied list collects new ones without reallocating.
                List<ResultPoint> temp = possibleResultPoints;
                possibleResultPoints = lastPossibleResultPoints;
                lastPossibleResultPoints = temp;
                possibleResultPoints.clear();
            }

            // Request another update at the animation interval, but only repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ViewfinderView.ANIMATION_DELAY, framingRect.left - ViewfinderView.RESULT_POINT_RADIUS, framingRect.top - ViewfinderView.RESULT_POINT_RADIUS, framingRect.right
                    + ViewfinderView.RESULT_POINT_RADIUS, framingRect.bottom + ViewfinderView.RESULT_POINT_RADIUS);
        }
    }

    /**
     * A non-null bitmap switches onDraw into result mode; invalidate requests a full redraw.
     */
    public void setResultBitmap(final Bitmap result) {
        this.resultBitmap = result;
        invalidate();
    }
}
