package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class InternalPool {
    private InternalPool() {
    }

    public static int getCounter() {
        return 0;
    }
}
