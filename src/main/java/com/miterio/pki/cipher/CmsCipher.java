package com.miterio.pki.cipher;

import com.miterio.asn1.Payload;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.asn1.name.Certificate2;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.crypto.pkcs7.Asn1Choice;
import com.miterio.crypto.pkcs7.EncryptedContentInfo;
import com.miterio.crypto.pkcs7.EnvelopedData;
import com.miterio.crypto.pkcs7.IssuerAndSerial;
import com.miterio.crypto.pkcs7.RecordEntry;
import com.miterio.crypto.pkcs7.RecordList;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data for the holder of a certificate, and decrypts it with the private key, as PKCS #7
 * enveloped data: a fresh content key encrypts the data (CBC, PKCS #5 padding, random IV carried as
 * the algorithm's parameter); the recipient's RSA key encrypts the content key (PKCS #1 v1.5).
 */
public final class CmsCipher {

    private static final String DATA_OID = "1.2.840.113549.1.7.1";
    private static final String RSA_OID = "1.2.840.113549.1.1.1";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The content ciphers by object identifier: JCA key algorithm and key size as KeyGenerator takes it. */
    private static String[] cipherFor(AlgorithmId id) throws NoSuchAlgorithmException {
        switch (id.getOid()) {
            case "1.3.14.3.2.7":
                return new String[] {"DES", "56"};
            case "1.2.840.113549.3.7":
                return new String[] {"DESede", "168"};
            case "2.16.840.1.101.3.4.1.2":
                return new String[] {"AES", "128"};
            case "2.16.840.1.101.3.4.1.22":
                return new String[] {"AES", "192"};
            case "2.16.840.1.101.3.4.1.42":
                return new String[] {"AES", "256"};
            default:
                throw new NoSuchAlgorithmException(id.getOid());
        }
    }

    /** The data as enveloped data (in a ContentInfo) for the holder of the certificate. */
    public Asn1Choice encrypt(byte[] data, Certificate2 recipient, String contentAlgorithmOid)
            throws GeneralSecurityException {
        AlgorithmId contentAlgorithm = AlgorithmRegistry.fromOid(contentAlgorithmOid);
        String[] cipher = cipherFor(contentAlgorithm);
        KeyGenerator generator = KeyGenerator.getInstance(cipher[0]);
        generator.init(Integer.parseInt(cipher[1]), RANDOM);
        SecretKey key = generator.generateKey();

        Cipher content = Cipher.getInstance(cipher[0] + "/CBC/PKCS5Padding");
        content.init(Cipher.ENCRYPT_MODE, key, RANDOM);
        byte[] encrypted = content.doFinal(data);
        byte[] iv = content.getIV();

        Cipher transport = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        transport.init(Cipher.ENCRYPT_MODE, recipient.getPublicKey(), RANDOM);
        byte[] encryptedKey = transport.doFinal(key.getEncoded());

        RecordEntry entry = new RecordEntry(0,
                new IssuerAndSerial(recipient.getIssuer(), recipient.getSerialNumber()),
                new CertAlgorithm(AlgorithmRegistry.fromOid(RSA_OID)), encryptedKey);
        EncryptedContentInfo info = new EncryptedContentInfo(AlgorithmRegistry.fromOid(DATA_OID),
                new CertAlgorithm(contentAlgorithm, iv), encrypted);
        return new Asn1Choice(new EnvelopedData(new RecordList(Collections.singletonList(entry)), info));
    }

    /** The content of enveloped data, with the content key opened by the recipient's private key. */
    public byte[] decrypt(Asn1Choice contentInfo, PrivateKey privateKey) throws GeneralSecurityException {
        EnvelopedData enveloped = contentInfo.getSetValue();
        if (enveloped == null) {
            throw new GeneralSecurityException("not enveloped data");
        }
        EncryptedContentInfo info = enveloped.getContent();
        String[] cipher = cipherFor(info.getAlgorithm().serialize());
        Payload parameters = info.getAlgorithm().getParameters();
        byte[] iv = parameters.getData();

        GeneralSecurityException failure = new GeneralSecurityException("no recipient key opens the content");
        RecordList recipients = enveloped.getRecipients();
        for (int i = 0; i < recipients.size(); i++) {
            try {
                Cipher transport = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                transport.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] keyBytes = transport.doFinal(recipients.getRecord(i).getPayload());
                Cipher content = Cipher.getInstance(cipher[0] + "/CBC/PKCS5Padding");
                content.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, cipher[0]), new IvParameterSpec(iv));
                return content.doFinal(info.getEncryptedContent());
            } catch (GeneralSecurityException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
