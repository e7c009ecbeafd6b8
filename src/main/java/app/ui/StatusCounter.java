package app.ui;

/** State of the string loops' filler code (see README, obf-runtime). */
public final class StatusCounter {
    public static int value;

    private StatusCounter() {
    }
}
