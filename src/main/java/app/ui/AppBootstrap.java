package app.ui;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Start-up helpers of the app's integrity checks: the signing certificates of an installed
 * package file, hex digests and byte swapping.
 */
public final class AppBootstrap {

    /** The package name of the running app, set by {@link #initApplication(Context)}. */
    public static String bootstrapLabel = "";

    private AppBootstrap() {
    }

    public static void initApplication(Context context) {
        bootstrapLabel = context.getPackageName();
    }

    /** Two lower-case hex digits a byte. */
    public static String toHexString(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }

    public static short swapBytes(short value) {
        return Short.reverseBytes(value);
    }

    /**
     * The certificates that signed the package file (v1 signature: the PKCS #7 blocks
     * META-INF/*.RSA, *.DSA and *.EC); empty when the file holds none or cannot be read.
     */
    public static Collection<? extends Certificate> loadCertificates(String packagePath) {
        List<Certificate> certificates = new ArrayList<>();
        try (JarFile jar = new JarFile(packagePath)) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
                String name = entries.nextElement().getName();
                if (name.startsWith("META-INF/")
                        && (name.endsWith(".RSA") || name.endsWith(".DSA") || name.endsWith(".EC"))) {
                    try (InputStream in = jar.getInputStream(jar.getEntry(name))) {
                        certificates.addAll(factory.generateCertificates(in));
                    }
                }
            }
        } catch (IOException | CertificateException e) {
            return certificates;
        }
        return certificates;
    }
}
