/*
 * Wraps a ZXing decode result together with the camera frame it came from. It exposes the result's
 * fields and can draw the result points onto a copy of the frame. The frame bitmap is fetched at a
 * fixed scale of 2, and every point coordinate is divided by that same scale so the markers land
 * on the reduced image.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

/**
 * Decoded barcode result
 *
 *
 * @see com.google.zxing.Result
 */
public class DecodeResult {

    /**
     * Stroke width for Line
     */
    private static final float STROKE_WIDTH_LINE = 4.0f;
    /**
     * Stroke width for a Point
     */
    private static final float STROKE_WIDTH_POINT = 10.0f;


    protected Result    result;
    protected CameraFrame source;
    /**
     * The same value is passed to source.getBitmap and divides every point coordinate, so the two
     * uses must stay in step.
     */
    private final int   scale = 2;

    public DecodeResult(Result rawResult, CameraFrame source) {
        this.result = rawResult;
        this.source = source;
    }


    /**
     * Draws a line between two points, scaled down by the given factor
     */
    private static void drawSegment(Canvas canvas, Paint paint, ResultPoint a, ResultPoint b, int scale) {
        // A segment with a missing endpoint is skipped silently. Example: with scale 2, points
        // (400, 300) and (600, 300) become a line from (200, 150) to (300, 150).
        if (a != null && b != null) {
            canvas.drawLine(a.getX() / scale, a.getY() / scale, b.getX() / scale, b.getY() / scale, paint);
        }
    }


    public Bitmap getSourceBitmap() {
        return source.getBitmap(scale);
    }

    public Result getResult() {
        return this.result;
    }


    public ResultPoint[] getResultPoints() {
        return result.getResultPoints();
    }


    public Bitmap renderOverlay(int foregroundColor) {
        Bitmap bitmap = getSourceBitmap();

        ResultPoint[] points = this.result.getResultPoints();

        // With no points, an empty points array or no source bitmap, the source bitmap (possibly
        // null) is returned without any overlay.
        if (points != null && points.length > 0 && bitmap != null) {
            // Drawing happens on a new ARGB_8888 copy of the same size, so the bitmap returned by
            // getSourceBitmap is not drawn on.
            Bitmap           overlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas  = new android.graphics.Canvas(overlay);
            canvas.drawBitmap(bitmap, 0, 0, null);
            Paint   paint;
            paint = new Paint();
            paint.setColor(foregroundColor);

            // Two points are drawn as a single line at the line stroke width.
            if (points.length == 2) {
                paint.setStrokeWidth(STROKE_WIDTH_LINE);
                drawSegment(canvas, paint, points[0], points[1], scale);
            } else if (points.length == 4 && (this.result.getBarcodeFormat() == BarcodeFormat.UPC_A || this.result.getBarcodeFormat() == BarcodeFormat.EAN_13)) {
                // Special case -- draw two lines
                drawSegment(canvas, paint, points[0], points[1], scale);
                // UPC-A and EAN-13 results with four points are drawn as two separate segments, 0
                // to 1 and 2 to 3, instead of four dots.
                drawSegment(canvas, paint, points[2], points[3], scale);
            } else {
                // Any other point count, including four points of another format, gets one dot per
                // non-null point at the point stroke width.
                paint.setStrokeWidth(STROKE_WIDTH_POINT);

                // Use the result scale for a correct point render
                for (ResultPoint point : points) {
                    if (point != null) {
                        canvas.drawPoint(point.getX() / scale, point.getY() / scale, paint);
                    }
                }
            }

            bitmap = overlay;
        }

        return bitmap;
    }


    public long getTimestamp() {
        return this.result.getTimestamp();
    }

    public String getText() {
        return this.result.getText();
    }

    public BarcodeFormat getBarcodeFormat() {
        return this.result.getBarcodeFormat();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return this.result.getResultMetadata();
    }


    @Override
    public String toString() {
        // Only the decoded text is returned, so two results with the same text print alike.
        return this.result.getText();
    }

    public int getScale() {
        return scale;
    }


    public byte[] getRawBytes() {
        return this.result.getRawBytes();
    }
}
