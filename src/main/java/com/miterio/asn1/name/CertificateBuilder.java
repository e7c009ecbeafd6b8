/*
 * Builds the to-be-signed body of a certificate from a serial number, issuer and subject names, a
 * validity window, a public key and optional extensions, then signs the encoding of that body with
 * a private key. Both signing methods get a Signature, map its algorithm name to an AlgorithmId,
 * and wrap it in one CertAlgorithm that goes both inside the TbsCertificate and beside the
 * signature in the returned Certificate2. legacyMode is set by checkAlgorithm and picks the class
 * used for the validity dates, so it only takes effect if checkAlgorithm runs before signing.
 * setExtensions raises version so that extensions and version stay consistent.
 */
package com.miterio.asn1.name;

import com.miterio.codec.AlgorithmId;
import com.miterio.codes.CodeTable;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.DateTimeValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.attribute.NameHolder;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import textcodec.KeyTable;
import textcodec.RandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StringCursor;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Date;

public final class CertificateBuilder {
    /**
     * Version number encoded as an AsnInteger in the TBS body; it stays 0 unless setVersion or
     * setExtensions changes it.
     */
    private int version = 0;
    /**
     * 0 makes the validity dates DateTimeValue, 1 makes them GeneralizedTime; checkAlgorithm is
     * the only method that assigns it.
     */
    private int legacyMode = 0;
    private BigInteger serialNumber;
    private NameHolder issuer;
    private Date notBefore;
    private Date notAfter;
    private NameHolder subject;
    private RsaPublicKeyInfo keyInfo;
    /**
     * Stays null unless setExtensions is called, and is handed unchanged to TbsCertificate.
     */
    private AttributeSet3 extensions;

    private CertificateBuilder(BigInteger serialNumber, NameHolder issuer, Date notBefore, Date notAfter, NameHolder subject, java.security.PublicKey keyInfo) {
        this.serialNumber = serialNumber;
        this.issuer = issuer;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.subject = subject;
        // Converting here means a public key that is not an RSAPublicKey fails with an
        // IllegalArgumentException from RsaPublicKeyInfo as soon as the builder is constructed,
        // before any signing happens.
        this.keyInfo = new RsaPublicKeyInfo(keyInfo);
    }

