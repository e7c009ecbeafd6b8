package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BitString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn12.UnsignedValue;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.codec.AlgorithmId;
import com.miterio.attribute.NameHolder;

import app.ui.SeedHolder;
import app.ui.StringDecoder;

import java.io.IOException;
import java.math.BigInteger;
import java.security.PublicKey;
import java.util.Date;

/**
 * The <i>to be signed</i> portion of an X.509 certificate.
 * <p>
 *
 * <pre>
 * TbsCertificate  ::=  SEQUENCE  {
 *      version         [0]  Version DEFAULT v1, 
 *      serialNumber         CertificateSerialNumber, 
 *      signature            AlgorithmIdentifier, 
 *      issuer               Name, 
 *      validity             Validity, 
 *      subject              Name, 
 *      subjectPublicKeyInfo SubjectPublicKeyInfo, 
 *      issuerUniqueID  [1]  IMPLICIT UniqueIdentifier OPTIONAL, 
 *      subjectUniqueID [2]  IMPLICIT UniqueIdentifier OPTIONAL, 
 *      extensions      [3]  Extensions OPTIONAL
 * }
 * </pre>
 */
public final class TbsCertificate extends EncodedValue {
	private static final Tag VERSION_TAG = new Tag(128, true, 0);
    private static final Tag ISSUER_UID_TAG = new Tag(128, false, 1);
    private static final Tag SUBJECT_UID_TAG = new Tag(128, false, 2);
    private static final Tag EXTENSIONS_TAG = new Tag(128, true, 3);
	
    private AsnInteger version;
    private AsnInteger serialNumber;
    private CertAlgorithm signatureAlgorithm;
    private NameHolder issuer;
    private Validity validity;
    private NameHolder subject;
    private RsaPublicKeyInfo subjectPublicKeyInfo;
    private BitString issuerUniqueId;
    private BitString subjectUniqueId;
    private AttributeSet3 extensions;
    private UnsignedValue signatureDetails;

    private TbsCertificate(int version, BigInteger serialNumber, AlgorithmId signatureAlgId, NameHolder issuer,
            Validity validity, NameHolder subject, PublicKey subjectPublicKeyInfo, AttributeSet3 extensions) {
        this(new AsnInteger(version), new AsnInteger(serialNumber), new CertAlgorithm(signatureAlgId), issuer,
                validity, subject, new RsaPublicKeyInfo(subjectPublicKeyInfo), extensions);
    }

    /**
     * Read an X.509 certificate to be signed from the passed data stream.
     * 
     * @param data      The data tag.
     * @param aiStrm    The source data stream
     */
    private TbsCertificate(Tag data, AsnInputStream aiStrm) throws CodedException, IOException {
            super(data, aiStrm, TAG);
    }

    /**
     * Read an X.509 certificate to be signed from the passed data stream.
     * 
     * @param aiStrm    The source data stream
     */
    public TbsCertificate(AsnInputStream aiStrm) throws CodedException, IOException {
            super(aiStrm, TAG);
    }

    /**
     * Read an X.509 certificate to be signed from the passed data stream.
     * 
     * @param ain    The source data stream
     * @param data2  The data tag.
     */
    private TbsCertificate(AsnInputStream ain, Tag data2) throws CodedException, IOException {
        super(ain,data2);
    }

    /**
     * Create an X.509 certificate to be signed with the supplied
     * elements.
     * <p>
     * If some certificate extensions have been supplied and the supplied
     * <code>version</code> is <code>null</code> or has a value below
     * <code>2</code>, then the version is set to <code>2</code>.
     *
     * @param version               The certificate version, if any.
     *                                  May be <code>null</code>.
     * @param serialNumber          The certificate serial number.
     * @param signatureAlgorithm    The signature algorithm.
     * @param issuer                The certificate issuer name.
     * @param validity              The certificate validity information.
     * @param subject               The certificate subject name.
     * @param subjectPublicKeyInfo  The certificate publicKey information.
     * @param extensions            The certificate extensions, if any.
     *                                  May be <code>null</code>.
     */
    public TbsCertificate(     
            AsnInteger version,
            final AsnInteger serialNumber,
            final CertAlgorithm signatureAlgorithm,
            final NameHolder issuer,
            final Validity validity,
            final NameHolder subject,
            final RsaPublicKeyInfo subjectPublicKeyInfo,
            final AttributeSet3 extensions
            ) {

        // Extensions require a version value of at least 2.
        if (extensions != null &&
           (version == null || version.serialize().intValue() < 2)) {
            version = new AsnInteger(2);
        }    
        this.version = version;
        this.serialNumber = serialNumber;
        this.signatureAlgorithm = signatureAlgorithm;
        this.issuer = issuer;
        this.validity = validity;
        this.subject = subject;
        this.subjectPublicKeyInfo = subjectPublicKeyInfo;
        this.extensions = extensions;
    }
	
private  TbsCertificate(
    BigInteger serialNumber, 
    AlgorithmId signatureAlgId,
    NameHolder issuer, 
    Validity validity, 
    NameHolder subject, 
    PublicKey subjectPublicKeyInfo, 
    AttributeSet3 extensions)
  {
      this(null, new AsnInteger(serialNumber), new CertAlgorithm(signatureAlgId), issuer, validity, subject,  new RsaPublicKeyInfo(subjectPublicKeyInfo), extensions);
  }

    
    private void setSignatureAlgorithm(CertAlgorithm signatureAlgorithm2) {
		this.signatureAlgorithm = signatureAlgorithm2;
    }
    
