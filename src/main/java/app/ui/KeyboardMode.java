package app.ui;

// How a mask of an animation layer applies, as ReplyParser reads it (its four mode letters, in order).
public enum KeyboardMode {
    DEFAULT,
    ALPHA,
    NUMERIC,
    SYMBOLIC
}
