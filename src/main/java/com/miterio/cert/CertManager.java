/*
 * Wraps RSA key files, X.509 certificates, CMS messages and PKCS#12 bundles behind one instance
 * API that reports status through integer codes. Most public methods first call
 * LicenseCheck.isLicensed and then record the outcome in the errorCode field, which GetErrorCode
 * returns, so a null or zero result tells the caller to read that code. Private keys move as
 * password-encrypted text blocks: loadKeyBundle opens one into RsaKeyData, toPrivateKey and
 * getPublicKey turn that into JCA keys, and encryptPrivateKeyPem, with encryptSymmetric and
 * deriveKey, writes one back. ParsePKCS12 is the only path that fills the stored key, certificate
 * and CA list that GetPrivateKey, GetCert and GetCACerts return, so those getters give null until
 * it has succeeded with a private key. Integer flags carry a hash choice in their low four bits
 * and option bits such as 4096 and 16384 above them.
 */
package com.miterio.cert;

import com.miterio.codec.Base64Utils;
import com.miterio.codec.Digests;
import com.miterio.codec.HexUtils;
import com.miterio.license.core.LicenseCheck;
import com.miterio.error.ChangingRuntimeException;
import com.miterio.error.ValidationException;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.crypto.cert.CertificateSet;
import com.miterio.pki.cipher.CmsCipher;
import com.miterio.codes.CodeTable;
import com.miterio.codes.CryptoStream;
import com.miterio.codes.RsaPadding;
import com.miterio.crypto.pkcs7.Asn1Choice;
import com.miterio.crypto.pkcs7.BasicSet;
import com.miterio.pki.cms.DigestInfo;
import com.miterio.crypto.pkcs7.IssuerAndSerial;
import com.miterio.crypto.pkcs7.ItemList;
import com.miterio.crypto.pkcs7.KeyBlock;
import com.miterio.a.crypto.EncryptedPrivateKey;
import com.miterio.keyvault.KeyVault;
import com.miterio.attribute.NameHolder;
import com.miterio.pki.request.CertRequest;
import com.miterio.pki.request.CertRequestBuilder;
import com.miterio.pki.rsa.RsaKeyData;
import com.miterio.asn1.rsa.RsaKeyBlob;
import com.miterio.asn1.name.Certificate2;
import com.miterio.asn1.name.CmsSigner;
import com.miterio.asn1.name.ExtensionSequence;
import com.miterio.asn1.name.CertAlgorithm;

