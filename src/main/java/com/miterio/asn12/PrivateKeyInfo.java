/*
 * Reads and writes a value of up to three context-specific parts: key bytes [0], a NameList [1]
 * and an INTEGER [2]. It also reports a class-wide algorithm identifier. readData takes [0] and
 * [1] only when their identifiers appear, and only in that order. It then reads [2] unless
 * isSkippable has already ended the content. writeBody emits each non-null field in the same order
 * with the same tags. The Certificate2 constructor fills the fields from a certificate's subject,
 * serial number and key-identifier extension, and the byte-array constructor takes them directly.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.attribute.NameHolder;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.Certificate2;
import com.miterio.asn1.name.AttributeSet3;
import com.miterio.asn1.name.NameList;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.asn1.name.TaggedObject;
import app.ui.SecureRandomSource;
import app.ui.StringCursor;
import app.ui.CodeStrategy;

import java.io.IOException;
import java.math.BigInteger;

public final class PrivateKeyInfo extends EncodedValue implements Encodable {
    private static final AlgorithmId oid;

    static {
        // The identifier text is built by lowering each character's code by the shift XOR its
        // index, then resolved through AlgorithmRegistry once at class load.
        int seed = SecureRandomSource.nextInt2();
        short shift = (short) (seed ^ 26455);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[count] = strategy.fromCode(strategy.toCode(ch) - (shift ^ count));
            count++;
        }
        oid = AlgorithmRegistry.fromOid(new String(codes, 0, count));
    }

    /**
     * Under BER, tag0 encodes as identifier 0x80 = 128 (context-specific, primitive, [0]) and tag1
     * as 0xA1 = 161 (context-specific, constructed, [1]). These are the values readData compares
     * against. tag2 would encode as 130.
     */
    private static final Tag tag0 = new Tag(128, false, 0);
    private static final Tag tag1 = new Tag(128, true, 1);
    private static final Tag tag2 = new Tag(128, false, 2);

    private BytesValue keyBytesField;
    private AsnInteger modulusField;
    private NameList parametersField;

    private PrivateKeyInfo(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, TAG);
    }

    private PrivateKeyInfo(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    private PrivateKeyInfo(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    /**
     * The subject becomes a single-entry NameList and the serial number becomes the integer part.
     * The [0] key bytes are filled only when the certificate has extensions and one of them
     * matches KeyIdentifier's identifier. Otherwise keyBytesField stays null and is not written.
     */
    private PrivateKeyInfo(Certificate2 cert) throws CodedException, IOException {
        NameHolder subject = cert.getSubject();
        BigInteger serialNumber = cert.getSerialNumber();
        TaggedObject[] taggedObjects = {new TaggedObject(subject)};
        AttributeSet3 extensions = cert.getExtensions();
        if(extensions != null) {
        	PublicKeyInfo ext = extensions.findByType(KeyIdentifier.getOidValue());
        	if(ext != null) {
        		// KeyIdentifier extends BytesValue, so it fits this field and is written as [0].
        		keyBytesField = new KeyIdentifier(ext);
        	}
        }
        modulusField = new AsnInteger(serialNumber);
        parametersField = new NameList(taggedObjects);
    }

    public PrivateKeyInfo(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
        this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
    }

    /**
     * A null pub or mod leaves that field null, so writeBody omits it. params is stored as given.
     */
    private PrivateKeyInfo(byte[] pub, NameList params, BigInteger mod) {
        if (pub != null) {
            this.keyBytesField = new BytesValue(pub);
        }
        this.parametersField = params;
        if (mod != null) {
            this.modulusField = new AsnInteger(mod);
        }
    }

    public static AlgorithmId serialize() {
        return oid;
    }

    private NameList getParameters() {
        return this.parametersField;
    }

    /**
     * Returns null when no [2] integer was read or supplied.
     */
    private BigInteger getModulus() {
        AsnInteger asnInteger = this.modulusField;
        if (asnInteger == null) {
            return null;
        }
        return asnInteger.serialize();
    }

    @Override
    protected final void readData(AsnInputStream in) throws CodedException, IOException {
        // Each optional part is recognized only by its exact identifier, so a [1] appearing before
        // [0] leaves [0] unread. An early return from isSkippable leaves the later fields null.
        if (in.peekTag().getIdentifier() == 128) {
            this.keyBytesField = new BytesValue(in, tag0);
            if (isSkippable(in)) {
                return;
            }
        }
        if (in.peekTag().getIdentifier() == 161) {
            this.parametersField = new NameList(in, tag1);
            if (isSkippable(in)) {
                return;
            }
        }
        // Reached whenever neither optional branch returned early, and it always reads [2] with
        // tag2.
        this.modulusField = new AsnInteger(in, tag2);
    }

    @Override
    protected final void writeBody(Sink out) throws IOException {
        BytesValue bytesValue = this.keyBytesField;
        if (bytesValue != null) {
            // writeWithType applies the same implicit tags readData expects, so the output parses
            // back into the same fields.
            bytesValue.writeWithType(out, tag0);
        }
        NameList nameList = this.parametersField;
        if (nameList != null) {
            nameList.writeWithType(out, tag1);
        }
        AsnInteger asnInteger = this.modulusField;
        if (asnInteger != null) {
            asnInteger.writeWithType(out, tag2);
        }
    }

    /**
     * Returns null when no [0] bytes are present.
     */
    public final byte[] getKeyBytes() {
        BytesValue bytesValue = this.keyBytesField;
        if (bytesValue == null) {
            return null;
        }
        return bytesValue.serialize();
    }

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

}
