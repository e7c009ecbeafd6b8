/*
 * One cell of the grid drawn by PatternLockView. Each cell keeps one of four state constants and
 * swaps its background among the owner's shared drawables when the state changes. Its row and
 * column are derived from its index and the owner's column count. Equality uses the index alone.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

class DayCellView extends View {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PRESSED = 1;
    public static final int STATE_SELECTED = 2;
    public static final int STATE_DISABLED = 3;

    /**
     * Owning view; it supplies the drawables, the pressed animation resource and columnCount.
     */
    final PatternLockView style;

    private int state = STATE_NORMAL;

    /**
     * Position in row-major order across the grid.
     */
    private int index;

    public DayCellView(PatternLockView canvas, Context context, int index) {
        super(context);
        this.style = canvas;
        this.index = index;

        setBackgroundDrawable(canvas.normalDrawable);
    }

    public void setState(int state, boolean isStateAnim) {
        // Setting the current state again does nothing, so a running animation is not restarted.
        if (this.state == state)
            return;

        switch (state) {
            case STATE_NORMAL:
                // Normal always resets the background and stops any animation.
                setBackgroundDrawable(style.normalDrawable);
                clearAnimation();
                break;
            case STATE_PRESSED:
                // A null optional drawable keeps the current background, but the new state is
                // still recorded.
                if (style.pressedDrawable != null)
                    setBackgroundDrawable(style.pressedDrawable);
                // Animates only when requested and when a resource id is set; 0 means no
                // animation.
                if (isStateAnim && style.pressedAnimation != 0)
                    startAnimation(AnimationUtils.loadAnimation(getContext(), style.pressedAnimation));
                break;
            case STATE_SELECTED:
                if (style.selectedDrawable != null)
                    setBackgroundDrawable(style.selectedDrawable);
                break;
            case STATE_DISABLED:
                if (style.disabledDrawable != null)
                    setBackgroundDrawable(style.disabledDrawable);
                break;
        }
        // A value outside the four constants matches no case but is still stored.
        this.state = state;
    }

    public void setStateAnimated(int state) {
        setState(state, true);
    }

    public boolean isStatePressed() {
        return state == STATE_PRESSED;
    }

    public int getColumn() {
        // For example, with 3 columns, index 7 gives column 1 here and row 2 below.
        return index % style.columnCount;
    }

    public int getRow() {
        return index / style.columnCount;
    }

    public int getCenterX() {
        int wl = getLeft();
        int wr = getRight();
        // Midpoint in the parent's coordinates; meaningful only after layout.
        return (wl + wr) / 2;
    }

    public int getCenterY() {
        int top = getTop();
        int bottom = getBottom();
        return (top + bottom) / 2;
    }

    @Override
    public boolean equals(Object o) {
        // Cells with the same index are equal whatever their state.
        return o instanceof DayCellView && index == ((DayCellView) o).getIndex();
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // The format pattern is decoded at runtime and filled with the index, row and column.
        return String.format(StorageLocator.decodeMethodName("", (short) (MaskSource.nextInt() ^ 0xffffef50)), index, getRow(), getColumn());
    }
}