import app.ui.ArchiveScanner;
import app.ui.BinaryUtils;
import app.ui.BitMixer;
import app.ui.CertificateLoader;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import strings.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.ResourceUtils;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CertManager {

    /**
     * Option bit for CertEncrypt(String, String, int): when set, sdata is Base64 text to decode.
     * It lies above the low four bits, so it can be ORed with a hash code, e.g. 4096 | 4 = 4100.
     */
    public static final int CG_FLAG_BASE64_ENCODE = 4096;
    /**
     * Option bit read by ComposePKCS7, and through it by Sign: when set, the SignedData carries no
     * content. For example 16384 | 4 = 16388 gives a detached message with the CG_ALGOR_SHA256
     * digest case.
     */
    public static final int CG_FLAG_DETACHMSG = 16384;
    /**
     * Hash codes are compared with flag & 15 by getSignAlgorithm, getHashAlgorithm and Hash. The
     * values 1, 4, 5 and 6 have their own cases, while CG_ALGOR_SHA1 (2) and any unlisted value
     * fall to each switch's default branch.
     */
    public static final int CG_ALGOR_SHA256 = 4;
    public static final int CG_ALGOR_SHA384 = 5;
    public static final int CG_ALGOR_SHA512 = 6;
    public static final int CG_ALGOR_MD5 = 1;
    public static final int CG_ALGOR_SHA1 = 2;
    /**
     * Cipher codes share values with the hash codes. CertEncrypt tests only bit 0 (userFlag &
     * CG_ALGOR_DES), so 1, 5 and 7 take its first branch and 2, 4 and 6 its second.
     */
    public static final int CG_ALGOR_DES = 1;
    public static final int CG_ALGOR_3DES = 2;
    public static final int CG_ALGOR_RC4 = 4;
    public static final int CG_ALGOR_AES_128 = 5;
    public static final int CG_ALGOR_AES_192 = 6;
    public static final int CG_ALGOR_AES_256 = 7;
    /**
     * Status codes stored in errorCode. Success is 0 and every failure code lies between 5001 and
     * 5071, so the int-returning methods can hand one back directly as their result.
     */
    public static final int CG_RTN_SUCCESS = 0;
    public static final int CG_RTN_ERROR = 5001;
    public static final int CG_RTN_INVALID_CERT = 5040;
    public static final int CG_RTN_LIB_EXPIRE = 5007;
    public static final int CG_RTN_INVALID_FORMAT = 5045;
    public static final int CG_RTN_INVALID_PARAM = 5005;
    public static final int CG_RTN_INVALID_KEY = 5043;
    public static final int CG_RTN_GENKEY_ERROR = 5065;
    public static final int CG_RTN_INVALID_PKCS12 = 5046;
    public static final int CG_RTN_DECRYPT_ERROR = 5064;
    public static final int CG_RTN_PASSWD_INVALID = 5071;
    public static final int CG_RTN_SIGN_ERROR = 5061;

    /**
     * Assigned once in the static block below; being static final, they are shared by every
     * instance.
     */
    private static final String KEY_ALGORITHM_NAME;
    private static final String SIGNATURE_SUFFIX;
    private static final String CIPHER_PREFIX;
    private static final String CIPHER_SUFFIX;

    // The string constants are decoded when the class is loaded.
    static {
        // Both forms used throughout, (a | b) & (~a | ~b) and ~a & b | ~b & a, equal a ^ b. They
        // combine fixed constants with helper-supplied ints into the 16-bit keys that each decode
        // step takes.
        int var_a = (0x75b450c7 | 0xbf3b80f) & (~1974751431 | ~200521743);
        int var_b = (var_a | 0x7e47a0c6) & (~var_a | ~2118623430);
        int var_c = (~1717959419 & 0x76b573a0 | ~1991603104 & 0x6665fafb) ^ 0x10d0a7fe;

        int seed = RandomSource.nextInt();
        short key_a = (short) ((seed | var_b) & (~seed | ~var_b));
        seed = RandomSource.nextInt();
        short key_b = (short) (~var_c & seed | ~seed & var_c);

        // Each character read from the cursor is mapped by the CodeStrategy chosen for it and
        // offset by the keys plus its position. idx ends as the count of characters produced, and
        // that count bounds the String built next.
        int idx = 0;
        // The array is sized from the source text, giving one output character per input
        // character.
        int[] intArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            c = strategy.transform(key_a + idx + strategy.computeShift(c) + key_b);
            intArray[idx++] = c;
        }
        KEY_ALGORITHM_NAME = new String(intArray, 0, idx);

        var_a = SeededRandom.nextInt();
        var_a = (~-617033255 & var_a | ~var_a & 0xdb38d1d9);

        key_a = (short) (SeedGenerator.getSeedInt() ^ (0x4974650e ^ 0x497419e1));
        seed = SeedGenerator.getSeedInt();
        key_b = (short) ((seed | var_a) & (~seed | ~var_a));

        SIGNATURE_SUFFIX = ArchiveScanner.decodeStringA("", key_a, key_b);

        var_b = (~314513640 & 0x6fdb7a48 | ~1876654664 & 0x12bf18e8);

        key_a = (short) (SecureRandomSource.nextInt2() ^ (~2103731514 & var_b | ~var_b & 0x7d64653a));

        idx = 0;
        intArray = new int["".length()];
        cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            c = strategy.transform(key_a + idx + strategy.computeShift(c));
            intArray[idx++] = c;
        }
        CIPHER_PREFIX = new String(intArray, 0, idx);

        var_c = BitMixer.getSeedInt() ^ 0x7c2f8590;
        seed = SecureRandomSource.nextInt2();
        var_b = (seed | (0x1532574a ^ 0xebbc348e)) & (~seed | ~(0x1532574a ^ 0xebbc348e));
        int first = SeedGenerator.getSeedInt();
        seed = SeedGenerator.getSeedInt();
        CIPHER_SUFFIX = CommonUtils.decodeText("", (short) (~var_c & first | ~first & var_c), (short) ((seed | var_b) & (~seed | ~var_b)));
    }

    /**
     * Maps the low four bits of hashID to a signature algorithm name for Signature.getInstance and
     * CertRequestBuilder.sign. The cases follow the hash constants, and anything else,
     * CG_ALGOR_SHA1 included, takes the default branch.
     */
    private static String getSignAlgorithm(int hashID) {
        String algorithm;
        int seed;

        // -1 - x equals ~x, so this is ~(~hashID | ~15) = hashID & 15. For example 16388 (16384 |
        // 4) selects the CG_ALGOR_SHA256 case, while 0 or 7 go to default.
        switch (-1 - (-1 - hashID | -1 - 15)) {
            case CG_ALGOR_MD5: {
                short key_a = (short) (SeededRandom.nextInt() ^ 0xffff9345);

                int idx = 0;
                int[] intArray = new int["".length()];
                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    // Here the key plus the position is subtracted from the shifted character
                    // instead of added.
                    c = strategy.transform(strategy.computeShift(c) - (key_a + idx));
                    intArray[idx++] = c;
                }
                algorithm = new String(intArray, 0, idx);
                break;
            }

            case CG_ALGOR_SHA256:
                seed = SeededRandom.nextInt();
                algorithm = StringDecoder.decryptSecond("", (short) (~-9460 & seed | ~seed & ~0x24f3));
                break;

            case CG_ALGOR_SHA384:
                seed = SecureRandomSource.nextInt2();
                algorithm = ResourceUtils.decodeString("", (short) (~5035 & seed | ~seed & 0x13ab));
                break;

            case CG_ALGOR_SHA512: {
                seed = SeedHolder.getSeedInt();
                short key_a = (short) ((seed | 0x6abf) & (~seed | ~27327));

                int idx = 0;
                int[] intArray = new int["".length()];
                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    // The key counts three times in the offset, plus the position.
                    c = strategy.transform(key_a + key_a + key_a + idx + strategy.computeShift(c));
                    intArray[idx++] = c;
                }
                algorithm = new String(intArray, 0, idx);
                break;
            }

            default:
                seed = RandomSource2.nextInt();
                algorithm = SystemUtils.decodeWithOffset("", (short) ((seed | 0xffff8ee3) & (~seed | ~-28957)), (short) (RandomSource2.nextInt() ^ 0xffffee46));
                break;
        }

        return algorithm;
    }

    // Encrypts the key bytes and wraps them with the algorithm name, the hex salt and the Base64 body.
    private static String encryptPrivateKeyPem(String algorithm, byte[] privateKeyBytes, byte[] salt, byte[] iv) throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // salt is passed as encryptSymmetric's initVector and iv as its rawKey. The callers'
        // password bytes therefore become the key material, and the salt serves both as the
        // derivation salt and as the cipher IV.
        byte[] data = encryptSymmetric(algorithm, salt, privateKeyBytes, iv);
        String encoded = Base64Utils.encodeChunked(data);

        // Each header piece comes from its own decoder and key. Their order fixes the layout:
        // opening text, algorithm, separator, hex salt, separator, body, trailer.
        int seed = RandomSource3.nextInt3();
        StringBuffer block = new StringBuffer(StorageLocator.decodeText("", (short) (~-800 & seed | ~seed & ~0x31f)));
        block.append(algorithm);
        seed = RandomSource2.nextInt();
        block.append(SystemUtils.decodeXor("", (short) (~-16349 & seed | ~seed & ~0x3fdc)));
        // The salt goes into the header as upper-case hex. Without it, the key and IV derived in
        // encryptSymmetric could not be rebuilt from the password alone.
        block.append(HexUtils.encodeHexString(salt).toUpperCase());

        seed = SecureRandomSource.nextInt2();
        short key_a = (short) (~4701 & seed | ~seed & 0x125d);

        int idx = 0;
        int[] intArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            c = strategy.transform(strategy.computeShift(c) - (key_a + key_a + idx));
            intArray[idx++] = c;
        }
        block.append(new String(intArray, 0, idx));

        // The chunked Base64 body follows the header pieces, and the trailer appended next closes
        // the block.
        block.append(encoded);
        block.append(StorageLocator.decodeClassName("", (short) (SeedHolder.getSeedInt() ^ 0x6cec)));

        return block.toString();
    }

    /**
     * Builds a non-CRT RSA private key from the modulus and private exponent only. On any failure
     * it sets CG_RTN_INVALID_KEY and returns null, and every caller in this class checks for null
     * before using the key.
     */
    private PrivateKey toPrivateKey(RsaKeyData keyData) {
        RSAPrivateKeySpec spec = new RSAPrivateKeySpec(keyData.getModulus(), keyData.getPrivateExponent());

        PrivateKey privateKey = null;
        int seed = SeedHolder.getSeedInt();
        short key_a = (short) ((seed | 0x28ba) & (~seed | ~0x28ba));
        short key_b = (short) (SeedHolder.getSeedInt() ^ 0x29f5);

        int idx = 0;
        int[] intArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // Each step XORs key_a + idx * key_b with a StringDecoder.decodeTable entry picked by
            // idx modulo the table length, so the table repeats for long inputs. The result is
            // subtracted from the shifted character.
            c = strategy.transform(strategy.computeShift(c) - ((~(key_a + idx * key_b) & StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length]) | (~StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length] & (key_a + idx * key_b))));
            intArray[idx++] = c;
        }
        String algorithm = new String(intArray, 0, idx);

        try {
            // The decoded name selects the KeyFactory. An unknown name ends in the catch below
            // just as a rejected spec does.
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            privateKey = keyFactory.generatePrivate(spec);
        } catch (Exception e) {
            errorCode = CG_RTN_INVALID_KEY;
            e.printStackTrace();
        }

        return privateKey;
    }

    /**
     * Same pattern as toPrivateKey, but built from an RsaKeyBlob's modulus and exponent. Failure
     * sets CG_RTN_INVALID_KEY and yields null.
     */
    private PublicKey toPublicKey(RsaKeyBlob keyData) {
        RSAPublicKeySpec spec = new RSAPublicKeySpec(keyData.getModulus(), keyData.getExponent());

        PublicKey publicKey = null;
        short key_a = (short) (RandomSource2.nextInt() ^ 0xffffaa44);
        int seed = RandomSource2.nextInt();
        short key_b = (short) ((seed | 0xfffff58d) & (~seed | ~-2675));

        int idx = 0;
        int[] intArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            short entry = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
            int mix = key_a + key_a + idx * key_b;
            // (entry | mix) & (~entry | ~mix) is entry ^ mix, and it is added to the shifted
            // character.
            c = strategy.transform(((entry | mix) & (~entry | ~mix)) + strategy.computeShift(c));
            intArray[idx++] = c;
        }
        String algorithm = new String(intArray, 0, idx);

        try {
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            publicKey = keyFactory.generatePublic(spec);
        } catch (Exception e) {
            errorCode = CG_RTN_INVALID_KEY;
            e.printStackTrace();
        }

        return publicKey;
    }

    // Fills tmp with chained digests of the previous digest, the password and the first 8 salt bytes.
    private static void deriveKey(String algorithm, byte[] password, byte[] salt, int iteration, byte[] tmp, byte[] out) throws NoSuchAlgorithmException {
        // How many rounds run depends on tmp.length compared with the digest size. A 24-byte tmp
        // with a 16-byte digest needs two rounds: bytes 0-15 come from D1, then bytes 16-23 from
        // digest(D1 + password + salt). An 8-byte tmp takes the first 8 bytes of a single round.
        int position = 0;
        int expected = 0;
        // A null tmp gives expected 0, so one digest is computed and the loop ends at once.
        if (tmp != null) {
            expected = tmp.length;
        }
        byte[] digest = null;
        MessageDigest messageDigest = null;
        for (; ; ) {
            // A fresh MessageDigest is made each round, and the previous round's digest is fed in
            // first, which chains the rounds.
            messageDigest = MessageDigest.getInstance(algorithm);
            if (digest != null) {
                messageDigest.update(digest);
            }
            messageDigest.update(password);
            if (salt != null) {
                // Only the first 8 salt bytes are read, so a non-null salt must hold at least 8
                // bytes or this update throws.
                messageDigest.update(salt, 0, 8);
            }
            digest = messageDigest.digest();

            int consumedCount = 0;
            // Copies until tmp is full or this round's digest is used up, whichever comes first.
            while (expected > position) {
                if (!(digest.length > consumedCount)) {
                    break;
                }
                tmp[position] = digest[consumedCount];
                // (x & 1) + (x | 1) equals x + 1, because x | 1 is x + 1 - (x & 1). Both counters
                // therefore step by one.
                position = (position & 1) + (position | 1);
                consumedCount = (consumedCount & 1) + (consumedCount | 1);
            }
            // Another round runs only while tmp still has unfilled bytes.
            if (expected != position) {
                continue;
            }
            break;
        }
    }

    /**
     * Encodes message with the named charset. When the name is unsupported it falls back to the
     * platform default charset, so callers never see the checked exception.
     */
    private static byte[] toBytes(String message, String encoding) {
        byte[] bytes = null;
        try {
            bytes = message.getBytes(encoding);
        } catch (UnsupportedEncodingException e1) {
            bytes = message.getBytes();
        }
        return bytes;
    }

    /**
     * Opens a password-protected key file and parses it into RsaKeyData. Each failure prints the
     * trace, stores a specific code and returns null: CG_RTN_INVALID_FORMAT for an unreadable file
     * or bad key data, CG_RTN_PASSWD_INVALID when the password step throws.
     */
    private RsaKeyData loadKeyBundle(String filePath, String password) {
        CryptoStream stream = null;
        try {
            stream = new CryptoStream(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_FORMAT;
            return null;
        }

        // The password is applied only when the stream reports isReady; otherwise getData is read
        // as it stands.
        if (stream.isReady()) {
            try {
                stream.encrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = CG_RTN_PASSWD_INVALID;
                return null;
            }
        }

        RsaKeyData keyData = null;

        try {
            // getData is read only after the password step, so the parsed bytes are what that step
            // produced.
            keyData = new RsaKeyData(stream.getData());
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_FORMAT;
            return null;
        }

        return keyData;
    }

    /**
     * Returns a digest algorithm name for the low four bits of hashID, which ComposePKCS7 and
     * GetDigestInfo pass to CodeTable.find. It has the same case set as Hash, so the algorithm id
     * and the digest computed there come from matching cases.
     */
    private static String getHashAlgorithm(int hashID) {
        String algorithm;
        int seed;

        // Same hashID & 15 selection as in getSignAlgorithm.
        switch (-1 - (-1 - hashID | -1 - 15)) {
            case CG_ALGOR_MD5:
                seed = RandomSource3.nextInt3();
                algorithm = ArchiveScanner.decodeStringA("", (short) (~-17964 & seed | ~seed & ~0x462b), (short) (RandomSource3.nextInt3() ^ 0xffffa145));
                break;

            case CG_ALGOR_SHA256: {
                seed = RandomSource3.nextInt3();
                short key_a = (short) ((seed | 0xffffb99c) & (~seed | ~-18020));
                seed = RandomSource3.nextInt3();
                short key_b = (short) (~-16854 & seed | ~seed & ~0x41d5);

                int idx = 0;
                int[] intArray = new int["".length()];
                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    c = strategy.transform(key_a + idx + strategy.computeShift(c) + key_b);
                    intArray[idx++] = c;
                }
                algorithm = new String(intArray, 0, idx);
                break;
            }

            case CG_ALGOR_SHA384: {
                int idx = 0;
                int[] intArray = new int["".length()];
                short key_a = (short) (SecureRandomSource.nextInt2() ^ 0x67b9);

                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    // ((~idx & key_a) | (idx & ~key_a)) is idx ^ key_a, so the offset changes
                    // bitwise with the position rather than growing by one each step.
                    c = strategy.transform(((~idx & key_a) | (idx & ~key_a)) + strategy.computeShift(c));
                    intArray[idx++] = c;
                }
                algorithm = new String(intArray, 0, idx);
                break;
            }

            case CG_ALGOR_SHA512: {
                seed = RandomSource3.nextInt3();
                int second = RandomSource3.nextInt3();
                algorithm = ArchiveScanner.decodeStringB("", (short) (~-1083 & seed | ~seed & ~0x43a), (short) (~-19879 & second | ~second & ~0x4da6));
                break;
            }

            default:
                algorithm = CertificateLoader.decryptString("", (short) (SecureRandomSource.nextInt2() ^ 0x184f), (short) (SecureRandomSource.nextInt2() ^ 0x7f));
                break;
        }

        return algorithm;
    }

    /**
     * Builds an RSA public key from RsaKeyData's modulus and public exponent. CreatePKCS10 uses it
     * for the request's key, and ParsePKCS12 uses it to match a certificate to the private key.
     * Failure sets CG_RTN_INVALID_KEY and returns null.
     */
    private PublicKey getPublicKey(RsaKeyData keyData) {
        RSAPublicKeySpec spec = new RSAPublicKeySpec(keyData.getModulus(), keyData.getPublicExponent());

        PublicKey publicKey = null;
        int seed = RandomSource.nextInt();
        String algorithm = SystemUtils.decodeWithKey("", (short) (~1964 & seed | ~seed & 0x7ac));
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            publicKey = keyFactory.generatePublic(spec);
        } catch (Exception e) {
            errorCode = CG_RTN_INVALID_KEY;
            e.printStackTrace();
        }

        return publicKey;
    }

    /**
     * Encrypts data under a key derived from rawKey and initVector. The steps are: look up encoded
     * as an OID, map it to a cipher name, let the base name choose an 8- or 24-byte key, fill that
     * key with deriveKey, and reuse initVector as the IV. An unknown OID, an unmapped id or an
     * unrecognised base name throws NoSuchAlgorithmException.
     */
    private static byte[] encryptSymmetric(String encoded, byte[] initVector, byte[] data, byte[] rawKey) throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Both null checks throw with the input string as the message, so the caller sees which
        // OID failed.
        AlgorithmId algorithmId = AlgorithmRegistry.fromOid(encoded);
        if (algorithmId == null) {
            throw new NoSuchAlgorithmException(encoded);
        }
        // The mapped name may be longer than the base cipher name; the cut below handles that
        // before key sizing.
        String cryptoName = CodeTable.nameOf(algorithmId);
        if (cryptoName == null) {
            throw new NoSuchAlgorithmException(encoded);
        }
        Cipher cipher = Cipher.getInstance(cryptoName);

        short key_a = (short) (RandomSource.nextInt() ^ 0x4d30);
        short key_b = (short) (RandomSource.nextInt() ^ 0x6c5a);

        int tmp = 0;
        int[] thisArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int nested = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nested);
            nested = strategy.transform(strategy.computeShift(nested) - (~key_a & tmp * key_b | ~(tmp * key_b) & key_a));
            thisArray[tmp++] = nested;
        }
        String alternativeAlgorithmName = new String(thisArray, 0, tmp);

        int keySize = 0;
        // When the decoded marker occurs after position 0, only the text before it is kept,
        // leaving the base name for the key-size test and SecretKeySpec. If the marker is absent
        // or at position 0, the name stays whole.
        if (cryptoName.indexOf(alternativeAlgorithmName) > 0) {
            cryptoName = cryptoName.substring(0, cryptoName.indexOf(alternativeAlgorithmName));
        }

        key_a = (short) (SeedGenerator.getSeedInt() ^ 0x1ad4);
        int seed = SeedGenerator.getSeedInt();
        key_b = (short) (~21427 & seed | ~seed & 0x53b3);

        tmp = 0;
        thisArray = new int["".length()];
        cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int nested = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nested);
            nested = strategy.computeShift(nested);
            nested = strategy.transform(key_a + tmp + nested - key_b);
            thisArray[tmp++] = nested;
        }
        String appendixCryptoName = new String(thisArray, 0, tmp);
        // Key length depends on the base name: the first accepted name gets 64 bits (8 bytes), the
        // second 192 bits (24 bytes), and any other name throws.
        if (cryptoName.equalsIgnoreCase(appendixCryptoName)) {
            keySize = 64 / 8;
        } else {
            String foreignCryptoName = StorageLocator.decodeName("", (short) (SeededRandom.nextInt() ^ 0xfffff6d8));
            if (cryptoName.equalsIgnoreCase(foreignCryptoName)) {
                keySize = 192 / 8;
            } else {
                throw new NoSuchAlgorithmException(cryptoName);
            }
        }

        byte[] legacyKey = new byte[keySize];
        // tmp is reused as the iteration argument, with value 1.
        tmp = 1;

        seed = RandomSource.nextInt();
        String keyAlgorithm = ResourceUtils.decodeString("", (short) ((seed | 0x57dc) & (~seed | ~0x57dc)));
        // Password bytes and the salt go through deriveKey to fill legacyKey. Because 8 salt bytes
        // are read, an initVector shorter than 8 bytes fails here.
        deriveKey(keyAlgorithm, rawKey, initVector, tmp, legacyKey, null);

        SecretKeySpec key = new SecretKeySpec(legacyKey, cryptoName);
        // The same salt array becomes the IV, so its length must suit the cipher's block size or
        // init fails.
        IvParameterSpec ivSpec = new IvParameterSpec(initVector);

        try {
            // Key and parameter errors are rethrown as the unchecked ChangingRuntimeException, so
            // they pass outside the throws list; callers that catch Exception still receive them.
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        } catch (InvalidKeyException e) {
            throw new ChangingRuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new ChangingRuntimeException(e);
        }

        return cipher.doFinal(data);
    }

    /**
     * Status of the last call on this instance. Most public methods overwrite it, so read
     * GetErrorCode right after the call of interest.
     */
    private int errorCode = CG_RTN_SUCCESS;
    /**
     * Set only by ParsePKCS12: the bundle's private key re-encrypted under the same password with
     * a fresh salt.
     */
    private String privateKeyPem = null;
    /**
     * Set only by ParsePKCS12: Base64 of the certificate whose public key matched the private key,
     * or null if none matched.
     */
    private String certificatePem = null;
    /**
     * Set only by ParsePKCS12: Base64 strings of every other certificate in the bundle.
     */
    private ArrayList caCertificates = null;

    /**
     * Decrypts a Base64 CMS message with the private key from ekeyfile. The path is loadKeyBundle,
     * toPrivateKey, parsing as Asn1Choice, then CmsCipher.decrypt, and it returns the content
     * bytes or null with errorCode set.
     */
    public byte[] CertDecrypt(String ekeyfile, String passwd, String strB64Cert, int userFlag) {
        if (LicenseCheck.isLicensed()) {
            // Preset so that the parse failure below, which stores no code of its own, reports
            // CG_RTN_INVALID_PARAM. loadKeyBundle and toPrivateKey replace it with their own codes
            // when they fail.
            errorCode = CG_RTN_INVALID_PARAM;
            RsaKeyData keyData = loadKeyBundle(ekeyfile, passwd);
            if (keyData == null) {
                return null;
            }

            PrivateKey privateKey = toPrivateKey(keyData);
            if (privateKey == null) {
                return null;
            }
            CmsCipher cmsCipher = new CmsCipher();
            byte[] b64Cert = Base64Utils.decode(strB64Cert);
            Asn1Choice contentInfo;
            try {
                contentInfo = new Asn1Choice(b64Cert);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            byte[] content = null;
            try {
                // Any failure inside CmsCipher.decrypt is reported as CG_RTN_INVALID_KEY.
                content = cmsCipher.decrypt(contentInfo, privateKey);
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = CG_RTN_INVALID_KEY;
                return null;
            }
            errorCode = CG_RTN_SUCCESS;
            return content;
        } else {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
    }

    /**
     * Converts sdata to bytes and hands off to the byte[] overload, which repeats the license
     * check.
     */
    public String CertEncrypt(String strB64Cert, String sdata, int userFlag) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }

        byte[] content;

        // Bit 4096 marks sdata as Base64 text to decode; otherwise its bytes in the platform
        // default charset are encrypted. For example userFlag 4097 decodes sdata and also sets bit
        // 0 for the cipher choice.
        if ((CG_FLAG_BASE64_ENCODE & userFlag) > 0) {
            content = Base64Utils.decode(sdata);
        } else {
            content = sdata.getBytes();
        }

        return CertEncrypt(strB64Cert, content, userFlag);
    }

    /**
     * Encrypts data for the holder of the given certificate. It picks a content-encryption OID
     * from bit 0 of userFlag, builds a CMS message with CmsCipher.encrypt, and returns the
     * encoding as Base64.
     */
    public String CertEncrypt(String strB64Cert, byte[] data, int userFlag) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        CmsCipher cmsCipher = new CmsCipher();

        String encAlgorithmOid;
        // Only bit 0 is tested, so 4097 and 5 take this branch while 4096 and 2 take the other
        // one.
        if ((CG_ALGOR_DES & userFlag) > 0) {
            int seed = RandomSource2.nextInt();
            short key = (short) ((seed | 0xffff909a) & (~seed | ~-28518));

            int tmp = 0;
            int[] thisArray = new int["".length()];

            StringCursor cursor = new StringCursor("");
            while (cursor.hasNext()) {
                int nested = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(nested);
                nested = strategy.transform(strategy.computeShift(nested) - (key + key + key + tmp));
                thisArray[tmp++] = nested;
            }
            encAlgorithmOid = new String(thisArray, 0, tmp);
        } else {
            int seed = SeedGenerator.getSeedInt();
            encAlgorithmOid = StringDecoder.decodeFirst("", (short) (~22299 & seed | ~seed & 0x571b));
        }
        byte[] content = null;
        try {
            // Certificate parse errors and encryption errors share one catch and both report
            // CG_RTN_INVALID_CERT.
            Certificate2 recipient = new Certificate2(Base64Utils.decode(strB64Cert));
            content = cmsCipher.encrypt(data, recipient, encAlgorithmOid).encode();
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_CERT;
            return null;
        }

        String strB64Content = Base64Utils.encode(content);
        errorCode = CG_RTN_SUCCESS;

        return strB64Content;
    }

    /**
     * Digests.sha1 over the decoded certificate bytes, returned as upper-case hex. On success
     * errorCode is left as it was.
     */
    public String CertGetDigest(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        return HexUtils.encodeHexString(Digests.sha1(Base64Utils.decode(strB64Cert))).toUpperCase();
    }

    /**
     * Returns the first value (index 0) of the parsed issuer name. A parse error gives null
     * without changing errorCode.
     */
    public String CertGetIssuer(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return certificate.getIssuer().getValue(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the modulus bit length from the certificate's SubjectPublicKeyInfo, e.g. 2048 for a
     * 2048-bit modulus. A result of 0 means unlicensed or unparsable, and only the unlicensed case
     * sets errorCode.
     */
    public int CertGetKeySize(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return 0;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return new RsaKeyBlob(certificate.serialize().getSubjectPublicKeyInfo().getEncoded()).getModulus().bitLength();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the certificate's notAfter Date, or null. A parse failure leaves errorCode
     * unchanged.
     */
    public Date CertGetNotAfter(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return certificate.getNotAfter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats CertGetNotAfter's Date with a decoded pattern. SimpleDateFormat uses the default
     * locale and time zone, so the text varies with the host's settings.
     */
    public String CertGetNotAfterString(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        Date certDate = CertGetNotAfter(strB64Cert);
        if (certDate == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(StorageLocator.decodeText("", (short) (BitMixer.getSeedInt() ^ 0xffffca64)));
        return sdf.format(certDate);
    }

    /**
     * Returns the certificate's notBefore Date, or null on a parse failure.
     */
    public Date CertGetNotBefore(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return certificate.getNotBefore();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Same as CertGetNotAfterString but for notBefore, with its own decoded pattern.
     */
    public String CertGetNotBeforeString(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        Date certDate = CertGetNotBefore(strB64Cert);
        if (certDate == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(SystemUtils.decodeXor("", (short) (SeedHolder.getSeedInt() ^ 0x7447)));
        return sdf.format(certDate);
    }

    /**
     * Hex of BigInteger.toByteArray, which is two's complement, so a serial with its top bit set
     * gains a leading zero byte. For example serial 128 gives bytes 00 80, which is four hex
     * digits.
     */
    public String CertGetSerialNumber(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return HexUtils.encodeHexString(certificate.getSerialNumber().toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the name of the certificate's signature algorithm as CertAlgorithm reports it, or
     * null on a parse failure.
     */
    public String CertGetSignAlgorithm(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return certificate.getSignatureAlgorithm().serialize().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first value (index 0) of the subject name, or null on a parse failure.
     */
    public String CertGetSubject(String strB64Cert) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        try {
            Certificate2 certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            return certificate.getSubject().getValue(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decrypts the key file with oldPassword and returns a new encrypted key block under
     * newPassword with a fresh random salt. The file at filePath is not rewritten, so the caller
     * must store the returned text.
     */
    public String ChangeKeyPasswd(String filePath, String oldPassword, String newPassword) {
        String b64PrivateKey = null;
        if (LicenseCheck.isLicensed()) {
            RsaKeyData keyData = loadKeyBundle(filePath, oldPassword);
            if (keyData == null) {
                return null;
            }
            // deriveKey reads exactly 8 salt bytes, and the same array becomes the IV in
            // encryptSymmetric.
            byte[] salt = new byte[64 / 8];
            SecureRandom random = new SecureRandom();
            random.nextBytes(salt);
            int seed = BitMixer.getSeedInt();
            short key_a = (short) ((seed | 0xffff88db) & (~seed | ~0xffff88db));

            int idx = 0;
            int[] intArray = new int["".length()];
            StringCursor cursor = new StringCursor("");
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(c);
                c = strategy.transform(strategy.computeShift(c) - (key_a + (key_a | key_a) + idx));
                intArray[idx++] = c;
            }
            String algorithm = new String(intArray, 0, idx);
            try {
                // keyData.getEncoded supplies the plaintext key bytes, and any encryption error
                // maps to CG_RTN_INVALID_FORMAT.
                b64PrivateKey = encryptPrivateKeyPem(algorithm, keyData.getEncoded(), salt, newPassword.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                errorCode = CG_RTN_INVALID_FORMAT;
                return null;
            }
            errorCode = CG_RTN_SUCCESS;
        } else {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        return b64PrivateKey;
    }

    /**
     * Convenience form that passes no CA certificates.
     */
    public byte[] ComposePKCS12(String filePath, String password, String certificate, String alias) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        return ComposePKCS12(filePath, password, certificate, null, alias);
    }

    /**
     * Builds a KeyVault bundle from the decrypted key file, the end-user certificate and optional
     * CA certificates. It returns the vault's encoding, or null with CG_RTN_INVALID_PARAM for any
     * failure.
     */
    public byte[] ComposePKCS12(String keyFilePath, String password, String b64EndUserCertificate, String[] b64CaCertificates, String alias) {
        RsaKeyData keyData = loadKeyBundle(keyFilePath, password);
        if (keyData == null) {
            // Replaces the specific code that loadKeyBundle stored, so callers see
            // CG_RTN_INVALID_PARAM for a wrong password too.
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }

        Certificate2 endUserCert = null;
        RSAPrivateCrtKeySpec spec = null;
        try {
            endUserCert = new Certificate2(Base64Utils.decode(b64EndUserCertificate));
            // A full CRT spec is used here, unlike in toPrivateKey, so the encoded key carries all
            // eight RSA components.
            spec = new RSAPrivateCrtKeySpec(
                    keyData.getModulus(),
                    keyData.getPublicExponent(),
                    keyData.getPrivateExponent(),
                    keyData.getPrimeP(),
                    keyData.getPrimeQ(),
                    keyData.getPrimeExponentP(),
                    keyData.getPrimeExponentQ(),
                    keyData.getCrtCoefficient());
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }

        int seed = SeedHolder.getSeedInt();
        short key_a = (short) ((seed | 0x5ea8) & (~seed | ~0x5ea8));

        int idx = 0;
        int[] intArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            c = strategy.transform(strategy.computeShift(c) + (key_a + key_a + idx));
            intArray[idx++] = c;
        }
        String algorithm = new String(intArray, 0, idx);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            PrivateKey privateKey = keyFactory.generatePrivate(spec);

            EncryptedPrivateKey privateKeyInfo;
            privateKeyInfo = new EncryptedPrivateKey(privateKey.getEncoded());

            // The end-user certificate goes first, then the CA certificates in the given order; a
            // null or empty array adds none.
            List certificates = new ArrayList();
            certificates.add(endUserCert);

            if (b64CaCertificates != null && b64CaCertificates.length > 0) {
                for (int i = 0; i < b64CaCertificates.length; i++) {
                    certificates.add(new Certificate2(Base64Utils.decode(b64CaCertificates[i])));
                }
            }

            // alias.toCharArray runs inside the try, so a null alias is caught and reported as
            // CG_RTN_INVALID_PARAM.
            KeyVault keyVault = new KeyVault(privateKeyInfo, certificates, alias.toCharArray());
            errorCode = CG_RTN_SUCCESS;
            return keyVault.encode();
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }
    }

    /**
     * Assembles a CMS SignedData around a signature computed elsewhere. sigCert holds the
     * signature bytes and strB64Cert identifies the signer by issuer and serial. The low four bits
     * of userFlag pick the digest algorithm, and bit 16384 leaves out the content.
     */
    public String ComposePKCS7(byte[] originData, String strB64Cert, String[] strB64CaCerts, byte[] sigCert, int userFlag) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        // userFlag & 15 must name the digest the signature was made with. Sign passes its
        // signatureID here, so the two agree.
        String digestAlgorithm = getHashAlgorithm(userFlag);
        AlgorithmId digestAlgorithmId = CodeTable.find(digestAlgorithm);

        int seed = BitMixer.getSeedInt();
        int second = BitMixer.getSeedInt();
        AlgorithmId signatureAlgID = CodeTable.find(BinaryUtils.decryptString("", (short) ((seed | 0xffff9125) & (~seed | ~-28379)), (short) ((second | 0xffffba6f) & (~second | ~-17809))));

        Certificate2 certificate = null;
        Certificate2[] caCerts = null;
        try {
            certificate = new Certificate2(Base64Utils.decode(strB64Cert));
            // A null CA array adds nothing, and any failed parse rejects the whole call with
            // CG_RTN_INVALID_CERT.
            if (strB64CaCerts != null) {
                int caCertLen = strB64CaCerts.length;
                caCerts = new Certificate2[strB64CaCerts.length];
                for (int i = 0; i < caCertLen; i++) {
                    caCerts[i] = new Certificate2(Base64Utils.decode(strB64CaCerts[i]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_CERT;
            return null;
        }
        // One signer entry: version 1, the signing certificate's issuer and serial, the digest and
        // signature algorithm ids, and the raw signature bytes.
        KeyBlock signerInfo = new KeyBlock(
                1,
                new IssuerAndSerial(
                        certificate.getIssuer(),
                        certificate.getSerialNumber()
                ),
                null,
                new CertAlgorithm(digestAlgorithmId),
                new CertAlgorithm(signatureAlgID),
                sigCert,
                null);

        List certs = new ArrayList();
        certs.add(certificate);
        if (caCerts != null) {
            // (i & 1) + (i | 1) is i + 1, so every CA certificate is added in order after the
            // signer's.
            for (int i = 0; i < caCerts.length; i = (i & 1) + (i | 1)) {
                certs.add(caCerts[i]);
            }
        }

        ArrayList siList = new ArrayList();
        siList.add(signerInfo);

        // For example userFlag 16388 sets this and selects the CG_ALGOR_SHA256 digest case, while
        // 4 alone embeds originData.
        boolean detachMsg = (userFlag & CG_FLAG_DETACHMSG) > 0;

        ArrayList digestAlgs = new ArrayList();
        digestAlgs.add(new CertAlgorithm(digestAlgorithmId));

        // With a detached message the content is null, so a verifier must supply originData
        // separately.
        BytesValue content = detachMsg ? null : new BytesValue(originData);

        BasicSet signedData = new BasicSet(
                1,
                new ExtensionSequence(digestAlgs),
                new Asn1Choice(content),
                new CertificateSet(certs),
                null, new ItemList(siList));

        // The SignedData is wrapped once more in a content-info and Base64-encoded; errorCode is
        // not updated on success.
        byte[] contentInfo = new Asn1Choice(signedData).encode();
        String result = null;
        if (contentInfo != null) {
            result = Base64Utils.encode(contentInfo);
        }
        return result;
    }

    /**
     * Creates a Base64 certification request. It decrypts the key file, derives both keys from it,
     * parses subjectDN, and signs with the algorithm chosen from signatureID & 15.
     */
    public String CreatePKCS10(String keyFilePath, String password, String subjectDN, int signatureID, int algorithmID) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        // Preset so that a NameHolder parse failure, which stores no code of its own, reports
        // CG_RTN_INVALID_PARAM.
        errorCode = CG_RTN_INVALID_PARAM;
        RsaKeyData keyData = loadKeyBundle(keyFilePath, password);
        if (keyData == null) {
            return null;
        }
        PrivateKey privateKey = toPrivateKey(keyData);
        if (privateKey == null) {
            return null;
        }
        PublicKey publicKey = getPublicKey(keyData);
        if (publicKey == null) {
            return null;
        }

        NameHolder subject;
        try {
            subject = new NameHolder(subjectDN);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        CertRequest certRequest = null;

        String signAlgorithm = getSignAlgorithm(signatureID);
        try {
            CertRequestBuilder certRequestBuilder = new CertRequestBuilder(subject, publicKey);
            certRequest = certRequestBuilder.sign(privateKey, signAlgorithm);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_SIGN_ERROR;
            return null;
        }
        byte[] signed = certRequest.encode();
        // Chunked Base64 of the encoded request; success is recorded only after encoding.
        String b64Signed = Base64Utils.encodeChunked(signed);
        errorCode = CG_RTN_SUCCESS;

        return b64Signed;
    }

    /**
     * Same flow as the int overload, except that the signature algorithm is chosen by matching
     * sigAlgOid, ignoring case, against a chain of decoded OIDs.
     */
    public String CreatePKCS10(String keyFilePath, String password, String subjectDN, String sigAlgOid, int algorithmID) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        errorCode = CG_RTN_INVALID_PARAM;
        RsaKeyData keyData = loadKeyBundle(keyFilePath, password);
        if (keyData == null) {
            return null;
        }
        PrivateKey privateKey = toPrivateKey(keyData);
        if (privateKey == null) {
            return null;
        }
        PublicKey publicKey = getPublicKey(keyData);
        if (publicKey == null) {
            return null;
        }

        NameHolder subject;
        try {
            subject = new NameHolder(subjectDN);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        CertRequest certRequest = null;

        String signAlgorithm;
        int seed = BitMixer.getSeedInt();
        int second = BitMixer.getSeedInt();
        // Tests run in order and the first match wins. equalsIgnoreCase returns false for a null
        // sigAlgOid, so null falls through to the final else.
        if (SystemUtils.decodePair("", (short) (~-14043 & seed | ~seed & ~0x36da), (short) (~-6524 & second | ~second & ~0x197b)).equalsIgnoreCase(sigAlgOid)) {
            seed = RandomSource.nextInt();
            short key_a = (short) (~5974 & seed | ~seed & 0x1756);
            short key_b = (short) (RandomSource.nextInt() ^ 0x6a9);

            int idx = 0;
            int[] intArray = new int["".length()];
            StringCursor cursor = new StringCursor("");
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(c);
                c = strategy.transform(strategy.computeShift(c) - (key_a + idx) - key_b);
                intArray[idx++] = c;
            }
            signAlgorithm = new String(intArray, 0, idx);
        } else {
            seed = BitMixer.getSeedInt();
            second = BitMixer.getSeedInt();
            if (ArchiveScanner.decodeStringB("", (short) ((seed | 0xffffd0da) & (~seed | ~-12070)), (short) ((second | 0xffffaa05) & (~second | ~-22011))).equalsIgnoreCase(sigAlgOid)) {
                seed = SeededRandom.nextInt();
                short key_a = (short) ((seed | 0xffffaf2e) & (~seed | ~-20690));

                int idx = 0;
                int[] intArray = new int["".length()];
                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    c = strategy.transform(((key_a | idx) & (~key_a | ~idx)) + strategy.computeShift(c));
                    intArray[idx++] = c;
                }
                signAlgorithm = new String(intArray, 0, idx);
            } else {
                seed = SeededRandom.nextInt();
                short key_a = (short) ((seed | 0xffffa99a) & (~seed | ~-22118));
                seed = SeededRandom.nextInt();
                short key_b = (short) (~-8086 & seed | ~seed & ~0x1f95);

                int idx = 0;
                int[] intArray = new int["".length()];
                StringCursor cursor = new StringCursor("");
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    c = strategy.transform(key_a + idx + strategy.computeShift(c) + key_b);
                    intArray[idx++] = c;
                }
                if (new String(intArray, 0, idx).equalsIgnoreCase(sigAlgOid)) {
                    signAlgorithm = ArchiveScanner.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0xffffad42), (short) (RandomSource3.nextInt3() ^ 0xffffdf94));
                } else {
                    seed = SeededRandom.nextInt();
                    if (SystemUtils.decodeWithKey("", (short) ((seed | 0xffff8781) & (~seed | ~-30847))).equalsIgnoreCase(sigAlgOid)) {
                        short key_c = (short) (RandomSource.nextInt() ^ 0x5be7);
                        second = RandomSource.nextInt();
                        signAlgorithm = CommonUtils.decodeText("", key_c, (short) ((second | 0x1706) & (~second | ~5894)));
                    } else {
                        // Fallback name used when sigAlgOid matches none of the four decoded OIDs.
                        seed = SecureRandomSource.nextInt2();
                        short key_c = (short) (~5654 & seed | ~seed & 0x1616);
                        second = SecureRandomSource.nextInt2();
                        short key_d = (short) (~8280 & second | ~second & 0x2058);

                        idx = 0;
                        intArray = new int["".length()];
                        cursor = new StringCursor("");
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(c);
                            c = strategy.transform(key_c + idx + strategy.computeShift(c) - key_d);
                            intArray[idx++] = c;
                        }
                        signAlgorithm = new String(intArray, 0, idx);
                    }
                }
            }
        }

        try {
            CertRequestBuilder certRequestBuilder = new CertRequestBuilder(subject, publicKey);
            certRequest = certRequestBuilder.sign(privateKey, signAlgorithm);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_SIGN_ERROR;
            return null;
        }
        byte[] signed = certRequest.encode();
        String b64Signed = Base64Utils.encodeChunked(signed);
        errorCode = CG_RTN_SUCCESS;

        return b64Signed;
    }

    /**
     * Composes the bundle and writes it to pfxFile. On a compose failure it returns the code
     * ComposePKCS12 stored; otherwise it returns WriteFile's result.
     */
    public int ExportPKCS12(String ekeyFile, String passwd, String strB64EndUserCert, String[] strB64CaCerts, String pfxFile, String alias) {

        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return CG_RTN_LIB_EXPIRE;
        }

        byte[] pkcs12 = ComposePKCS12(ekeyFile, passwd, strB64EndUserCert, strB64CaCerts, alias);
        if (pkcs12 == null) {
            return errorCode;
        }

        return WriteFile(pfxFile, pkcs12);
    }

    /**
     * Generates a new RSA key pair, keeps only the private key, and returns it as an encrypted key
     * block under password; nothing is stored on the instance.
     */
    public String GenerateRSAKey(int keyLength, String password, int id) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }

        // Accepts multiples of 512 up to 4096: 2048 passes, 1000 fails because 1000 % 512 = 488,
        // and 8192 fails the upper bound.
        if (keyLength % 512 != 0 || keyLength > 4096) {
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }
        KeyPairGenerator keyPairGenerator;
        int seed = BitMixer.getSeedInt();
        short key_a = (short) (~-29823 & seed | ~seed & ~0x747e);

        int tmp = 0;
        int[] thisArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int nested = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nested);
            nested = strategy.computeShift(nested);
            nested = strategy.transform(key_a + key_a + key_a + tmp + nested);
            thisArray[tmp++] = nested;
        }
        String keyAlgorithm = new String(thisArray, 0, tmp);
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(keyAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            errorCode = CG_RTN_GENKEY_ERROR;
            return null;
        }

        // One SecureRandom serves both key generation and the 8-byte salt below.
        SecureRandom random = new SecureRandom();
        keyPairGenerator.initialize(keyLength, random);
        KeyPair pair = keyPairGenerator.generateKeyPair();
        // The cast expects the generator to return a CRT private key, whose eight components fill
        // RsaKeyData.
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) pair.getPrivate();
        RsaKeyData keyData = new RsaKeyData(
                privateKey.getModulus(),
                privateKey.getPublicExponent(),
                privateKey.getPrivateExponent(),
                privateKey.getPrimeP(),
                privateKey.getPrimeQ(),
                privateKey.getPrimeExponentP(),
                privateKey.getPrimeExponentQ(),
                privateKey.getCrtCoefficient());

        byte[] salt = new byte[64 / 8];
        random.nextBytes(salt);

        String algorithm = ResourceUtils.decodeString("", (short) (BitMixer.getSeedInt() ^ 0xffff9be6));
        String b64PrivateKey = null;
        try {
            b64PrivateKey = encryptPrivateKeyPem(algorithm, keyData.getEncoded(), salt,
                    password.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_FORMAT;
            return null;
        }
        errorCode = CG_RTN_SUCCESS;

        return b64PrivateKey;
    }

    /**
     * Returns licence status text without a license check and without touching errorCode. While a
     * trial is active it is a decoded prefix followed by LicenseCheck.getLicenseSuffix; otherwise
     * it is another decoded text.
     */
    public String GetAuthorization() {
        String authorization;
        if (LicenseCheck.isTrialActive()) {
            int seed = SeededRandom.nextInt();
            short key_a = (short) (~-16956 & seed | ~seed & ~0x423b);

            int idx = 0;
            int[] intArray = new int["".length()];
            StringCursor cursor = new StringCursor("");
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(c);
                c = strategy.transform(strategy.computeShift(c) - (key_a + key_a + key_a + idx));
                intArray[idx++] = c;
            }
            authorization = new String(intArray, 0, idx)
                    + LicenseCheck.getLicenseSuffix();
        } else {
            int seed = SecureRandomSource.nextInt2();
            authorization = StringDecoder.decodeFirst("", (short) (~26257 & seed | ~seed & 0x6691));
        }
        return authorization;
    }

    /**
     * Returns the CA list copied into a new array, or null before ParsePKCS12 has stored one. Each
     * entry is a Base64 certificate encoding.
     */
    public String[] GetCACerts() {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        if (caCertificates == null) {
            return null;
        }
        String[] result = new String[caCertificates.size()];
        // i steps by one through (i & 1) + (i | 1), so every entry is copied.
        for (int i = 0; i < result.length; i = (i & 1) + (i | 1)) {
            result[i] = (String) caCertificates.get(i);
        }

        return result;
    }

    /**
     * Base64 of the certificate matched in ParsePKCS12, with no surrounding header. It is null if
     * none matched or no bundle was parsed.
     */
    public String GetCert() {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        return certificatePem;
    }

    /**
     * Encodes a DigestInfo holding the algorithm id and the hash of data, both picked from
     * userFlag & 15. Hash is what records success in errorCode.
     */
    public byte[] GetDigestInfo(byte[] data, int userFlag) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        String digestOid = getHashAlgorithm(userFlag);
        AlgorithmId digestAlg = CodeTable.find(digestOid);

        byte[] digest = Hash(data, userFlag);
        DigestInfo digestInfo = new DigestInfo(digestAlg, digest);
        return digestInfo.encode();

    }

    /**
     * Reads the code left by the most recent call on this instance.
     */
    public int GetErrorCode() {
        return errorCode;
    }

    /**
     * Encrypted key block set by ParsePKCS12, protected by the same password that opened the
     * bundle.
     */
    public String GetPrivateKey() {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        return privateKeyPem;
    }

    /**
     * Decoded version text, available without a license and without touching errorCode.
     */
    public String GetVersion() {
        int seed = RandomSource3.nextInt3();
        short key_a = (short) ((seed | 0xffff8e9c) & (~seed | ~0xffff8e9c));

        int idx = 0;
        int[] intArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            // key_a ^ idx is subtracted from each shifted character, so the offset differs bitwise
            // at every position.
            c = strategy.transform(strategy.computeShift(c) - (key_a ^ idx));
            intArray[idx++] = c;
        }

        return new String(intArray, 0, idx);
    }

    /**
     * Digests originData with the function chosen by userFlag & 15 and records success. For
     * example 0x4006 (16390) selects the CG_ALGOR_SHA512 case.
     */
    public byte[] Hash(byte[] originData, int userFlag) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        byte[] digest;
        switch (-1 - (-1 - userFlag | -1 - 15)) {
            case CG_ALGOR_MD5:
                digest = Digests.md5(originData);
                break;

            case CG_ALGOR_SHA256:
                digest = Digests.sha256(originData);
                break;

            case CG_ALGOR_SHA384:
                digest = Digests.sha384(originData);
                break;

            case CG_ALGOR_SHA512:
                digest = Digests.sha512(originData);
                break;

            // The default covers CG_ALGOR_SHA1 (2) and every unlisted value such as 0, 3 or 7.
            default:
                digest = Digests.sha1(originData);
                break;
        }
        errorCode = CG_RTN_SUCCESS;
        return digest;
    }

    /**
     * Reads the whole file and parses it; a read failure returns the code ReadFile stored.
     */
    public int ParsePKCS12(String pfxFile, String password) {

        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return CG_RTN_LIB_EXPIRE;
        }
        byte[] pkcs12 = ReadFile(pfxFile);
        if (pkcs12 == null) {
            return errorCode;
        }
        return ParsePKCS12(pkcs12, password);
    }

    /**
     * Opens a KeyVault bundle in steps: parse, check the password, unlock, take the first private
     * key, sort the certificates into end-user and CA by public key, then re-encrypt the key under
     * the same password. The stored key, certificate and CA list change only at the end, once
     * every step has succeeded.
     */
    public int ParsePKCS12(byte[] p12, String password) {

        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return CG_RTN_LIB_EXPIRE;
        }
        // Preset so that a null p12 reports CG_RTN_INVALID_PARAM.
        errorCode = CG_RTN_INVALID_PARAM;
        if (p12 == null) {
            return errorCode;
        }

        KeyVault keyVault;

        try {
            // A CodedException means the bytes are not a valid bundle; an IOException reports the
            // generic CG_RTN_ERROR.
            keyVault = new KeyVault(p12);
        } catch (CodedException e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_PKCS12;
            return errorCode;
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = CG_RTN_ERROR;
            return errorCode;
        }
        try {
            // verifyPassword returning false and an algorithm error both map to
            // CG_RTN_PASSWD_INVALID.
            if (!keyVault.verifyPassword(password.toCharArray())) {
                errorCode = CG_RTN_PASSWD_INVALID;
                return errorCode;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            errorCode = CG_RTN_PASSWD_INVALID;
            return errorCode;
        }

        try {
            // The password is checked first and then used to unlock; a ValidationException during
            // unlock also reports a bad password.
            keyVault.unlock(password.toCharArray());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            errorCode = CG_RTN_PASSWD_INVALID;
            return errorCode;
        } catch (ValidationException e) {
            e.printStackTrace();
            errorCode = CG_RTN_PASSWD_INVALID;
            return errorCode;
        }
        List privateKeys = keyVault.serialize();
        List certificates = keyVault.getCertificates();

        Iterator iPrivKeys = privateKeys.iterator();
        Iterator iCerts = certificates.iterator();

        byte[] privKeyInBytes = null;
        RsaKeyData rsaKeyData;
        PublicKey publicKey;
        Certificate2 cert;
        String endUserCert = null;
        ArrayList caCerts = new ArrayList();

        try {
            // Only the first private key is used. If there is none, no certificate is examined and
            // the stored state stays unchanged, yet the method still returns success.
            if (iPrivKeys.hasNext()) {
                EncryptedPrivateKey privKey = (EncryptedPrivateKey) iPrivKeys.next();
                privKeyInBytes = privKey.serialize();

                rsaKeyData = new RsaKeyData(privKeyInBytes);

                // If this yields null, equals(null) is false for every certificate, so all of them
                // land in the CA list.
                publicKey = getPublicKey(rsaKeyData);

                while (iCerts.hasNext()) {
                    cert = (Certificate2) iCerts.next();

                    // The certificate matching the private key is the end-user one.
                    if (cert.getPublicKey().equals(publicKey)) {
                        // A later match replaces an earlier one, so with several matching
                        // certificates the last one wins; matching certificates are never added to
                        // the CA list.
                        endUserCert = Base64Utils.encode(cert.encode());
                        continue;
                    }
                    caCerts.add(Base64Utils.encode(cert.encode()));
                }
            }
        } catch (CodedException e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_KEY;
            return errorCode;
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_KEY;
            return errorCode;
        }

        // A fresh random salt makes the resulting block differ on each parse, even with the same
        // password.
        if (privKeyInBytes != null) {
            byte[] salt = new byte[64 / 8];
            SecureRandom sr = new SecureRandom();
            sr.nextBytes(salt);
            int seed = SeedGenerator.getSeedInt();
            short key_a = (short) (~22486 & seed | ~seed & 0x57d6);

            int idx = 0;
            int[] intArray = new int["".length()];
            StringCursor cursor = new StringCursor("");
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(c);
                short entry = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
                int mix = key_a + key_a + idx;
                c = strategy.transform((~mix & entry | ~entry & mix) + strategy.computeShift(c));
                intArray[idx++] = c;
            }
            String algorithm = new String(intArray, 0, idx);
            try {
                // Each checked encryption failure maps to CG_RTN_INVALID_KEY before any stored
                // field has changed.
                privateKeyPem = encryptPrivateKeyPem(algorithm, privKeyInBytes, salt, password.getBytes());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                errorCode = CG_RTN_INVALID_KEY;
                return errorCode;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                errorCode = CG_RTN_INVALID_KEY;
                return errorCode;
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                errorCode = CG_RTN_INVALID_KEY;
                return errorCode;
            } catch (BadPaddingException e) {
                e.printStackTrace();
                errorCode = CG_RTN_INVALID_KEY;
                return errorCode;
            }

            // Assigned only after encryption has succeeded, so a failure above leaves the previous
            // parse's state intact.
            certificatePem = endUserCert;
            caCertificates = caCerts;
        }

        errorCode = CG_RTN_SUCCESS;
        return errorCode;

    }

    /**
     * Decrypts with a PKCS#8-encoded private key. Unlike most methods it has no license check,
     * does not touch errorCode, and lets every failure propagate as an exception.
     */
    public byte[] PrivateDecrypt(byte[] rsaPrivateKey, byte[] encryptedIn, int padding) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int seed = BitMixer.getSeedInt();
        String algorithm = StringDecoder.decryptThird("", (short) ((seed | 0xffffe713) & (~seed | ~-6381)));
        KeyFactory keyPairGenerator = KeyFactory.getInstance(algorithm);
        PKCS8EncodedKeySpec pks8KeySpec = new PKCS8EncodedKeySpec(rsaPrivateKey);
        PrivateKey privateKey = keyPairGenerator.generatePrivate(pks8KeySpec);
        String paddingAlgorithm;
        short key_a = (short) (RandomSource.nextInt() ^ 0x34);

        int tmp = 0;
        int[] thisArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int nested = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nested);
            nested = strategy.computeShift(nested);
            nested = strategy.transform(key_a + key_a + tmp + nested);
            thisArray[tmp++] = nested;
        }
        paddingAlgorithm = new String(thisArray, 0, tmp);
        Cipher.getInstance(paddingAlgorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedIn);
    }

    /**
     * Runs RsaPadding.encryptWithPrivateKey on buffer with the private key from the decrypted key
     * file. It returns the result, or null with errorCode set.
     */
    public byte[] PrivateEncrypt(String keyFile, String password, byte[] buffer, int padding) {
        byte[] encrypted = null;
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        RsaKeyData keyData = loadKeyBundle(keyFile, password);
        if (keyData == null) {
            return null;
        }

        PrivateKey privateKey = toPrivateKey(keyData);
        if (privateKey == null) {
            return null;
        }

        // The input limit comes from the private exponent's bit length. A 2047-bit exponent gives
        // 2047 / 8 = 255 bytes, minus 10, so at most 245 bytes are accepted.
        int keyBits = keyData.getPrivateExponent().bitLength();
        int keyLengthInBytes = keyBits / 8;
        int maxInputLen = keyLengthInBytes - 10;
        if (buffer.length > maxInputLen) {
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }
        // A null result from the padding helper is reported as CG_RTN_SIGN_ERROR.
        encrypted = RsaPadding.encryptWithPrivateKey((RSAPrivateKey) privateKey, buffer);
        if (encrypted == null) {
            errorCode = CG_RTN_SIGN_ERROR;
            return null;
        }
        errorCode = CG_RTN_SUCCESS;

        return encrypted;
    }

    /**
     * Encrypts with an X.509 SubjectPublicKeyInfo-encoded public key. There is no license check
     * and no errorCode update, and every failure propagates to the caller.
     */
    public byte[] PublicEncrypt(byte[] rsaPublicKey, byte[] messageIn, int padding) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        int seed = RandomSource.nextInt();
        int second = RandomSource.nextInt();
        KeyFactory keyPairGenerator = KeyFactory.getInstance(BinaryUtils.decryptString("", (short) (~7555 & seed | ~seed & 0x1d83), (short) ((second | 0xff0) & (~second | ~4080))));
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(rsaPublicKey);
        PublicKey publicKey = keyPairGenerator.generatePublic(x509KeySpec);
        String paddingAlgorithm;
        seed = SecureRandomSource.nextInt2();
        short key_a = (short) ((seed | 0x377) & (~seed | ~887));
        short key_b = (short) (SecureRandomSource.nextInt2() ^ 0x9a3);

        int tmp = 0;
        int[] thisArray = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int nested = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nested);
            nested = strategy.computeShift(nested);
            // entry ^ mix, where mix = 2 * key_a + tmp * key_b, offsets each shifted character;
            // decodeTable repeats by tmp modulo its length.
            short entry = StringDecoder.decodeTable[tmp % StringDecoder.decodeTable.length];
            int mix = key_a + key_a + tmp * key_b;
            nested = strategy.transform(((entry | mix) & (~entry | ~mix)) + nested);
            thisArray[tmp++] = nested;
        }
        paddingAlgorithm = new String(thisArray, 0, tmp);
        Cipher cipher = Cipher.getInstance(paddingAlgorithm);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(messageIn);
    }

    /**
     * Signs message's bytes in the given encoding and returns the raw signature Base64-encoded, or
     * null when no signature was produced.
     */
    public String PureSign(String keyFile, String password, String message, String encoding, int signatureID) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        byte[] data = toBytes(message, encoding);

        byte[] sig = PureSign(keyFile, password, data, signatureID);
        if (sig == null) {
            return null;
        }
        return Base64Utils.encode(sig);
    }

    /**
     * Signs message with the key file's private key, using the algorithm getSignAlgorithm picks
     * from signatureID & 15. It returns the raw signature with no CMS wrapping.
     */
    public byte[] PureSign(String keyFile, String password, byte[] message, int signatureID) {
        PrivateKey privateKey;
        byte[] signedBytes = null;
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        RsaKeyData keyData = loadKeyBundle(keyFile, password);
        if (keyData == null) {
            return null;
        }

        privateKey = toPrivateKey(keyData);
        if (privateKey == null) {
            return null;
        }
        String algorithm = getSignAlgorithm(signatureID);
        Signature signer;
        try {
            // An unknown algorithm name reports CG_RTN_INVALID_PARAM, and a key the engine rejects
            // in initSign reports CG_RTN_INVALID_KEY.
            signer = Signature.getInstance(algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }
        try {
            signer.initSign(privateKey);
        } catch (Exception e) {
            errorCode = CG_RTN_INVALID_KEY;
            e.printStackTrace();
            return null;
        }
        try {
            signer.update(message);
            signedBytes = signer.sign();

        } catch (Exception e) {
            errorCode = CG_RTN_SIGN_ERROR;
            e.printStackTrace();
        }
        errorCode = CG_RTN_SUCCESS;
        return signedBytes;
    }

    /**
     * Reads the stream to its end into memory. It does not close in; the caller owns the stream.
     */
    public byte[] ReadFile(FileInputStream in) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            CmsSigner.copyStream(in, bos);
        } catch (IOException e) {
            errorCode = CG_RTN_INVALID_PARAM;
            e.printStackTrace();
            return null;
        }
        byte[] output = bos.toByteArray();

        errorCode = CG_RTN_SUCCESS;
        return output;
    }

    /**
     * Opens the file, reads it with the stream overload, and closes it in finally on every path. A
     * missing file is an IOException and reports CG_RTN_INVALID_PARAM.
     */
    public byte[] ReadFile(String file) {

        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }

        FileInputStream in = null;
        byte[] output = null;
        try {
            in = new FileInputStream(file);
            output = ReadFile(in);
        } catch (IOException e) {
            errorCode = CG_RTN_INVALID_PARAM;
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return output;
    }

    /**
     * Converts message with toBytes, falling back to the default charset for an unknown encoding
     * name, then signs the bytes.
     */
    public String Sign(String keyFile, String password, String b64EndUserCertificate, String[] b64CaCertificates, String message, String encoding, int signatureID) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        byte[] data = toBytes(message, encoding);
        return Sign(keyFile, password, b64EndUserCertificate, b64CaCertificates, data, signatureID);
    }

    /**
     * Signs message as PureSign does, then wraps the signature in a CMS SignedData through
     * ComposePKCS7. signatureID doubles as ComposePKCS7's userFlag, so its low bits set the
     * recorded digest and bit 16384 would detach the content.
     */
    public String Sign(String keyFile, String password, String b64EndUserCertificate, String[] b64CaCertificates, byte[] message, int signatureID) {
        PrivateKey privateKey;
        byte[] signedTable = null;
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return null;
        }
        RsaKeyData keyData = loadKeyBundle(keyFile, password);
        if (keyData == null) {
            return null;
        }

        privateKey = toPrivateKey(keyData);
        if (privateKey == null) {
            return null;
        }
        String algorithm = getSignAlgorithm(signatureID);
        Signature signer;
        try {
            signer = Signature.getInstance(algorithm);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_PARAM;
            return null;
        }
        try {
            signer.initSign(privateKey);
        } catch (Exception e) {
            errorCode = CG_RTN_INVALID_KEY;
            e.printStackTrace();
            return null;
        }
        try {
            signer.update(message);
            signedTable = signer.sign();

        } catch (Exception e) {
            errorCode = CG_RTN_SIGN_ERROR;
            e.printStackTrace();
        }
        errorCode = CG_RTN_SUCCESS;
        // ComposePKCS7 leaves the code set here in place on success and stores its own code on
        // failure.
        return ComposePKCS7(message, b64EndUserCertificate, b64CaCertificates, signedTable, signatureID);
    }

    /**
     * Wraps an encoded RSA private key in an encrypted key block under pass with a fresh random
     * salt, with no license check.
     */
    public String TransPrivateKey(byte[] privKey, String pass, int algorithmID) {

        byte[] salt = new byte[64 / 8];
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(salt);

        RsaKeyData keyData = null;
        try {
            // Bytes that RsaKeyData cannot parse report CG_RTN_INVALID_FORMAT.
            keyData = new RsaKeyData(privKey);
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_FORMAT;
            return null;
        }

        int seed = SeedGenerator.getSeedInt();
        int second = SeedGenerator.getSeedInt();
        String algorithm = CertificateLoader.decryptString("", (short) ((seed | 0x6e58) & (~seed | ~28248)), (short) ((second | 0x66e1) & (~second | ~26337)));

        String b64PrivateKey = null;
        try {
            b64PrivateKey = encryptPrivateKeyPem(algorithm, keyData.getEncoded(), salt, pass.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = CG_RTN_INVALID_FORMAT;
            return null;
        }
        errorCode = CG_RTN_SUCCESS;

        return b64PrivateKey;
    }

    /**
     * Copies content to out and flushes it; out stays open for the caller to close.
     */
    public int WriteFile(FileOutputStream out, byte[] content) {
        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return CG_RTN_LIB_EXPIRE;
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(content);
        try {
            CmsSigner.copyStream(bis, out);
            out.flush();
        } catch (IOException e) {
            errorCode = CG_RTN_INVALID_PARAM;
            e.printStackTrace();
            return errorCode;
        } finally {
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        errorCode = CG_RTN_SUCCESS;
        return CG_RTN_SUCCESS;
    }

    /**
     * new FileOutputStream creates the file or truncates an existing one. The inner call's code
     * becomes the result, and out is closed in finally.
     */
    public int WriteFile(String file, byte[] content) {

        if (!LicenseCheck.isLicensed()) {
            errorCode = CG_RTN_LIB_EXPIRE;
            return CG_RTN_LIB_EXPIRE;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            errorCode = WriteFile(out, content);
        } catch (FileNotFoundException e) {
            errorCode = CG_RTN_INVALID_PARAM;
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return errorCode;
    }

}
