package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ExporterWorker {
    private ExporterWorker() {
    }

    public static int getCounter2() {
        return 0;
    }
}
