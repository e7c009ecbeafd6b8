/*
 * Implements password-based encryption by deriving key bytes from a password with an iterated HMAC
 * construction and handing them to a cipher engine. The engine is either set by a subclass or
 * looked up in a static registry from the algorithm id carried in an EncryptedData block. One init
 * overload draws a random IV and takes the salt and count from its caller. The others read engine
 * id, salt, count and IV from encoded parameters. Every successful path ends in initialise, which
 * derives the key into the engine and stores the values that createParams and createParameterSpec
 * later use.
 */
package com.miterio.cipher;

import app.ui.ArchiveScanner;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;
import app.ui.ZipUtil;

import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.codes.HmacDigest;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;

import javax.crypto.spec.IvParameterSpec;

class PasswordCipher extends PasswordCipher2 {
    /**
     * Maps an algorithm id to the CipherSpec class that loadEngine instantiates; it is filled
     * once, in the static block.
     */
    private static HashMap engineRegistry;
    /**
     * Receives the derived key bytes in initialise and supplies the key in createKey; it must be
     * set before any init call reaches initialise.
     */
    protected CipherSpec engine;
    /**
     * IV stored by initialise, then encoded by createParams and wrapped by createParameterSpec.
     */
    private byte[] iv;
    private static AlgorithmId defaultEngineId;
    private AlgorithmId engineId;

    static {
        AlgorithmRegistry.fromOid(decodeDefaultEngineName());
        engineRegistry = new HashMap<>();
        // Only one id is registered, mapped to DesSpec, so loadEngine throws
        // NoSuchAlgorithmException for any other id.
        engineRegistry.put(AlgorithmRegistry.fromOid(decodeEngineName()), DesSpec.class);
    }

    // Decodes an obfuscated name string.
    private static String decodeDefaultEngineName() {
        short key = (short) (SeedGenerator.getSeedInt() ^ 0xffffc1b3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[i] = strategy.fromCode(strategy.toCode(c) - (key + key + i));
            i++;
        }
        return new String(codes, 0, i);
    }

