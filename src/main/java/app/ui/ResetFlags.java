package app.ui;

/**
 * Sides and centres (bit flags) that the slide animations ({@link BaseLoginState}) start from or end
 * at, and that the scale animations ({@link ScaleAnimationSpec}) grow from or pivot on.
 */
public enum ResetFlags {
    LEFT(1),
    RIGHT(1 << 1),
    CENTER_HORIZONTAL(1 << 2),
    TOP(1 << 3),
    BOTTOM(1 << 4),
    CENTER_VERTICAL(1 << 5);

    // The presets name the sides under other names: the slides in from the left, right, top and
    // bottom, the slide out to the left and the others, and the scales from and on the centre.
    public static final ResetFlags ALL = LEFT;
    public static final ResetFlags RESUME = RIGHT;
    public static final ResetFlags EXPIRED = TOP;
    public static final ResetFlags CLEAR = BOTTOM;
    public static final ResetFlags CHILD = LEFT;
    public static final ResetFlags DEFAULT = RIGHT;
    public static final ResetFlags SCALE = CENTER_HORIZONTAL;
    public static final ResetFlags PIVOT = CENTER_VERTICAL;

    final int value;

    ResetFlags(int value) {
        this.value = value;
    }

    static boolean isSet(ResetFlags flag, int flags) {
        return (flags & flag.value) == flag.value;
    }
}
