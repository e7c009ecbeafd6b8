package app.ui;

// How the lines of an animation's text are aligned (stored as 0, 1 or 2).
public enum OwnerType {
    LEFT,
    RIGHT,
    CENTER
}
