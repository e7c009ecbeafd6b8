package com.miterio.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.miterio.codec.Base64Utils;

import org.junit.Test;

/**
 * No licence for the crypto library ships with the app: every job of CertManager refuses before it
 * does any work, and says why through GetErrorCode().
 */
public class CertManagerLicenceTest {

    @Test
    public void everyJobRefusesWithTheExpiredLibraryCode() {
        CertManager manager = new CertManager();
        String cert = Base64Utils.encode(new byte[] {0x30, 0x00});

        assertNull(manager.CertEncrypt(cert, "secret", 0));
        assertEquals(CertManager.CG_RTN_LIB_EXPIRE, manager.GetErrorCode());

        assertNull(manager.CertDecrypt("key.pem", "pass", cert, 0));
        assertNull(manager.CertGetDigest(cert));
        assertNull(manager.GetCert());
        assertNull(manager.GetPrivateKey());
        assertEquals(CertManager.CG_RTN_LIB_EXPIRE, manager.GetErrorCode());
    }
}
