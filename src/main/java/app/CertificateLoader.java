package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CertificateLoader {
    private CertificateLoader() {
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }
}