    /**
     * Signs with an algorithm whose name is built here, character by character, from a cursor; the
     * name depends on a key derived from the runtime seed.
     */
    private Certificate2 sign(java.security.PrivateKey keyInfo) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        int seed = SeedHolder.getSeedInt();
        short key = (short) (~-12630 & seed | ~seed & ~0x3155);
        // The buffer holds one code per source character, so length never runs past it.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // (key & key) + (key | key) equals 2 * key, and adding the index gives each character
            // position its own offset before the strategy transforms the code.
            codes[length] = strategy.transform((key & key) + (key | key) + length + strategy.computeShift(ch));
            // This loop adds one to length using only XOR, AND and shift; for example, length 3
            // becomes 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Signature.getInstance throws NoSuchAlgorithmException when no installed provider
        // supports the name.
        java.security.Signature signatureValue = java.security.Signature.getInstance(new String(codes, 0, length));
        // The lookup uses the algorithm name the Signature reports, and a null result means the
        // algorithm has no AlgorithmId, which is reported as NoSuchAlgorithmException.
        final AlgorithmId value = CodeTable.find(signatureValue.getAlgorithm());
        if (value == null) {
            throw new java.security.NoSuchAlgorithmException(signatureValue.getAlgorithm());
        }
        // A single instance is used both inside the TBS body and beside the signature, so the two
        // algorithm fields always agree.
        final CertAlgorithm algorithm = new CertAlgorithm(value);
        final Validity validity = (this.legacyMode == 0) ? new Validity( new DateTimeValue(this.notBefore), new DateTimeValue(this.notAfter) ) : new Validity( new GeneralizedTime(this.notBefore), new GeneralizedTime(this.notAfter) );
        final TbsCertificate certificate = new TbsCertificate(new AsnInteger(this.version), new AsnInteger(this.serialNumber), algorithm, this.issuer, validity, this.subject, this.keyInfo, this.extensions);
        // Signature requires initSign before update; keyInfo here is the private signing key, not
        // the public key field.
        signatureValue.initSign(keyInfo);
        // The signature covers exactly the encoded TBS bytes, so any later change to a field would
        // invalidate it.
        signatureValue.update(certificate.encode());
        final byte[] signature = signatureValue.sign();
        return new Certificate2(certificate, algorithm, signature);
    }

    private void setVersion(int no) {
        version = no;
    }
    private void setExtensions(AttributeSet3 extensions) {
        // Extensions need a version value of at least 2; a higher version that was already set is
        // never lowered.
        if (version < 2) version = 2;
        this.extensions = extensions;
    }

    /**
     * Same steps as sign, except that the caller names the Signature algorithm.
     */
    private Certificate2 signWith(java.security.PrivateKey keyInfo, String privateKeyAlgorithm) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        java.security.Signature signatureValue = java.security.Signature.getInstance(privateKeyAlgorithm);
        final AlgorithmId value = CodeTable.find(signatureValue.getAlgorithm());
        if (value == null) {
            throw new java.security.NoSuchAlgorithmException(signatureValue.getAlgorithm());
        }
        final CertAlgorithm algorithm = new CertAlgorithm(value);
        final Validity validity = (this.legacyMode == 0) ? new Validity( new DateTimeValue(this.notBefore), new DateTimeValue(this.notAfter) ) : new Validity( new GeneralizedTime(this.notBefore), new GeneralizedTime(this.notAfter) );
        final TbsCertificate certificate = new TbsCertificate(new AsnInteger(this.version), new AsnInteger(this.serialNumber), algorithm, this.issuer, validity, this.subject, this.keyInfo, this.extensions);
        signatureValue.initSign(keyInfo);
        signatureValue.update(certificate.encode());
        final byte[] signature = signatureValue.sign();
        return new Certificate2(certificate, algorithm, signature);
    }

    /**
     * Compares the argument case-insensitively with two built names: the first sets legacyMode to
     * 0, the second sets it to 1, and any other value throws IllegalArgumentException and leaves
     * legacyMode unchanged.
     */
    private void checkAlgorithm(String algorithm) {
        int baseSeed = SeedGenerator.getSeedInt();
        short base = (short) ((baseSeed | 0xffffde24) & (~baseSeed | ~-8668));
        int stepSeed = SeedGenerator.getSeedInt();
        short step = (short) (~-28647 & stepSeed | ~stepSeed & ~0x6fe6);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // KeyTable.KEYS is reused cyclically, indexed by position modulo its length.
            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
            int offset = length * step + base;
            // (x | y) & (~x | ~y) equals x ^ y, so each code is the shift minus tableKey XOR
            // (length * step + base).
            codes[length] = strategy.transform(shift - ((tableKey | offset) & (~tableKey | ~offset)));
            // (length & 1) + (length | 1) equals length + 1; for example, 2 gives 0 + 3 = 3.
            length = (length & 1) + (length | 1);
        }
        int mode;
        if (algorithm.equalsIgnoreCase(new String(codes, 0, length))) {
            mode = 0;
        } else {
            int otherSeed = BitMixer.getSeedInt();
            short otherBase = (short) ((otherSeed | 0xffffe4fa) & (~otherSeed | ~-6918));
            int otherStepSeed = BitMixer.getSeedInt();
            short otherStep = (short) (~-1039 & otherStepSeed | ~otherStepSeed & ~0x40e);
            int[] otherCodes = new int["".length()];
            StringCursor otherCursor = new StringCursor("");
            int otherLength = 0;
            while (otherCursor.hasNext()) {
                int ch = otherCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                short tableKey = KeyTable.KEYS[otherLength % KeyTable.KEYS.length];
                int doubled = otherBase + otherBase;
                int scaled = otherLength * otherStep;
                // (a & b) + (a | b) equals a + b, so offset is 2 * otherBase + otherLength *
                // otherStep.
                int offset = (doubled & scaled) + (doubled | scaled);
                otherCodes[otherLength] = strategy.transform(((tableKey | offset) & (~tableKey | ~offset)) + shift);
                int carry = 1;
                while (carry != 0) {
                    int sum = otherLength ^ carry;
                    carry = (otherLength & carry) << 1;
                    otherLength = sum;
                }
            }
            // Neither name matched, so a message is built and thrown before legacyMode is touched.
            if (!algorithm.equalsIgnoreCase(new String(otherCodes, 0, otherLength))) {
                short messageBase = (short) (RandomSource.nextInt() ^ 0x64fd);
                int messageSeed = RandomSource.nextInt();
                short messageOffset = (short) (~20149 & messageSeed | ~messageSeed & 0x4eb5);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    // This loop adds messageLength to messageBase with XOR and carry; for example,
                    // 5 + 3 goes through 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                    // and ends at 8.
                    int sum = messageBase;
                    int carry = messageLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    messageCodes[messageLength] = strategy.transform(shift - sum - messageOffset);
                    int increment = 1;
                    while (increment != 0) {
                        int next = messageLength ^ increment;
                        increment = (messageLength & increment) << 1;
                        messageLength = next;
                    }
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
            }
            mode = 1;
        }
        // Reached only after one of the two names matched.
        legacyMode = mode;
    }
}
