package app.ui;

import android.graphics.Paint;

// The join of a stroke's corners, as the animation stores it (1-based).
public enum LineJoinType {
    MITER,
    ROUND,
    BEVEL;

    public Paint.Join toPaintJoin() {
        switch (this) {
            case BEVEL:
                return Paint.Join.BEVEL;
            case ROUND:
                return Paint.Join.ROUND;
            default:
                return Paint.Join.MITER;
        }
    }
}
