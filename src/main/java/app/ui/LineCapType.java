package app.ui;

// The cap of a stroke's line ends, as the animation stores it (1-based).
public enum LineCapType {
    BUTT,
    ROUND,
    UNKNOWN
}