    // Decodes an obfuscated name string.
    private static String decodeEngineName() {
        short key = (short) (RandomSource.nextInt() ^ 0x2722);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[i] = strategy.fromCode(key + key + i + strategy.toCode(c));
            i++;
        }
        return new String(codes, 0, i);
    }

    public PasswordCipher() throws NoSuchAlgorithmException {
        // The engine stays unset here until loadEngine runs from init(KeyBytes).
        super(decodeAlgorithm(), decodeTransform(), decodeMode(), decodeKdf(), 8, 8);
    }

    // Decodes an obfuscated name string.
    private static String decodeAlgorithm() {
        short offset = (short) (RandomSource3.nextInt3() ^ -31479);
        short step = (short) (RandomSource3.nextInt3() ^ -17388);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            short key = StringDecoder.TABLE[i % StringDecoder.TABLE.length];
            codes[i] = strategy.fromCode(strategy.toCode(c) - (key ^ (i * step + offset)));
            i++;
        }
        return new String(codes, 0, i);
    }

    // Decodes an obfuscated name string.
    private static String decodeTransform() {
        short base = (short) (RandomSource2.nextInt() ^ 0x339c);
        short step = (short) (RandomSource2.nextInt() ^ 0x4861);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            short key = StringDecoder.TABLE[i % StringDecoder.TABLE.length];
            codes[i] = strategy.fromCode((key ^ (base + base + i * step)) + strategy.toCode(c));
            i++;
        }
        return new String(codes, 0, i);
    }

    // Decodes an obfuscated name string.
    private static String decodeMode() {
        short base = (short) (SeedGenerator.getSeedInt() ^ 0xffffcc3e);
        short shift = (short) (SeedGenerator.getSeedInt() ^ 0xfffffa0f);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[i] = strategy.fromCode(strategy.toCode(c) - (base + i) - shift);
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeKdf() {
        return CommonUtils.decodeText("", (short) (SeedGenerator.getSeedInt() ^ -19316), (short) (SeedGenerator.getSeedInt() ^ -28766));
    }

    protected PasswordCipher(String xform, String kdf, int blockLen, int ivLen) throws NoSuchAlgorithmException {
        // Subclasses supply the transform and key-derivation names; the other two names are
        // decoded here.
        super(decodePrefix(), xform, decodeSecond(), kdf, 8, 8);
    }

    // Decodes an obfuscated name string.
    private static String decodePrefix() {
        short key = (short) (SeededRandom.nextInt() ^ 0xffff9652);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[i] = strategy.fromCode((key ^ i) + strategy.toCode(c));
            i++;
        }
        return new String(codes, 0, i);
    }

    private static String decodeSecond() {
        return ZipUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0x668a), (short) (RandomSource2.nextInt() ^ 0x974));
    }

    private void loadEngine(AlgorithmId id) throws NoSuchAlgorithmException {
        // The lookup depends on AlgorithmId's equals and hashCode matching the id registered in
        // the static block.
        Class c = (Class) engineRegistry.get(id);
        if (c == null) {
            throw new NoSuchAlgorithmException(id.getName());
        }
        try {
            // Creates the engine through its no-argument constructor, then copies its algorithm,
            // transform and sizes into the inherited fields: derivedLength takes the engine's
            // block size and ivLength its key size.
            this.engine = (CipherSpec) c.newInstance();
            this.algorithm = this.engine.algorithm;
            this.transform = this.engine.transform;
            this.derivedLength = this.engine.blockSize;
            this.ivLength = this.engine.keySize;
        } catch (InstantiationException e) {
            throw new ProviderException(e.toString());
        } catch (IllegalAccessException e2) {
            throw new ProviderException(e2.toString());
        }
    }

    // PBKDF2-style block derivation into the given output array.
    private static void fillDerived(char[] password, byte[] salt, int iterations, byte[] derived) {
        short mask = (short) (RandomSource.nextInt() ^ 0x669b);
        short step = (short) (RandomSource.nextInt() ^ 0x75e4);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[count] = strategy.fromCode((count * step ^ mask) + strategy.toCode(c));
            count++;
        }
        // The decoded string is the HMAC algorithm name passed to every HmacDigest below.
        String algorithm = new String(codes, 0, count);

        // Each char is cast to a byte, keeping only its low 8 bits (for example U+0141 becomes
        // 0x41); an empty password gives an empty HMAC key.
        byte[] b1 = new byte[password.length];
        for (int i1 = 0; i1 < password.length; i1++) {
            b1[i1] = (byte) password[i1];
        }
        byte[] b2 = new byte[4];
        int derivedLength = derived.length;
        int derivedPos = 0;
        int i = 1;
        // Fills derived block by block. Block i starts as the HMAC of the salt followed by the
        // 4-byte big-endian i. Each later round HMACs the previous output and XORs it into the
        // same output range.
        while (derivedLength > 0) {
            // The counter starts at 1 and rises once per block: i = 1 encodes as 00 00 00 01, i =
            // 2 as 00 00 00 02.
            byte b = (byte) (i >>> 24);
            try {
                b2[0] = b;
                b = (byte) (i >> 16);
                b2[1] = b;
                b = (byte) (i >> 8);
                b2[2] = b;
                b = (byte) i;
                b2[3] = b;
                HmacDigest digest = new HmacDigest(algorithm, b1);
                // A null salt is skipped, so the first HMAC then covers only the counter.
                if (salt != null) {
                    digest.update(salt);
                }
                digest.update(b2);
                byte[] t1 = digest.finish();
                int tLength = t1.length;
                // The last block is cut to what remains: with a 20-byte HMAC and a 32-byte output,
                // block 1 fills 20 bytes and block 2 only 12.
                if (tLength > derivedLength) {
                    tLength = derivedLength;
                }
                System.arraycopy(t1, 0, derived, derivedPos, tLength);
                int j = 1;
                // An iteration count of 1 or less leaves the first HMAC output as the block's
                // result.
                while (j < iterations) {
                    digest = new HmacDigest(algorithm, b1);
                    digest.update(t1);
                    t1 = digest.finish();
                    for (int k = 0; k < tLength; k++) {
                        int l = derivedPos + k;
                        // (a | b) & (~a | ~b) equals a ^ b, so each round XORs the new HMAC output
                        // into the block.
                        derived[l] = (byte) ((derived[l] | t1[k]) & (~derived[l] | ~t1[k]));
                    }
                    j += 1;
                }
                derivedPos += tLength;
                derivedLength -= tLength;
                i += 1;
            } catch (NoSuchAlgorithmException ex3) {
                throw new ProviderException(ex3.toString());
            }
        }
    }

    /**
     * Builds the encoded parameter block. The header pairs the scheme id with KdfParams holding
     * salt, iterations, derivedLength as the key length, and the key-derivation id. The body pairs
     * the engine's provider id with the IV. It must run after initialise has stored the salt and
     * IV.
     */
    @Override
    public KeyBytes createParams() {
        AlgorithmId schemeId = AlgorithmRegistry.fromOid(SystemUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x3c5)));
        short seed = (short) (RandomSource.nextInt() ^ 0x6960);
        AlgorithmId kdfId = AlgorithmRegistry.fromOid(ArchiveScanner.decodeStringB("", seed, (short) (RandomSource.nextInt() ^ 0x59ee)));
        KdfParams params = new KdfParams(this.salt, this.iterations, this.derivedLength, kdfId);
        return new EncryptedData(new CertAlgorithm(schemeId, params), new CertAlgorithm(this.engine.provider, new BytesValue(this.iv)));
    }

    @Override
    public void init(char[] passwd, KeyBytes derivedData) throws CipherException {
        if (derivedData instanceof EncryptedData) {
            EncryptedData data = (EncryptedData) derivedData;
            try {
                // The body identifier selects the engine, and this has to happen before initialise
                // writes the key into it.
                loadEngine(data.serialize().serialize());
            } catch (NoSuchAlgorithmException e) {
                throw new CipherException(e.toString());
            }
            // The salt comes from KdfParams.serialize, which returns the salt bytes. The encoded
            // key length is not read back, so the key size comes from the derivedLength that
            // loadEngine just set.
            initialise(passwd, data.getKdfParams().serialize(), data.getKdfParams().getIterations(), data.getIv());
            return;
        }
        // Any KeyBytes that is not an EncryptedData is rejected.
        throw new CipherException();
    }

    @Override
    public void init(char[] passwd, byte[] encoded) throws CipherException {
        try {
            // Parses the encoding, then delegates; CodedException and IOException both become a
            // CipherException that carries no cause.
            init(passwd, new EncryptedData(encoded));
        } catch (CodedException e) {
            throw new CipherException();
        } catch (IOException e2) {
            throw new CipherException();
        }
    }

    @Override
    public void init(char[] passwd, byte[] salt, int iterations) {
        // Draws a fresh IV of ivLength bytes from random, while the caller supplies the salt and
        // the count.
        byte[] iv = new byte[this.ivLength];
        random.nextBytes(iv);
        initialise(passwd, salt, iterations, iv);
    }

    public void initialise(char[] passwd, byte[] salt, int iterations, byte[] iv2) {
        // Derivation uses derivedLength and the engine, so both must already be set. The salt,
        // count and IV are kept afterwards for createParams.
        this.engine.keyBytes = deriveKey(passwd, salt, iterations);
        this.salt = salt;
        this.iterations = iterations;
        this.iv = iv2;
    }

    @Override
    protected final Key createKey() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // The engine builds the key from the keyBytes that initialise stored in it.
        return this.engine.generateKey();
    }

    // PBKDF2-style derivation of derivedLength bytes from the password.
    @Override
    protected final byte[] deriveKey(char[] password, byte[] salt, int iterations) {
        // Decodes the HMAC algorithm name, then runs the same block derivation as fillDerived,
        // writing into a new array of derivedLength bytes that it returns. Example: with a 20-byte
        // HMAC and derivedLength 8, there is one block with i = 1, tLength is cut to 8, and after
        // the rounds derivedLength reaches 0 and the loop ends.
        short base = (short) (SecureRandomSource.nextInt() ^ 0x10b);
        short shift = (short) (SecureRandomSource.nextInt() ^ 0x6512);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(c);
            codes[count] = strategy.fromCode(strategy.toCode(c) + base + count - shift);
            count++;
        }

        String algorithm = new String(codes, 0, count);
        // A derivedLength of 0 skips the loop and returns an empty array.
        byte[] derived = new byte[this.derivedLength];
        // Password chars are narrowed to their low 8 bits, as in fillDerived.
        byte[] b1 = new byte[password.length];
        for (int i1 = 0; i1 < password.length; i1++) {
            b1[i1] = (byte) password[i1];
        }

        byte[] b2 = new byte[4];
        int derivedLength = derived.length;
        int derivedPos = 0;
        int i = 1;
        while (derivedLength > 0) {
            byte b = (byte) (i >>> 24);
            try {
                b2[0] = b;
                b = (byte) (i >> 16);
                b2[1] = b;
                b = (byte) (i >> 8);
                b2[2] = b;
                b = (byte) i;
                b2[3] = b;
                HmacDigest digest = new HmacDigest(algorithm, b1);
                if (salt != null) {
                    digest.update(salt);
                }
                digest.update(b2);
                byte[] t = digest.finish();
                int tLength = t.length;
                // Caps the copy at the bytes still needed, so the final block may be partial.
                if (tLength > derivedLength) {
                    tLength = derivedLength;
                }
                System.arraycopy(t, 0, derived, derivedPos, tLength);
                int j2 = 1;
                while (j2 < iterations) {
                    digest = new HmacDigest(algorithm, b1);
                    digest.update(t);
                    t = digest.finish();
                    for (int k = 0; k < tLength; k++) {
                        int l = derivedPos + k;
                        // XORs the new round's output into the block, as in fillDerived.
                        derived[l] = (byte) ((derived[l] | t[k]) & (~derived[l] | ~t[k]));
                    }
                    j2 += 1;
                }
                derivedPos += tLength;
                derivedLength -= tLength;
                i += 1;
            } catch (NoSuchAlgorithmException ex3) {
                throw new ProviderException(ex3.toString());
            }
        }
        return derived;
    }

    @Override
    protected final AlgorithmParameterSpec createParameterSpec() {
        // Uses the IV from the last initialise call, the same one that createParams encodes.
        return new IvParameterSpec(this.iv);
    }
}
