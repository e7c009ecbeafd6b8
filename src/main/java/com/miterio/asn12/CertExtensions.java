/*
 * Reads and writes a two-part ASN.1 value: an INTEGER followed by an ExtensionList. It reports a
 * class-wide algorithm identifier through getOid and the static serialize. Both parts are
 * mandatory in readData and are written back in the same order by writeBody. Stream and
 * PublicKeyInfo constructors parse, while the int-and-list constructor builds the value directly.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.ExtensionList;
import com.miterio.asn1.name.PublicKeyInfo;
import decoder.RandomSource;
import app.ui.ZipUtil;

import java.io.IOException;

public final class CertExtensions extends EncodedValue implements Encodable {
    private static final AlgorithmId oid;

    static {
        int seed = RandomSource.nextInt();
        // The identifier text comes from ZipUtil.decodeString with two keys, each taken from its
        // own RandomSource.nextInt call and XORed with a constant. It is resolved once at class
        // load.
        oid = AlgorithmRegistry.fromOid(ZipUtil.decodeString("", (short) (seed ^ 2705), (short) (RandomSource.nextInt() ^ 0x1a6d)));
    }

    private AsnInteger serial;
    private ExtensionList extensions;

    private CertExtensions(int i, ExtensionList extensionList) {
        // The int is wrapped as an AsnInteger, and the extension list is stored as given.
        this.serial = new AsnInteger(i);
        this.extensions = extensionList;
    }

    private CertExtensions(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, TAG);
    }

    private CertExtensions(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    private CertExtensions(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    private CertExtensions(PublicKeyInfo pki) throws CodedException, IOException {
        this(new AsnInputStream(pki.getPublicKeyBytes()));
    }

    private static AlgorithmId serialize() {
        return oid;
    }

    @Override
    protected final void readData(AsnInputStream in) throws CodedException, IOException {
        this.serial = new AsnInteger(in);
        this.extensions = new ExtensionList(in);
    }

    @Override
    protected final void writeBody(Sink out) throws IOException {
        // Neither field is null-checked, so both must be set before writing.
        this.serial.writeTo(out);
        this.extensions.writeTo(out);
    }

    @Override
    public final AlgorithmId getOid() {
        return oid;
    }
}
