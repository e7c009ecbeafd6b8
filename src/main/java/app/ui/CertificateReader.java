package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CertificateReader {
    private CertificateReader() {
    }

    public static boolean isValid(String text) {
        return text != null && !text.isEmpty();
    }
}
