package app.ui;

/** Whether {@link AppIntegrity#checkIntegrity()} skips its scan: the tree sets no case that skips it. */
public final class ScanGuard {
    private ScanGuard() {
    }

    public static boolean shouldSkip() {
        return false;
    }
}
