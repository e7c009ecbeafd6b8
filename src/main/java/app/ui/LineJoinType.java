package app.ui;

// The join of a stroke's corners, as the animation stores it (1-based).
public enum LineJoinType {
    MITER,
    ROUND,
    BEVEL
}
