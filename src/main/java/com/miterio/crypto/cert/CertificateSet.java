package com.miterio.crypto.cert;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.Certificate2;

import java.io.IOException;
import java.util.List;

/**
 * The certificates carried by signed data: SET OF Certificate (tagged [0] IMPLICIT there).
 */
public final class CertificateSet extends ConstructedSetValue {

    public CertificateSet(List certificates) {
        super(SET_TAG, certificates);
    }

    public CertificateSet(AsnInputStream in, Tag implicitTag) throws CodedException, IOException {
        super(in, implicitTag);
    }

    @Override
    protected Payload parseChild(AsnInputStream in) throws CodedException, IOException {
        return new Certificate2(in);
    }

    public List getCertificates() {
        return getChildren();
    }
}
