package app.ui;

/** Feature flags of the login screen. */
public final class FeatureToggle {
    /** Whether the login screen's QR button opens the scanner (else it shows the hint). */
    public static boolean qrScanEnabled = true;

    private FeatureToggle() {
    }
}
