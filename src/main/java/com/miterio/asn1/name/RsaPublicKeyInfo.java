/*
 * Encodes a public key as an algorithm identifier followed by a bit string of key bytes, and turns
 * such an encoding back into a java.security.PublicKey. From a PublicKey, only RSAPublicKey
 * instances are accepted: their modulus and public exponent go into an RsaKeyBlob, and its
 * encoding becomes keyBits. Every other key type ends in an IllegalArgumentException. serialize
 * reverses the encoding through decodePublicKey, which maps the stored algorithm to a name,
 * rebuilds the modulus and exponent, and asks KeyFactory for the key. readData and writeBody both
 * handle the algorithm first and the bit string second.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.CryptoRuntimeException;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.codes.CodeTable;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BitString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.rsa.RsaKeyBlob;

import app.ui.BitMixer;
import textcodec.CharDecoder;
import app.ui.CodeStrategy;
import textcodec.KeySeed;
import textcodec.KeyTable;
import textcodec.MessageDecoder;
import textcodec.MixSeed;
import textcodec.RandomSource;
import app.ui.SeedHolder;
import textcodec.SeedSource;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import textcodec.SymbolDecoder;
import textcodec.TextDecoder;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

public final class RsaPublicKeyInfo extends EncodedValue {
    private CertAlgorithm algorithmId;
    private BitString keyBits;
    private java.security.PublicKey publicKey;

    private RsaPublicKeyInfo(Tag tag, AsnInputStream input) throws CodedException, IOException {
        super(tag, input, RsaPublicKeyInfo.TAG);
    }

    public RsaPublicKeyInfo(AsnInputStream input) throws CodedException, IOException {
        super(input, RsaPublicKeyInfo.TAG);
    }

    private RsaPublicKeyInfo(AsnInputStream input, Tag tag) throws CodedException, IOException {
        super(input, tag);
    }

    /**
     * Builds the value from an existing RsaKeyBlob, with the algorithm resolved by
     * AlgorithmRegistry.fromOid from an identifier string built here.
     */
    private RsaPublicKeyInfo(RsaKeyBlob publicKeyInfo) {
        super(TAG);

        short base = (short) (RandomSource.nextInt() ^ 0xf2);
        int seed = RandomSource.nextInt();
        short offset = (short) (~6926 & seed | ~seed & 0x1b0e);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Each code is base + index + shift - offset, then passed through the character's
            // strategy.
            codes[count] = strategy.transform(base + count + strategy.computeShift(ch) - offset);
            count++;
        }

        this.algorithmId=new CertAlgorithm(AlgorithmRegistry.fromOid(new String(codes, 0, count)));

        Object tag= BitString.bitStringTag;

        final byte[] value=publicKeyInfo.encode();
        this.keyBits=new BitString(value, 0);

    }

    public RsaPublicKeyInfo(java.security.PublicKey publicKey) {
        super(TAG);
        // The lookup runs first, but a null result is only reported after the message suffix has
        // been built.
        AlgorithmId value= CodeTable.find(publicKey.getAlgorithm());
        int seed = SeedHolder.getSeedInt();
        short key = (short) ((seed | 0xffffa31d) & (~seed | ~-23779));
        int[] dst = new int["".length()];
        StringCursor cur = new StringCursor("");
        int idx = 0;
        while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodeStrategy sct = CodeStrategy.forCode(ch);
            int shift = sct.computeShift(ch);
            // This loop computes 3 * key + idx with XOR and carry; for example, 7 + 1 goes through
            // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and ends at 8.
            int sum = key + key + key;
            int carry = idx;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            dst[idx] = sct.transform(sum + shift);
            idx++;
        }
        String suffix = new String(dst, 0, idx);
        // The message is the key's algorithm name followed by the built suffix.
        if (value==null)
            throw new IllegalArgumentException(
                    new StringBuilder()
                            .append(publicKey.getAlgorithm())
                            .append(suffix).toString());
        this.algorithmId=new CertAlgorithm(value);

        Object tag= BitString.bitStringTag;

        // This is the only path that finishes normally: the modulus and exponent are packed into
        // an RsaKeyBlob, and its encoding becomes keyBits.
        if(publicKey instanceof java.security.interfaces.RSAPublicKey) {
            final java.security.interfaces.RSAPublicKey rsaPublicKey=(java.security.interfaces.RSAPublicKey)publicKey;
            final byte[] value2=new RsaKeyBlob(rsaPublicKey.getModulus(),rsaPublicKey.getPublicExponent()).encode();
            this.keyBits=new BitString(value2, 0);
            return;
        }
        // For any other key type, the name is compared with a built name, and both outcomes throw,
        // each with a different message.
        String algorithm = publicKey.getAlgorithm();
        int typeSeed = SeedSource.getSeedInt();
        short typeKey = (short) (~27278 & typeSeed | ~typeSeed & 0x6a8e);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.nextChar();
            CodeStrategy sct = CodeStrategy.forCode(ch);
            int shift = sct.computeShift(ch);
            short tableKey = KeyTable.KEYS[typeLength % KeyTable.KEYS.length];
            int mixed = typeKey + typeLength;
            // ~mixed & tableKey | ~tableKey & mixed equals mixed ^ tableKey, where mixed is
            // typeKey plus the index.
            typeCodes[typeLength] = sct.transform(shift - (~mixed & tableKey | ~tableKey & mixed));
            typeLength = (typeLength & 1) + (typeLength | 1);
        }
        if(!algorithm.equalsIgnoreCase(new String(typeCodes, 0, typeLength))) {
            throw new IllegalArgumentException( new StringBuilder().append(publicKey.getAlgorithm()).append(suffix).toString());
        }
        int messageSeed = BitMixer.getSeedInt();
        short messageKey = (short) ((messageSeed | 0xffff9bc0) & (~messageSeed | ~-25664));
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.nextChar();
            CodeStrategy sct = CodeStrategy.forCode(ch);
            messageCodes[messageLength] = sct.transform(sct.computeShift(ch) - (messageKey + messageKey + messageKey + messageLength));
            messageLength = (messageLength & 1) + (messageLength | 1);
        }
        throw new IllegalArgumentException(new String(messageCodes, 0, messageLength));
    }

    private RsaPublicKeyInfo(byte[] publicKey) throws CodedException, IOException {
        super(new AsnInputStream(publicKey), RsaPublicKeyInfo.TAG);
    }

    /**
     * Same lookup and failure message pattern as the public constructor, with the suffix produced
     * by KeyTable.decodeText.
     */
    private static AlgorithmId algorithmOf(java.security.PublicKey publicKey) {
        AlgorithmId algorithm= CodeTable.find(publicKey.getAlgorithm());
        if(algorithm==null) {
            throw new IllegalArgumentException(new StringBuilder().append(publicKey.getAlgorithm()).append(KeyTable.decodeText("", (short) (SeededRandom.getSeedInt() ^ 0x26ee) )).toString());
        }
        return algorithm;
    }

    /**
     * Rebuilds a PublicKey from keyBits bytes, and only the branch whose name matches keyAlgorithm
     * returns a key.
     */
    private static java.security.PublicKey decodePublicKey(CertAlgorithm keyEncryptionAlgorithmId, byte[] buffer) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        String algorithm= CodeTable.nameOf(keyEncryptionAlgorithmId.serialize());

        short key = (short) (RandomSource.nextInt() ^ 0xdf);
        int count = 0;
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy sct = CodeStrategy.forCode(ch);
            // (key | count) & (~key | ~count) equals key ^ count.
            data[count] = sct.transform(sct.computeShift(ch) - ((key | count) & (~key | ~count)));
            count = (count & 1) + (count | 1);
        }
        String ea = new String(data, 0, count);
        // An algorithm without a known name is reported as NoSuchAlgorithmException, using the
        // identifier's getName followed by the built text.
        if (algorithm==null)
            throw new java.security.NoSuchAlgorithmException(keyEncryptionAlgorithmId.serialize().getName()+ea);

        int nameSeed = KeySeed.getSeedInt();
        String keyAlgorithm = StringDecoder.decode("", (short) (~-22139 & nameSeed | ~nameSeed & ~0x567a));
        if(algorithm.equalsIgnoreCase(keyAlgorithm)) {
            final RSAPublicKeySpec publicKeySpec;

            try {
                // Both parse failures are converted to InvalidKeySpecException, so callers only
                // see the exception types this method declares.
                final RsaKeyBlob keyBlob=new RsaKeyBlob(buffer);
                publicKeySpec = new RSAPublicKeySpec(keyBlob.getModulus(), keyBlob.getExponent());
            }
            catch(IOException ex) {
                throw new InvalidKeySpecException(ex.toString());
            }
            catch(CodedException e) {
                throw new InvalidKeySpecException(e.toString());
            }

            java.security.PublicKey pk;
            try {
                // The default provider is tried first, and only on InvalidKeySpecException is a
                // named provider tried, which can raise NoSuchProviderException.
                pk = KeyFactory.getInstance(keyAlgorithm).generatePublic(publicKeySpec);
            }
            catch(InvalidKeySpecException ex) {
                int providerSeed = SeedHolder.getSeedInt();
                pk = KeyFactory.getInstance(keyAlgorithm, KeyTable.decode("", (short) ((providerSeed | 0xffffd603) & (~providerSeed | ~-10749)))).generatePublic(publicKeySpec);
            }
            return pk;
        }
        else if(algorithm.equals(TextDecoder.decode("", (short) (KeySeed.getSeedInt() ^ 0xffffd55b)))) {
            throw new IllegalArgumentException(CharDecoder.decode("", (short) (MixSeed.getSeedInt() ^ 0x6cb5), (short) (MixSeed.getSeedInt() ^ 0x7b61)));
        }
        else {
            throw new IllegalArgumentException(new StringBuilder().append(algorithm).append(ea).toString());
        }
    }

    /**
     * Mirrors the public constructor's key handling: only an RSAPublicKey yields bytes, and each
     * other path throws IllegalArgumentException.
     */
    private static byte[] encodePublicKey(java.security.PublicKey publicKey) {
        if(publicKey instanceof java.security.interfaces.RSAPublicKey) {
            final java.security.interfaces.RSAPublicKey rsaPublicKey=(java.security.interfaces.RSAPublicKey)publicKey;
            return new RsaKeyBlob(rsaPublicKey.getModulus(),rsaPublicKey.getPublicExponent()).encode();
        }
        String algorithm = publicKey.getAlgorithm();
        int firstSeed = KeySeed.getSeedInt();
        int secondSeed = KeySeed.getSeedInt();
        if(algorithm.equalsIgnoreCase(StringDecoder.decodeWithPair("", (short) (~-15561 & firstSeed | ~firstSeed & ~0x3cc8), (short) ((secondSeed | 0xffffa1d9) & (~secondSeed | ~-24103))))) {
            int messageSeed = SeedHolder.getSeedInt();
            throw new IllegalArgumentException(SymbolDecoder.decode("", (short) (~-15017 & messageSeed | ~messageSeed & ~0x3aa8), (short) (SeedHolder.getSeedInt() ^ 0xffff98cb)));
        }

        throw new IllegalArgumentException(new StringBuilder().append(publicKey.getAlgorithm()).append(MessageDecoder.decode("", (short) (BitMixer.getSeedInt() ^ 0xffffab1f), (short) (BitMixer.getSeedInt() ^ 0xffffd52e))).toString());
    }

    private CertAlgorithm getAlgorithmId() {
        return algorithmId;
    }

    @Override
    protected final void readData(AsnInputStream input) throws CodedException, IOException {
        // The algorithm must be read before the bit string, matching writeBody.
        algorithmId= new CertAlgorithm(input);
        keyBits= new BitString(input);
    }

    @Override
    public final void writeBody(Sink output) throws IOException {

        algorithmId.writeTo(output);

        keyBits.writeTo(output);
    }

    /**
     * Decodes the key again on each call, and wraps the three checked exceptions in
     * CryptoRuntimeException, while an IllegalArgumentException from decodePublicKey passes
     * through unwrapped.
     */
    public final java.security.PublicKey serialize() {
        try {
            return decodePublicKey(algorithmId,keyBits.getBytes());

        } catch(NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        }
        catch(InvalidKeySpecException e) {
            throw new CryptoRuntimeException(e);
        }
        catch(NoSuchProviderException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object another) {
        if(another==this)
            return true;

        if(!(another instanceof RsaPublicKeyInfo))
            return false;

        return false;
    }

    /**
     * Returns the raw bit string contents, which for keys built by this class are the RsaKeyBlob
     * encoding.
     */
    public final byte[] getEncoded() {
        return keyBits.getBytes();
    }
}
