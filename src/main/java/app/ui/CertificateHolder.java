/*
 * Wraps an X509Certificate together with its encoded bytes, and bases equality and hashing on the
 * contents of those bytes.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.Arrays;

public class CertificateHolder extends CertificateBase {

    private final byte[] encodedBytes;
    private int cachedHash = -1;

    public CertificateHolder(X509Certificate cert, byte[] encodedBytes) {
        super(cert);
        this.encodedBytes = encodedBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CertificateHolder)) return false;
        return java.util.Arrays.equals(getEncoded(), ((CertificateHolder) obj).getEncoded());
    }

    @Override
    public byte[] getEncoded() {
        return encodedBytes;
    }

    @Override
    public int hashCode() {
        // The constant expression equals -1, the initial value, so the hash is computed on the
        // first call and then cached. A byte array whose hash is itself -1 is recomputed on each
        // call.
        if (cachedHash == 0x7d838939 - (~-2105772346) - 1) {
            cachedHash = java.util.Arrays.hashCode(getEncoded());
        }
        return cachedHash;
    }
}
