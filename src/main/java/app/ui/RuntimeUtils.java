package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static boolean isInfinite(float value) {
        return Float.isInfinite(value);
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean invokeStaticCheck() {
        return false;
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean isEnabled() {
        return false;
    }

    /** A device check that the loops call; nothing here to check, so nothing is found. */
    public static boolean probeClass() {
        return false;
    }

    /** One certificate of a signature block, read from its bytes. */
    public static java.security.cert.X509Certificate parseCertificates(java.nio.ByteBuffer data,
            java.security.cert.CertificateFactory factory, ChunkKind source) {
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        try {
            return (java.security.cert.X509Certificate) factory.generateCertificate(new java.io.ByteArrayInputStream(bytes));
        } catch (java.security.cert.CertificateException e) {
            throw new SecurityException(e);
        }
    }
}
