/*
 * Holds a signed structure of three parts: to-be-signed information, a signature algorithm and
 * signature bits. readData decodes them in that order and writeBody writes them in the same order.
 * verify maps the algorithm identifier to a name through CodeTable and checks the signature over
 * the re-encoded to-be-signed bytes with java.security.Signature, caching the result per key.
 * Entries can be found by serial number, either by a linear scan or through a HashMap built once
 * by buildIndex. Validity checks compare a date with the notBefore/notAfter window.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BitString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.attribute.NameHolder;
import com.miterio.asn12.PrivateKeyInfo;
import com.miterio.codes.CodeTable;
import com.miterio.error.ValidationException;

import app.ui.ArchiveScanner;
import app.ui.RandomSource;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;
import java.util.HashMap;

public final class Certificate extends EncodedValue {
    private TbsInfo tbsInfo;
    private CertAlgorithm signatureAlgorithm;
    private BitString signatureValue;

    /**
     * cachedValid and cachedKey together record the last completed verification. A result is
     * reused only when a key equal to cachedKey is passed again.
     */
    private Boolean cachedValid = null;
    private PublicKey cachedKey = null;
    /**
     * Stays null until buildIndex runs. After that, findEntry answers from this map alone.
     */
    private HashMap serialIndex = null;

    private Certificate(Tag tag, AsnInputStream inputstream)
    throws CodedException, IOException {
        super(tag, inputstream, TAG);
    }

    public Certificate(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, TAG);
    }
    private Certificate(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }

    /**
     * Builds the object from parts already in hand, without decoding. The byte array becomes the
     * signature bit string.
     */
    protected Certificate(TbsInfo tbs, CertAlgorithm signatureAlg, byte [] signaturevalue) {
    tbsInfo = tbs;
    signatureAlgorithm = signatureAlg;
    signatureValue = new BitString(signaturevalue, 0);
    }

    public Certificate(byte abyte0[]) throws CodedException, IOException {
        super(new AsnInputStream(abyte0), TAG);
    }

    private boolean verifySignature(PublicKey pk, String sigAlgName)
    throws InvalidKeyException, NoSuchAlgorithmException,
    NoSuchProviderException, SignatureException {
        // Any key that does not equal cachedKey re-runs the full check.
        if(cachedValid != null && pk.equals(cachedKey)) return cachedValid.booleanValue();

            try {
                Signature signature = Signature.getInstance(sigAlgName);
                signature.initVerify(pk);
               // The signed bytes are the re-encoding of the to-be-signed part from toByteArray2,
               // so the check relies on that encoding matching the bytes that were signed.
               signature.update(tbsInfo.toByteArray2());
                cachedValid = new Boolean(signature.verify(signatureValue.getBytes()));

            }
            catch (InvalidKeyException e6) {
                // retry with an explicitly named provider
                Signature signature = Signature.getInstance(sigAlgName,ArchiveScanner.decodeStringB("", (short) (RandomSource.nextInt() ^ 0x177b), (short) (RandomSource.nextInt() ^ 0x469c)));
                // This second attempt uses Signature.getInstance(name, provider), with the
                // provider name taken from a helper call. Any exception it throws goes to the
                // caller.
                signature.initVerify(pk);
                signature.update(tbsInfo.toByteArray2());
                cachedValid = new Boolean(signature.verify(signatureValue.getBytes()));
            }
        // The key is recorded only after a result exists. If both attempts throw, cachedValid and
        // cachedKey keep their earlier values.
        cachedKey = pk;
        return cachedValid.booleanValue();
    }

    private TbsInfo getTbsInfo() {
    return tbsInfo;
    }
    private CertAlgorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
    }
    private AttributeSet2 getEntries() {
    return tbsInfo.getEntries();
    }
    private byte[] getSignatureBytes() {
    return signatureValue.getBytes();
    }
    private byte[] getExtensionBytes()
    throws ValidationException {
       // Looks up the extension whose type matches PrivateKeyInfo's identifier. The method returns
       // null when there is none. Any failure while decoding that extension is wrapped in a
       // ValidationException.
       PublicKeyInfo keyInfo = tbsInfo.getExtensions().findByType(PrivateKeyInfo.serialize());
       byte[] privatekeyinfo = null;

        if ( keyInfo != null)
        try {
            PrivateKeyInfo info = new PrivateKeyInfo(keyInfo);
            privatekeyinfo = info.getKeyBytes();
        }
         catch (Exception e) {
            throw new ValidationException(e);
        }
        return privatekeyinfo;
    }

    /**
     * Uses the map once buildIndex has run. Otherwise it scans the entries in order and returns
     * the first with an equal serial, or null if none matches. If serials repeat, the map holds
     * the last entry put while the scan returns the first.
     */
    public final CertificateInfo findEntry(BigInteger bi) {
        if (serialIndex != null)
        return (CertificateInfo) serialIndex.get(bi);

        AttributeSet2 set = tbsInfo.getEntries();
        for (int i = 0, k = set.size(); i < k; i++) {
            CertificateInfo info = set.getItem(i);
            if (bi.equals(info.serialize()))
            return info;
        }
        return null;
    }
    protected final void readData(AsnInputStream datastream)
    throws CodedException, IOException {
        // The three parts are read one after another from the same stream, so their order here
        // must match the encoding.
        tbsInfo = new TbsInfo(datastream);
        signatureAlgorithm = new CertAlgorithm(datastream);
        signatureValue = new BitString(datastream);

    }
    public final boolean verify(PublicKey pk)
    throws InvalidKeyException, NoSuchAlgorithmException,
     NoSuchProviderException, SignatureException {
        if (cachedValid != null && pk.equals(cachedKey))
        return cachedValid.booleanValue();
         // A null name means CodeTable has no mapping for the identifier. This is reported as a
         // NoSuchAlgorithmException carrying the identifier's name.
         String sigAlg = CodeTable.nameOf(signatureAlgorithm.serialize());
        if (sigAlg == null) {
            throw new NoSuchAlgorithmException(signatureAlgorithm.serialize().getName());
        } else
            return verifySignature(pk, sigAlg);
    }

    public final boolean isValidAt(Date date) {
        // Both bounds are inclusive. A date equal to notBefore gives compareTo 0, which passes the
        // first test.
        return (tbsInfo.getNotBefore().compareTo(date) <= 0 &&
                tbsInfo.getNotAfter().compareTo(date) >= 0);
    }
    public final void writeBody(Sink datastream)
    throws IOException {
        tbsInfo.writeTo(datastream);
        signatureAlgorithm.writeTo(datastream);
        signatureValue.writeTo(datastream);
    }

    public final NameHolder getIssuer() {
       return tbsInfo.getIssuer();
    }

    public final Date getNotBefore() {
        return tbsInfo.getNotBefore();
    }

   public final Date getNotAfter() {
        return tbsInfo.getNotAfter();
    }

    public final AttributeSet3 getExtensions() {
     return tbsInfo.getExtensions();
    }

/**
 * Builds the lookup of entries by serial number.
 */
    public final void buildIndex() {
        // A second call keeps the existing map. Serial numbers are the keys, so a later entry with
        // the same serial replaces an earlier one.
        if(serialIndex != null)
            return;
        HashMap index = new HashMap();
        AttributeSet2 ersInfo = tbsInfo.getEntries();
        for(int i=0, l=ersInfo.size(); i<l; i++) {
            CertificateInfo info = ersInfo.getItem(i);
            index.put(info.serialize(), info);
        }
        serialIndex = index;
    }

    public final boolean isCurrentlyValid() {
        // Checks against the current system time.
        return isValidAt(new Date());
    }
}
