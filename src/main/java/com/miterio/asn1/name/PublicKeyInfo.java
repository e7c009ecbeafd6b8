package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.Boolean;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn12.Encodable;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

/**
 * A representation of an extension, which is a pair name and value.
 * <p>
 *
 * <pre>
 * PublicKeyInfo ::= SEQUENCE {
 *     extnID      OBJECT IDENTIFIER,
 *     critical    BOOLEAN DEFAULT FALSE,
 *     extnValue   OCTET STRING
 *     }
 * </pre>
 */
public final class PublicKeyInfo extends EncodedValue {
    private CachedValue algorithm;
    private Boolean critical;
    private BytesValue publicKey;
 
	
	
    /**
     * Create an extension value.
     * 
     * @param identifier     The extension identifier.
     * @param critical       The criticality of the extension.
     * @param data        The encoded extension data.
     */
    private PublicKeyInfo(AlgorithmId identifier, boolean critical,byte[] data) {
        super(TAG);
        this.algorithm = CachedValue.intern(identifier);
        this.critical = Boolean.valueOf(critical);
        this.publicKey = new BytesValue(data);
    }
    
	

    /**
     * Create an extension from the passed stream.
     * 
     * @param ain      The source stream.
     * @param dataTag       The data tag.
     */
    private PublicKeyInfo(AsnInputStream  ain, Tag dataTag) throws CodedException, IOException{
        super(ain,dataTag);
    }

    /**
     * Create an extension from the passed stream.
     * 
     * @param dataTag       The data tag.
     * @param ain      The source stream.
     */
    private PublicKeyInfo(Tag dataTag, AsnInputStream  ain) throws CodedException, IOException{
        super(dataTag,ain,TAG);
    }

    /**
     * Create an extension value.
     * 
     * @param identifier     The extension identifier.
     * @param data        The encoded extension data.
     */
    private PublicKeyInfo(AlgorithmId identifier, byte[] data) {
        super(TAG);
        this.algorithm = CachedValue.intern(identifier);
        this.publicKey = new BytesValue(data);
    }

    /**
     * Create an extension value.
     * 
     * @param identifier The extension identifier and data.
     * @param critical   The criticality of the extension.
     */
    private PublicKeyInfo(Encodable identifier, boolean critical) {
        super(TAG);
        this.algorithm = CachedValue.intern(identifier.getOid());
        this.critical = Boolean.valueOf(critical);
        this.publicKey = new BytesValue(identifier.toByteArray2());
    }

    /**
     * Create an extension value.
     * 
     * @param extensionValues The extension values.
     */
    private PublicKeyInfo(Encodable extensionValues) {
        super(TAG);
        this.algorithm = CachedValue.intern(extensionValues.getOid());
        this.publicKey = new BytesValue(extensionValues.toByteArray2());
    }

    /**
     * Create an extension from the passed stream.
     * 
     * @param ain      The source stream.
     */
    public PublicKeyInfo(AsnInputStream  ain) throws CodedException, IOException { 
        super(ain,TAG);
    }

    @Override
    protected final void readData( final AsnInputStream anLength) throws CodedException, IOException {
        algorithm = new CachedValue(anLength);

        if(anLength.peekTag().equals(Boolean.booleanTag))
            critical = new Boolean(anLength);

        publicKey = new BytesValue(anLength);
    }

    @Override
    public final void writeBody( final Sink osStrm) throws IOException {
        algorithm.writeTo(osStrm);  

        if(critical != null)
            critical.writeTo(osStrm);

        publicKey.writeTo(osStrm);
    }

    /**
     * Get the identifier of this extension.
     * 
     * @return The identifier of this extension.
     */
    public final AlgorithmId serialize() {
        return algorithm.serialize();
    }

    /**
     * Get the criticality of this extension.
     * 
     * @return The criticality of this extension.
     */
    public final boolean isCritical() {
        if(critical == null)
            return false;

        return critical.isTrue();
    }

    /**
     * Get the encoded bytes of an extension value.
     * 
     * @return The encoded bytes of an extension value.
     */
    public final byte[] getPublicKeyBytes() {
        return publicKey.serialize();
    }
}
