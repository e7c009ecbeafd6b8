package app.ui;

/**
 * Whether RootDetector's device checks are turned off. Nothing in the code turns them off, so they always run.
 */
public final class CheckGate {
    private CheckGate() {
    }

    public static boolean isSkipped() {
        return false;
    }
}
