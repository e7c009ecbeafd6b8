package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The unlock-pattern pad of quick login: a square grid of dots ({@link DayCellView}). The user draws
 * a pattern by dragging across the dots, each dot joining the pattern once; when the finger lifts,
 * the listeners get the dots in the order drawn ({@link IntegerSequence}). A drawn pattern can also
 * be replayed dot by dot ({@link StaggeredAnimator}).
 */
public class PatternLockView extends ViewGroup {
    int columnCount = 3;
    Drawable normalDrawable;
    Drawable pressedDrawable;
    Drawable selectedDrawable;
    Drawable disabledDrawable;
    /** Animation resource played when a dot joins the pattern; 0 for none. */
    int pressedAnimation = 0;

    private final List<ItemTypeResolver> listeners = new ArrayList<>();
    private final List<DayCellView> pattern = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inputEnabled = true;
    private boolean drawing = false;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        normalDrawable = dot(0xFF9E9E9E);
        pressedDrawable = dot(0xFFFB8C00);
        selectedDrawable = dot(0xFF43A047);
        disabledDrawable = dot(0xFFE0E0E0);
        linePaint.setColor(0xFFFB8C00);
        linePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < columnCount * columnCount; i++) {
            addView(new DayCellView(this, context, i));
        }
    }

    private static Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public void setOnPatternListener(ItemTypeResolver listener) {
        listeners.add(listener);
    }

    public void setItemTypeResolver(ItemTypeResolver listener) {
        listeners.add(listener);
    }

    public void addListener(ItemTypeResolver listener) {
        listeners.add(listener);
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
    }

    /** Takes the drawn pattern away; the dots are plain again. */
    public void clearPattern() {
        for (DayCellView cell : pattern) {
            cell.setState(DayCellView.STATE_NORMAL, false);
        }
        pattern.clear();
        drawing = false;
        invalidate();
    }

    public void clear() {
        clearPattern();
    }

    public void reset() {
        clearPattern();
    }

    /** Shows the given dots, in that order, as the pattern. */
    public void applyChildIndices(List<Integer> indices) {
        clearPattern();
        for (Integer index : indices) {
            DayCellView cell = (DayCellView) getChildAt(index);
            cell.setState(DayCellView.STATE_SELECTED, false);
            pattern.add(cell);
        }
        invalidate();
    }

    /** A replay starts again from no dot. */
    public void prepareRefresh() {
        clearPattern();
    }

    /** A replay reached the given dot. */
    public void refreshCell(DayCellView cell, boolean drawToFinger) {
        if (!pattern.contains(cell)) {
            pattern.add(cell);
        }
        drawing = drawToFinger;
    }

    /** A replay was stopped: the dots it showed go. */
    public void cancelAnimation() {
        clearPattern();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (240 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int side = Math.min(width, height);
        int dotSide = side / columnCount / 3;
        int dotSpec = MeasureSpec.makeMeasureSpec(dotSide, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(dotSpec, dotSpec);
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellSide = Math.min(right - left, bottom - top) / columnCount;
        for (int i = 0; i < getChildCount(); i++) {
            DayCellView cell = (DayCellView) getChildAt(i);
            int dotSide = cell.getMeasuredWidth();
            int x = cell.getColumn() * cellSide + (cellSide - dotSide) / 2;
            int y = cell.getRow() * cellSide + (cellSide - dotSide) / 2;
            cell.layout(x, y, x + dotSide, y + dotSide);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                joinCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                joinCellAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!pattern.isEmpty()) {
                    IntegerSequence drawn = IntegerSequence.fromIds(new ArrayList<>(pattern));
                    for (ItemTypeResolver listener : new ArrayList<>(listeners)) {
                        listener.resolveType(drawn);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** The dot under the finger joins the pattern, unless it is in it already. */
    private void joinCellAt(float x, float y) {
        int cellSide = getWidth() / columnCount;
        if (cellSide == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            DayCellView cell = (DayCellView) getChildAt(i);
            float dx = x - cell.getCenterX();
            float dy = y - cell.getCenterY();
            float reach = cellSide / 3f;
            if (dx * dx + dy * dy <= reach * reach && !pattern.contains(cell)) {
                pattern.add(cell);
                cell.setState(DayCellView.STATE_PRESSED, true);
                return;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 1; i < pattern.size(); i++) {
            View from = pattern.get(i - 1);
            View to = pattern.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (drawing && !pattern.isEmpty()) {
            View last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        super.dispatchDraw(canvas);
    }

    private static float centerX(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }

    private static float centerY(View view) {
        return (view.getTop() + view.getBottom()) / 2f;
    }
}
