package ui;

// Keeps the last float stored and updated, and the last int recorded.
public final class FloatSink {
    public static float stored;
    public static float updated;
    public static int recorded;

    public static void store(float value) {
        stored = value;
    }

    public static void update(float value) {
        updated = value;
    }

    public static void record(int value) {
        recorded = value;
    }
}
