package ui;

// Tells whether a float is a usable number.
public final class FloatGuard {
    public static boolean isValid(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }
}