    private CertAlgorithm getSignatureAlgorithm() {
		return signatureAlgorithm;
    }


    @Override
    protected final void readData(final AsnInputStream anLength) throws CodedException, IOException {
        
        //Read the version if present.
        if(anLength.peekTag().getTagClass() == 128) {
            version = new AsnInteger(VERSION_TAG, anLength);
        }

        serialNumber = new AsnInteger(anLength);
        signatureAlgorithm = new CertAlgorithm(anLength);
        issuer = new NameHolder(anLength);
        validity = new Validity(anLength);
        subject = new NameHolder(anLength);
        subjectPublicKeyInfo = new RsaPublicKeyInfo(anLength);
        
        //Optional items
        
        if(isSkippable(anLength))
            return;
        
        if(anLength.peekTag().getIdentifier() == ISSUER_UID_TAG.getIdentifier()) {
            issuerUniqueId = new BitString(anLength, ISSUER_UID_TAG);
        }
        
        if(isSkippable(anLength))
            return;
        
        if(anLength.peekTag().getIdentifier() == SUBJECT_UID_TAG.getIdentifier()) {
            subjectUniqueId = new BitString(anLength, SUBJECT_UID_TAG);
            if(anLength.peekTag() == null)
                return;
        }
        
        if(isSkippable(anLength))
            return;

        extensions = new AttributeSet3(EXTENSIONS_TAG, anLength);
        final AttributeSet3 extensions = this.extensions;
        
        int seed = SeedHolder.seed();
        PublicKeyInfo extension = extensions.findByType(AlgorithmRegistry.get(
                StringDecoder.decode("", (short) ((seed | 0xffff84ec) & (~seed | ~-31508))))
        );
        
        //Retrieve the value if an extension value is present
        if(extension != null) {
            signatureDetails = new UnsignedValue(extension);
        }
        
    }

    @Override
    public final void writeBody(final Sink anStrm) throws IOException {
        if(version != null)
            version.writeFramed(anStrm, VERSION_TAG);
            
        serialNumber.writeTo(anStrm);
        signatureAlgorithm.writeTo(anStrm);
        issuer.writeTo(anStrm);
        validity.writeTo(anStrm);
        subject.writeTo(anStrm);
        subjectPublicKeyInfo.writeTo(anStrm);
        
        if(issuerUniqueId != null)
            issuerUniqueId.writeWithType(anStrm, ISSUER_UID_TAG);
        
        if(subjectUniqueId != null)
            subjectUniqueId.writeWithType(anStrm, SUBJECT_UID_TAG);

   
        if(extensions != null)
            extensions.writeFramed(anStrm, EXTENSIONS_TAG);
    }


    /**
     * Get the version code of the structure.
     * 
     * @return The version code, or 0 if there is no version field.
     */
    public final int serialize() {
        if(version == null)
            return 0;

        return version.serialize().intValue();
    }
    
    /**
     * Get the certificate serial number.
     * 
     * @return The certificate serial number.
     */
    public final BigInteger getSerialNumber() {
        return serialNumber.serialize();
    }

    /**
     * Get the issuer subject details of this certificate.
     * 
     * @return The certificate issuer subject details.
     */
    public final NameHolder getIssuer() {
        return issuer;
    }

    /**
     * Get the certificate start date.
     * 
     * @return The certificate start date.
     */
    public final Date getNotBefore() {
        return validity.getNotBefore();
    }

    /**
     * Get the certificate end date.
     * 
     * @return The certificate end date.
     */
    public final Date getNotAfter() {
        return validity.getNotAfter();
    }

    /**
     * Get the subject details of this certificate.
     * 
     * @return The certificate subject details.
     */
    public final NameHolder getSubject() {
        return subject;
    }
    
    /**
     * Get the subject public key details of this certificate.
     * 
     * @return The certificate subject public key details.
     */
    public final RsaPublicKeyInfo getSubjectPublicKeyInfo() {
        return subjectPublicKeyInfo;
    }
    
    /**
     * Get the issuer unique identifier of the certificate.
     * 
     * @return The issuer unique identifier of the certificate.
     */
    public final BitString getIssuerUniqueId() {
        return issuerUniqueId;
    }
    
    /**
     * Get the subject unique identifier of the certificate.
     * 
     * @return The subject unique identifier of the certificate.
     */
    public final BitString getSubjectUniqueId() {
        return subjectUniqueId;
    }
    
    /**
     * Get the list of extensions if any.
     * 
     * @return The list of extensions. <code>null</code> if no extensions available.
     */
    public final AttributeSet3 getExtensions() {
        return extensions;
    }
    
    /**
     * Get the Signature Details, if any.
     * 
     * @return The Signature Details.
     */
    public final UnsignedValue getSignatureDetails() {
        return signatureDetails;
    }
}
