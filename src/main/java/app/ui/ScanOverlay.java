/*
 * Camera scan overlay that draws over the parent viewfinder: corner brackets around the framing
 * rect, a dim mask outside it, an optional logo below it, and then either the captured result
 * bitmap or an animated scan line with candidate points. Each draw first refreshes the parent's
 * rects and draws nothing until both exist. A one-shot callback fires on the first draw with both
 * rects. While no result bitmap is set, the view schedules its own redraw about every 16 ms.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

public class ScanOverlay extends ViewfinderView {

    /**
     * One-shot: called on the first draw where both rects exist, then cleared so it never runs
     * again.
     */
    private RefreshCallback2 listener;
    public LinearGradient gradient;
    public int scanLineOffset = 0;
    /**
     * Gradient stops at the start, middle and end of the scan line.
     */
    public float[] gradientPositions = new float[]{0.0F, 0.5F, 1.0F};
    /**
     * As ARGB ints, the ends are the same RGB as the middle with zero alpha, so the line is opaque
     * at its centre and fades toward both ends.
     */
    public int[] gradientColors = new int[]{1944347, -14832869, 1944347};

    public ScanOverlay(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
    }

    public void setCallback(RefreshCallback2 cb) {
        this.listener = cb;
    }

    public Rect getFramingRect() {
        // Reads the parent's field directly, so it can be null before the parent has computed the
        // frame.
        return super.framingRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must run before the null check, since it is what fills framingRect and previewRect.
        refreshRects();
        if (super.framingRect != null && super.previewRect != null) {
            if (this.listener != null) {
                this.listener.onRefresh();
                this.listener = null;
            }
            Rect frame = super.framingRect;
            Rect previewFrame = super.previewRect;
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // corner brackets of the scan frame
            super.paint.setColor(-14832869);
            // Each corner gets a 50 by 7 px horizontal bar and a 7 by 50 px vertical bar in raw
            // pixels; the top-left corner spans left..left+50 by top..top+7 and left..left+7 by
            // top..top+50.
            canvas.drawRect((float)frame.left, (float)frame.top, (float)(frame.left + 50), (float)(frame.top + 7), paint);
            canvas.drawRect((float)frame.left, (float)frame.top, (float)(frame.left + 7), (float)(frame.top + 50), paint);
            canvas.drawRect((float)(frame.right - 50), (float)frame.top, (float)frame.right, (float)(frame.top + 7), paint);
            canvas.drawRect((float)(frame.right - 7), (float)frame.top, (float)frame.right, (float)(frame.top + 50), paint);
            canvas.drawRect((float)frame.left, (float)(frame.bottom - 7), (float)(frame.left + 50), (float)frame.bottom, paint);
            canvas.drawRect((float)frame.left, (float)(frame.bottom - 50), (float)(frame.left + 7), (float)frame.bottom, paint);
            canvas.drawRect((float)(frame.right - 50), (float)(frame.bottom - 7), (float)frame.right, (float)frame.bottom, paint);
            canvas.drawRect((float)(frame.right - 7), (float)(frame.bottom - 50), (float)frame.right, (float)frame.bottom, paint);
            // dimmed mask around the frame
            super.paint.setColor(super.resultBitmap != null ? super.resultColor : super.maskColor);
            float f = (float)width;
            // Four non-overlapping bands cover everything outside the frame: full-width strips
            // above and below it, and side strips only between frame.top and frame.bottom, so no
            // area is darkened twice.
            canvas.drawRect(0.0F, 0.0F, f, (float)frame.top, paint);
            canvas.drawRect(0.0F, (float)frame.top, (float)frame.left, (float)frame.bottom, paint);
            canvas.drawRect((float)frame.right, (float)frame.top, f, (float)frame.bottom, paint);
            canvas.drawRect(0.0F, (float)frame.bottom, f, (float)height, paint);

            if (MainApplication.active) {
                int logoWidth = Math.round(this.getResources().getDimension(R.dimen.dimen_128));
                int logoHeight = Math.round(this.getResources().getDimension(R.dimen.dimen_30));
                // Centres the logo horizontally: a 600 px frame with a 256 px logo gives
                // (600-256)/2 = 172 px inset on each side; integer division happens before
                // Math.round, so an odd remainder is dropped.
                int logoInset = Math.round((frame.width() - logoWidth) / 2);
                int logoMargin = Math.round(this.getResources().getDimension(R.dimen.dimen_32));
                Drawable drawable = this.getResources().getDrawable(R.drawable.khqr_ucb_logo, null);
                // The logo sits logoMargin below the frame's bottom edge and is logoHeight tall.
                drawable.setBounds(frame.left + logoInset, frame.bottom + logoMargin, frame.right - logoInset, frame.bottom + logoMargin + logoHeight);
                drawable.draw(canvas);
            }

            // With a result bitmap, it is drawn scaled into the frame and no redraw is posted, so
            // the scan animation stops.
            if (super.resultBitmap != null) {
                super.paint.setAlpha(160);
                canvas.drawBitmap(super.resultBitmap, (Rect)null, frame, super.paint);
            } else {
                int middleHeight = frame.height() / 2;
                int lineThickness = 5;
                // The line moves 5 px per frame and wraps to 0 once past the frame height: with
                // height 400 the offsets run 5, 10, ... 400, then 405 resets to 0.
                this.scanLineOffset += lineThickness;
                if (this.scanLineOffset > frame.height()) {
                    this.scanLineOffset = 0;
                }

                // Rebuilt on every frame because the gradient's coordinates follow scanLineOffset.
                this.gradient = new LinearGradient((float)(frame.left + 1), (float)(frame.top + scanLineOffset), (float)(frame.right - 1), (float)(frame.top + 10 + scanLineOffset), this.gradientColors, this.gradientPositions, Shader.TileMode.CLAMP);
                super.paint.setShader(this.gradient);
                float startX = (float)(frame.left + 1);
                float startY = (float)(frame.top + scanLineOffset);
                float endX = (float)(frame.right - 1);
                float endY = (float)((frame.top + 10) + scanLineOffset);
                canvas.drawRect(startX, startY, endX, endY, super.paint);
                // Clearing the shader keeps the point circles and later draws from using the
                // gradient.
                super.paint.setShader((Shader)null);
                // Candidate points use preview coordinates; with a 400 px frame over an 800 px
                // preview the factor is 0.5, so x = 300 is drawn at frameLeft + 150.
                float scaleFactorX = (float)frame.width() / (float)previewFrame.width();
                float scaleFactorY = (float)frame.height() / (float)previewFrame.height();
                List<ResultPoint> currentPossible = super.possibleResultPoints;
                // Captured before the swap below, so it holds the batch kept from the previous
                // frame.
                List<ResultPoint> lastPossible = this.lastPossibleResultPoints;
                int frameLeft = frame.left;
                int frameTop = frame.top;
                if (currentPossible.isEmpty()) {
                    this.lastPossibleResultPoints = null;
                } else {
                    // A fresh list replaces the parent's, so new points collect separately while
                    // the current batch becomes the last batch for the next frame.
                    super.possibleResultPoints = new ArrayList(5);
                    this.lastPossibleResultPoints = currentPossible;
                    super.paint.setAlpha(160);
                    super.paint.setColor(super.resultPointColor);
                    Iterator ritr = currentPossible.iterator();

                    while(ritr.hasNext()) {
                        ResultPoint point = (ResultPoint)ritr.next();
                        canvas.drawCircle((float)((int)(point.getX() * scaleFactorX) + frameLeft), (float)((int)(point.getY() * scaleFactorY) + frameTop), 6.0F, super.paint);
                    }
                }

                // Draws the previous frame's batch as 3 px circles, even when the current batch
                // was empty and the field was just set to null.
                if (lastPossible != null) {
                    super.paint.setAlpha(80);
                    super.paint.setColor(super.resultPointColor);
                    Iterator lastIterator = lastPossible.iterator();

                    while(lastIterator.hasNext()) {
                        ResultPoint point = (ResultPoint)lastIterator.next();
                        canvas.drawCircle((float)((int)(point.getX() * scaleFactorX) + frameLeft), (float)((int)(point.getY() * scaleFactorY) + frameTop), 3.0F, super.paint);
                    }
                }

                // Invalidates only the frame area after 16 ms, which keeps the scan line moving
                // without redrawing the mask or logo region.
                this.postInvalidateDelayed(16L, frame.left, frame.top, frame.right, frame.bottom);
            }
        }
    }
}
