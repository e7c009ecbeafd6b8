package com.miterio.asn1.name;

import com.miterio.error.ValidationException;
import com.miterio.codes.CodeTable;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BitString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn12.KeyIdentifier;
import com.miterio.asn12.PrivateKeyInfo;
import com.miterio.asn12.UnsignedValue;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.attribute.NameHolder;

import app.ui.CodeStrategy;
import strings.KeySeed;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;

/**
 * An X.509 certificate.
 * <p>
 *
 * <pre>
 *
 * Certificate  ::=  SEQUENCE  { 
 *       tbsCertificate          TbsCertificate, 
 *       signatureAlgorithm      AlgorithmIdentifier, 
 *       signatureValue          BIT STRING
 * }
 * </pre>
 */
public final class Certificate2 extends EncodedValue {
    private TbsCertificate tbsCertificate;
    private CertAlgorithm signatureAlgorithm;
    private BitString signatureValue;
	private Boolean verified = null;

    /**
     * Construct an X.509 certificate from the passed {@link AsnInputStream}.
     * 
     * @param aiStream The source stream.
     * @throws CodedException  If there is a further encoding errors in the
     *                              complete data structure.
     * @throws IOException          If there is an input/output error.
     */
    public Certificate2(AsnInputStream aiStream) throws CodedException, IOException {
        super(aiStream, TAG);
    }

    /**
     * Read an X.509 certificate from the passed data stream.
     * 
     * @param aitStrm          The source stream.
     * @param atTagValue       The {@link Tag} of the source.
     * @throws CodedException  If there is a further encoding errors in the
     *                              complete data structure.
     * @throws IOException          If there is an input/output error.
     */
    private Certificate2(AsnInputStream aitStrm, Tag atTagValue) throws CodedException, IOException {
        super(aitStrm, atTagValue);
    }

    /**
     * Construct an X.509 certificate from the passed decoded byte array.
     * 
     * @param data             A decoded byte array of the certificate.
     * @throws CodedException  If the source stream cannot be parsed.
     * @throws IOException          If there is an input/output error.
     */
    public Certificate2(byte[] data) throws CodedException, IOException {
        super(new AsnInputStream(data), TAG);
	}

