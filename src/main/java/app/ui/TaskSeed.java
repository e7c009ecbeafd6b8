package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TaskSeed {
    private TaskSeed() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextIntValue() {
        return 0;
    }
}
