package app.ui;

// The kind of an animation layer (the layer model's type), which picks the layer that draws it.
public enum ViewMode3 {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    UNKNOWN
}
