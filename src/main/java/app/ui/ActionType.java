package app.ui;

// How a layer is matted by the layer above it.
public enum ActionType {
    NONE,
    MATTE,
    INVERTED_MATTE
}
