package app.ui;

// How a gradient fill or stroke spreads its colours (the parsers read 1 as LINEAR).
public enum FillRule {
    LINEAR,
    RADIAL
}
