/*
 * ViewPager that sets its height from its tallest child and turns raw touch positions into
 * listener callbacks. onMeasure measures once, measures every child at the inner width, then
 * measures again with that height fixed. dispatchTouchEvent records the press point, reports each
 * move as a delta along the dominant axis, and signals release or cancel, always passing the event
 * on to the normal paging handling.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that takes the height of its tallest child and reports
 * touch movement to a listener.
 */
public class SwipeViewPager extends ViewPager {

    private StatusListener2 listener;

    /**
     * Last raw touch position in screen pixels, -1 until the first press; each move is measured
     * from here.
     */
    private int lastX;
    private int lastY;

    public SwipeViewPager(Context context) {
        super(context);
        lastX = -1;
        lastY = -1;
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastX = -1;
        lastY = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Child width spec is the parent width minus horizontal padding, floored at 0, keeping the
        // parent's mode.
        int measureWith = View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()), View.MeasureSpec.getMode(widthMeasureSpec));
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // A spec of 0 means UNSPECIFIED with size 0, so each child reports its natural height.
            view.measure(measureWith, 0);
            int h = view.getMeasuredHeight();
            if (h > max) {
                max = h;
            }
        }
        // With no children, or all of them 0 high, the incoming height spec is kept unchanged.
        if (max != 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int eventX = (int) ev.getRawX();
        int eventY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = eventY;
                lastX = eventX;
                if (listener != null) {
                    listener.onShow();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int offsetX = Math.abs(eventX - lastX);
                int offsetY = Math.abs(eventY - lastY);

                if (listener != null) {
                    // Ties go to horizontal; moving from (100,200) to (90,205) gives offsets 10
                    // and 5, so onSelectionChanged receives 100 - 90 = 10.
                    if (offsetX >= offsetY) {
                        listener.onSelectionChanged(lastX - eventX);
                    } else {
                        listener.onProgress(lastY - eventY);
                    }
                }
                // Storing the new point makes every delta relative to the previous move, not to
                // the press.
                lastX = eventX;
                lastY = eventY;
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onHide();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onClear();
                }
                break;
        }

        // Listener calls never consume the event, so paging still sees every touch.
        return super.dispatchTouchEvent(ev);
    }

    public void setListener(StatusListener2 listener) {
        this.listener = listener;
    }
}
