/*
 * Runs on its own thread and steps through the PatternLockView children listed in childIndices.
 * For each index it posts a RefreshRunnable2 to the view and then sleeps delayMs. It repeats the
 * pass repeatCount times, then posts a FinishRunnable. The view is held weakly, so the loop stops
 * once the view has been collected. Call the setters before start; cancel may be called from
 * another thread through the volatile cancelled flag.
 */
package app.ui;

import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.List;

class StaggeredAnimator extends Thread {
    FinishCallback2 listener;
    private long delayMs = 500L;
    private int repeatCount = 1;
    private volatile boolean running = false;
    volatile boolean cancelled = false;
    private WeakReference<PatternLockView> viewRef;
    List<Integer> childIndices;

    public StaggeredAnimator(PatternLockView view, List<Integer> list) {
        this.viewRef = new WeakReference<>(view);
        this.childIndices = list;
    }

    public StaggeredAnimator setListener(FinishCallback2 finishCallback2) {
        this.listener = finishCallback2;
        return this;
    }

    public boolean isRunning() {
        return this.running;
    }

    public StaggeredAnimator setRepeatCount(int i) {
        this.repeatCount = i;
        return this;
    }

    public StaggeredAnimator setDelayMs(long j) {
        this.delayMs = j;
        return this;
    }

    /**
     * The loop notices the flag at its next index check or pass check, so the worker may sleep for
     * up to delayMs more. The view's own animation is cancelled at once.
     */
    public void cancel() {
        this.cancelled = true;
        PatternLockView view = this.viewRef.get();
        if (view != null) {
            view.cancelAnimation();
        }
    }

    @Override
    public void run() {
        this.running = true;
        // Example: with repeatCount 2, remaining goes from 2 to 1, then from 1 to 0, and the third
        // check sees 0 and breaks, giving two passes. With repeatCount 0, no refresh is posted,
        // but the finish runnable still is.
        int remaining = this.repeatCount;
        do {
            // a negative repeat count keeps looping until cancelled
            if (remaining >= 0) {
                int next = remaining - 1;
                if (remaining <= 0) {
                    break;
                }
                remaining = next;
            }
            PatternLockView gridView = this.viewRef.get();
            if (gridView == null) {
                break;
            }
            for (int i = 0; i < this.childIndices.size() && !this.cancelled; i++) {
                // first is true only for index 0 of each pass, which lets the posted runnable tell
                // when a pass begins.
                boolean first = i == 0;
                // getChildAt takes the stored index, and the cast assumes every referenced child
                // is a DayCellView.
                DayCellView cellView = (DayCellView) gridView.getChildAt(this.childIndices.get(i).intValue());
                gridView.post(new RefreshRunnable2(this, first, gridView, cellView));
                // The sleep happens on this worker thread, not the UI thread, so the posted
                // updates are spaced delayMs apart without blocking drawing.
                SystemClock.sleep(this.delayMs);
            }
        } while (!this.cancelled);
        // Reached both after cancel and after the last pass, so the finish runnable is posted in
        // either case as long as the view is still alive.
        PatternLockView view2 = this.viewRef.get();
        if (view2 != null) {
            view2.post(new FinishRunnable(this, view2));
        }
        // Cleared only after the finish runnable is posted, so isRunning stays true until that
        // point.
        this.running = false;
    }
}