	private Certificate2(Tag signatureValue, AsnInputStream anLength) throws CodedException, IOException {
		super(signatureValue, anLength, TAG);
	}
	   /**
     * Create a certificate object with the supplied elements.
     *
     * @param tbsCertificate        Data to be signed.
     * @param signatureAlgorithm    The signature algorithm.
     * @param signatureValue        The signature value.
     */
    protected Certificate2(final TbsCertificate tbsCertificate, final CertAlgorithm signatureAlgorithm,
            final byte[] signatureValue) {
        this.tbsCertificate = tbsCertificate;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signatureValue = new BitString(signatureValue,0);
    }
	/**
     * Verify the signature of this certificate with the given algorithm.
     * If the key is rejected, a specific provider is tried instead.
     *
     * @param publicKey                 The public key to validate with.
     * @param algorithm                 The JDK signature algorithm name.
     * @return                          <code>true</code> if the signature can
     *                                  be verified with the given public key.
     * @throws InvalidKeyException                   If the key is incorrect
     * @throws NoSuchAlgorithmException              If the algorithm is wrong
     * @throws NoSuchProviderException               If the provider is not available
     * @throws SignatureException                    If signature fails
     */
    private boolean verifyWith(final PublicKey publicKey, final String algorithm)
            throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException {
        try {
			final Signature sig = Signature.getInstance(algorithm);
			sig.initVerify(publicKey);
			sig.update(tbsCertificate.toByteArray2());
            this.verified = Boolean.valueOf(sig.verify(signatureValue.getBytes()));
        } catch(InvalidKeyException ex) {
			// Decode the encoded provider name.
			int seed = SeedHolder.seed();
			short key = (short) (~-5259 & seed | ~seed & ~0x148a);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CodeStrategy strategy = CodeStrategy.forChar(ch);
				codes[index] = strategy.fromCode(strategy.toCode(ch) - (key + key + key + index));
				index++;
			}
			final Signature sig = Signature.getInstance(algorithm,
            		new String(codes, 0, index));
			sig.initVerify(publicKey);
			sig.update(tbsCertificate.toByteArray2());
			this.verified =  Boolean.valueOf(sig.verify(signatureValue.getBytes()));
		}
        return verified.booleanValue();
    }

    /**
     * Determine whether the current date lies within the validity period
     * of this certificate.
     *
     * @return          <code>true</code> if this certificate is valid now.
     */
    private boolean isValidNow() {
        return isValidAt(new Date());
    }

    /**
     * Get the value of the signature details, if present.
     *
     * @return The value of the signature details, or 0 if there are none.
     */
    private int getStructureVersion() {
        UnsignedValue version = tbsCertificate.getSignatureDetails();
        
        if(version == null) {
            return 0;
        }
        
        return version.getUnsignedValue();
    }

    /**
     * Get the key identifier bytes of an extension, if available.
     * 
     * @return  the identifier bytes, or <code>null</code> if there is no
     *          such extension.
     */
    private byte[] getCertificateBytes() throws ValidationException {
        byte[] identifier = null;
        final AttributeSet3 extensions = tbsCertificate.getExtensions();
        
        // Decode the encoded extension identifier.
        int seed = KeySeed.seed();
        short key = (short) ((seed | 0x5fe7) & (~seed | ~24551));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            codes[index] = strategy.fromCode(code - (key + index));
            index++;
        }
        PublicKeyInfo extension = extensions.findByType(
            AlgorithmRegistry.get(new String(codes, 0, index))
        );
        
        try {
            if(extension != null) {
                KeyIdentifier metaKeyId = new KeyIdentifier(extension);
                identifier = metaKeyId.getEncodedBytes();
            }
        } catch(Exception e) {
            throw new ValidationException(e);
        }
        
        return identifier;
    }

    /**
     * Get the key bytes of an extension, if available.
     * 
     * @return  the key bytes, or <code>null</code> if there is no
     *          such extension.
     */
    private byte[] getKeyBytes() throws ValidationException {
        byte[] identifier = null;
        final AttributeSet3 extensions = tbsCertificate.getExtensions();
        
        int seed = KeySeed.seed();
		PublicKeyInfo extension = extensions.findByType(AlgorithmRegistry.get(
				StringDecoder.decode("", (short) ((seed | 0x5257) & (~seed | ~21079)))));
		
        try {
            if(extension != null) {
                PrivateKeyInfo metaKeyId = new PrivateKeyInfo(extension);
                identifier = metaKeyId.getKeyBytes();
            }
        } catch(Exception e) {
            throw new ValidationException(e);
        }
        
        return identifier;
    }

    @Override
    protected final void readData(AsnInputStream anLength) throws CodedException, IOException {
        tbsCertificate = new TbsCertificate(anLength);
        signatureAlgorithm = new CertAlgorithm(anLength);
        signatureValue = new BitString(anLength);
    }

    /**
     * Verify if this certificate is a valid certificate.
     *
     * @param publicKey                 The public key to validate with.
     * @return                          <code>true</code> if the signature can
     *                                  be verified with the given public key.
     * @throws InvalidKeyException      If the key is incorrect
     * @throws NoSuchAlgorithmException If the algorithm is wrong
     * @throws NoSuchProviderException  If the provider is not available
     * @throws SignatureException       If signature fails
     */
    public final boolean verify(final PublicKey publicKey)
            throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException {
        String jdkAlgorithm = CodeTable.nameOf(signatureAlgorithm.serialize());
        if (jdkAlgorithm == null)
            throw new NoSuchAlgorithmException(signatureAlgorithm.serialize().getName());
        return verifyWith(publicKey, jdkAlgorithm);
    }

    /**
     * Determine whether the given date lies within the validity period of
     * this certificate.
     *
     * @param date      The date when certificate should be valid.
     * @return          <code>true</code> if this certificate is valid at the
     *                  given date.
     */
    public final boolean isValidAt(final Date date) {
        final Date notBefore = tbsCertificate.getNotBefore();
        final Date notAfter = tbsCertificate.getNotAfter();
        return notBefore.compareTo(date) <= 0 && notAfter.compareTo(date) >= 0;
    }

    @Override
    public final void writeBody(final Sink aosStrm) throws IOException {
        tbsCertificate.writeTo(aosStrm);
        signatureAlgorithm.writeTo(aosStrm);
        signatureValue.writeTo(aosStrm);
        
    }

    /**
     * Get the data to be signed inside the signature.
     * 
     * @return  The data to be signed in the signature.
     */
    public final TbsCertificate serialize() {
        return tbsCertificate;
    }

    /**
     * Get the version value of the certificate.
     * <p>
     * Note: Certificates without a version field report zero.
     * 
     * @return The version value of the data to be signed.
     */
    public final int getVersion() {
        return tbsCertificate.serialize();
    }

    /**
     * Get the serial number.
     * 
     * @return The serial number.
     */
    public final BigInteger getSerialNumber() {
        return tbsCertificate.getSerialNumber();
    }

    /**
     * Get the signature algorithm used by the authority to sign the certificate.
     * 
     * @return The signature algorithm.
     */
    public final CertAlgorithm getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * Get the signature of the certificate.
     * 
     * @return The signature of the certificate.
     */
    public final BitString getSignatureValue() {
        return signatureValue;
    }

    /**
     * Get the issuer DN.
     *
     * @return The issuer DN.
     */
    public final NameHolder getIssuer() {
        return tbsCertificate.getIssuer();
    }

    /**
     * Get the certificate validity start date.
     * 
     * @return The certificate validity start date.
     */
    public final Date getNotBefore() {
        return tbsCertificate.getNotBefore();
    }

    /**
     * Get the certificate validity end date.
     * 
     * @return The certificate validity end date.
     */
    public final Date getNotAfter() {
        return tbsCertificate.getNotAfter();
    }

    /**
     * Get the subject DN.
     * 
     * @return The subject DN.
     */
    public final NameHolder getSubject() {
        return tbsCertificate.getSubject();
    }

    /**
     * Get the public key of the certificate.
     * 
     * @return The public key of the certificate.
     */
    public final PublicKey getPublicKey() {
        return tbsCertificate.getSubjectPublicKeyInfo().serialize();
    }

    /**
     * Get the extensions if any.
     * 
     * @return The extensions. null if no extension is present.
     */
    public final AttributeSet3 getExtensions() {
        return tbsCertificate.getExtensions();
	}
}
