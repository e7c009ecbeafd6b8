package com.miterio.keyvault;

import com.miterio.error.ProcessingException;
import com.miterio.error.ValidationException;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.cipher.CipherException;
import com.miterio.cipher.PasswordCipher2;
import com.miterio.crypto.pkcs7.Asn1Choice;
import com.miterio.pki.cms.DigestInfo;
import com.miterio.crypto.pkcs7.EncryptedContentInfo;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.codes.CodeTable;
import com.miterio.codes.HmacDigest;
import com.miterio.a.crypto.EncryptedPayload;
import com.miterio.a.crypto.EncryptedPrivateKey;
import com.miterio.a.crypto.PayloadEncryptor;
import com.miterio.rdn.RdnValue;
import com.miterio.asn1.name.Certificate2;

import decoder.BagSeed;
import app.ui.CertificateLoader;
import app.ui.CodeStrategy;
import decoder.CounterSeed;
import decoder.DigestSeed;
import decoder.EntrySeed;
import decoder.FormatSeed;
import decoder.PairedDecoder;
import decoder.RegistrySeed;
import decoder.SealSeed;
import decoder.SplitDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * A password protected container of private keys and certificates. A vault is
 * built from a private key and its certificates or decoded from bytes; its
 * content is authenticated with a message digest keyed by a key derived from
 * the password. Call {@link #verifyPassword(char[])} to check a password and
 * {@link #unlock(char[])} to decrypt and collect the stored entries.
 */

public final class KeyVault extends EncodedValue {

    private static final AlgorithmId defaultAlgorithm = null;

    /** Key store key file format version. */
    private static int FORMAT_V1 = 0x00000001;
    private static int FORMAT_V2 = 0x00000002;
    private static int FORMAT_V3 = 0x00000003;

    /** Length in bytes of the key derived from the password. */
    private static int DIGEST_LENGTH = 20;

    private static int RESERVED_SIZE = 8;

    /** Algorithm identifier attached to the digest of the signing certificate. */
    static private final AlgorithmId algorithmOid;

    static {
        final int registrySeed = RegistrySeed.seed();
        final short registryKey = (short) (~13024 & registrySeed | ~registrySeed & 0x32e0);
        final int[] registryCodes = new int["".length()];
        final StringCursor registryCursor = new StringCursor("");
        int registryLength = 0;
        while (registryCursor.hasNext()) {
            final int ch = registryCursor.next();
            final CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            final int value = strategy.decode(ch);
            final short mask = StringDecoder.KEYS[registryLength % StringDecoder.KEYS.length];
            final int offset = registryKey + registryLength;
            registryCodes[registryLength] = strategy.encode(value - (offset ^ mask));
            registryLength++;
        }
        // The result of this lookup is not kept.
        AlgorithmRegistry.lookup(new String(registryCodes, 0, registryLength));

        final int oidSeed = DigestSeed.seed();
        final short oidKey = (short) (~-14804 & oidSeed | ~oidSeed & ~0x39d3);
        final int[] oidCodes = new int["".length()];
        final StringCursor oidCursor = new StringCursor("");
        int oidLength = 0;
        while (oidCursor.hasNext()) {
            final int ch = oidCursor.next();
            final CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            final int value = strategy.decode(ch);
            oidCodes[oidLength] = strategy.encode(value - (oidKey + oidKey + oidKey + oidLength));
            oidLength++;
        }
        algorithmOid = AlgorithmRegistry.lookup(new String(oidCodes, 0, oidLength));
    }

    private static Random random = new SecureRandom();

    /**
     * Keys collected by {@link #unlock(char[])}; null before that.
     */
    private List keys;

    /**
     * The certificates loaded from this vault if the vault has been unlocked, null otherwise.
     */
    private List certificates;

    /** Entries of the fourth entry type collected by {@link #unlock(char[])}; null before that. */
    private List trustedKeys;

    /**
     * True once the {@code unlock} method has completed successfully.
     */
    private boolean initialized = false;

    /**
     * Format version; see {@link #FORMAT_V1}, {@link #FORMAT_V2} and {@link #FORMAT_V3}.
     */
    private AsnInteger header;

    /**
     * The encoded content protected by the seal.
     */
    private Asn1Choice keyBlock;

    /**
     * Digest of the content keyed with a key derived from the password, together with the salt and iteration count.
     */
    private FilterEntry sealed;

    /**
     * Builds a vault from its content and an existing seal.
     *
     * @param vault  the protected content
     * @param entry  the seal of the content
     */
    private KeyVault(int version, Asn1Choice vault, FilterEntry entry) {
        header = new AsnInteger(FORMAT_V3);
        keyBlock = vault;
        sealed = entry;
    }

    /**
     * Builds a vault from its content and seals the content with the given password.
     *
     * @param vault
     *            the data to be protected
     * @param passcode
     *            the password provided by the user
     */
    private KeyVault(int version, Asn1Choice vault, char[] passcode) {
        header = new AsnInteger(FORMAT_V3);
        keyBlock = vault;

        try {
            final int seed = SealSeed.seed();
        	final String digestAlgorithm = StringDecoder.decryptFirst("", (short) (~-23417 & seed | ~seed & ~0x5b78));
            sealed = seal(digestAlgorithm, vault, passcode);
        } catch (NoSuchAlgorithmException nse) {
            throw new ProcessingException(nse);
        }
    }

    /**
     * Constructs a vault from a stream with the given tag.
     *
     * @param tag the tag of the encoded vault
     * @param source source of data used to build a new key vault
     *
     * @throws CodedException
    * @throws IOException */
    private KeyVault(Tag tag, AsnInputStream source) throws CodedException, IOException {
        super(tag, source, TAG);
    }

    /**
     * Builds a vault from a stream.
     *
     * @param source source of data used to build a new key vault
     * @throws IOException
     * 
     * @throws CodedException
     */
    private KeyVault(AsnInputStream source) throws CodedException, IOException {
        super(source, TAG);
    }

    /**
     * Builds a vault from a stream.
     *
     * @param source source of data used to build a new key vault
     * @param tag the tag of the encoded vault
     * @throws IOException
     * @throws CodedException
     */
    private KeyVault(AsnInputStream source, Tag tag) throws CodedException, IOException {
        super(source, tag);
    }

    /**
     * Constructs a vault of format version 3 from its content and seal.
     */
    private KeyVault(Asn1Choice vault, FilterEntry digest) {
        this(3, vault, digest);
    }

    /**
     * Constructs a vault of format version 3 from its content, sealed with the given password.
     *
     * @param entry  the content of the vault
     * @param passcode the vault password provided by the user
     */
    private KeyVault(Asn1Choice entry, char[] passcode) {
        this(3, entry, passcode);
    }

    /**
     * Constructs a vault holding the given private key and certificates, protected with the given password.
     *
     * @param rsaKey  the key to be saved in the vault
     * @param certificateChain  the certificates to be saved in the vault
     * @param password  the vault password
     */
    public KeyVault(EncryptedPrivateKey rsaKey, List certificateChain, char[] password) {
        this(rsaKey, certificateChain, password, password);
    }

    /**
     * Constructs a vault holding the given private key and certificates.
     *
     * @param rsaKey  the key to be saved in the vault
     * @param certificateChain  the certificates to be saved in the vault
     * @param pin  the password used to seal the vault content
     * @param password  the password used to encrypt the private key
     */
    private KeyVault(EncryptedPrivateKey rsaKey, List certificateChain, char[] pin, char[] password) {
    	
        final short digestKey = (short) (DigestSeed.seed() ^ 0xfffffdbc);
        final int[] nameCodes = new int["".length()];
        final StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            final int ch = nameCursor.next();
            final CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            nameCodes[nameLength] = strategy.encode(strategy.decode(ch) - (nameLength ^ digestKey));
            nameLength++;
        }
        final String digestAlgorithm = new String(nameCodes, 0, nameLength);

        // set up the vault
        try {
            // Drawn from the shared generator but not otherwise used.
            final byte[] unusedBytes = new byte[20];
            random.nextBytes(unusedBytes);

            // Match the rsaKey with the correct certificate.
            Certificate2 signingCertificate = null;
            try {
                PrivateKey rsaKeyPrivate = rsaKey.toPrivateKey();

                if (rsaKeyPrivate instanceof RSAPrivateCrtKey) {
                    final RSAPrivateCrtKey privTmp = (RSAPrivateCrtKey) rsaKeyPrivate;

                    // The modulus and public exponent are compared to those of each certificate's key.
                    final BigInteger modulus = privTmp.getModulus();
                    final BigInteger exponent = privTmp.getPublicExponent();

                    for (int cndx = 0; cndx < certificateChain.size(); cndx++) {
                        final Certificate2 keyStoreCert = (Certificate2) certificateChain.get(cndx);
                        final PublicKey publicKey = keyStoreCert.getPublicKey();

                        if (publicKey instanceof RSAPublicKey) {
                            final RSAPublicKey pubTmp = (RSAPublicKey) publicKey;

                            final BigInteger modulusTmp = pubTmp.getModulus();
                            final BigInteger exponentTmp = pubTmp.getPublicExponent();

                            if (modulusTmp.equals(modulus)&& exponent.equals(exponentTmp)) {
                                signingCertificate = keyStoreCert;
                                break;
                            }
                        }
                    }
                } else if (rsaKeyPrivate instanceof RSAPrivateKey) {
                    final RSAPrivateKey prvKey = (RSAPrivateKey) rsaKeyPrivate;
                    final BigInteger keyModulus = prvKey.getModulus();

                    for (int cndx = 0; cndx < certificateChain.size(); cndx++) {
                        final Certificate2 keyStoreCert = (Certificate2) certificateChain.get(cndx);
                        final PublicKey publicKey = keyStoreCert.getPublicKey();

                        if (publicKey instanceof RSAPublicKey) {
                            final BigInteger certModulus = ((RSAPublicKey) publicKey).getModulus();

                            if (certModulus.equals(keyModulus)) {
                                signingCertificate = keyStoreCert;
                                break;
                            }
                        }
                    }
                }
            } catch (NoSuchAlgorithmException e) {
                // No certificate is matched when the keys can't be read.
                signingCertificate = null;
            }

            // Attributes shared by the key and its certificate: the digest of the certificate.
            List rdnList = null;

            if (signingCertificate != null) {
                try {
                    final byte[] certificateDigest = MessageDigest.getInstance(digestAlgorithm)
                            .digest(signingCertificate.encode());

                    final BytesValue sequenceBytes = new BytesValue(certificateDigest);
                    final Asn1Element taggedCerts = new Asn1Element(
                            ConstructedSetValue.defaultTag2, sequenceBytes
                                    .encode());
                    final RdnValue rdn = new RdnValue(algorithmOid, taggedCerts);
                    rdnList = new ArrayList();
                    rdnList.add(rdn);
                } catch (NoSuchAlgorithmException e) {
                    rdnList = null;
                }
            }

            // Create a key group Asn1Choice element with the encrypted key.
            List keyGroupList = new ArrayList();
            final EncryptedPayload keyPC = new PayloadEncryptor(rsaKey, random).encrypt(password);
            keyGroupList.add(new Node(keyPC, rdnList));
            final NodeList keyGroup = new NodeList(keyGroupList);
            final Asn1Choice keys = new Asn1Choice(new BytesValue(keyGroup.encode()));

            // Create the certificate group from the provided certificates.
            final List certList = new ArrayList();

            if (certificateChain != null) {
                for (int cndx = 0; cndx < certificateChain.size(); cndx++) {
                    final Certificate2 cert = (Certificate2) certificateChain.get(cndx);
                    final SourceStream sourceEntry = new SourceStream(cert);

                    final Node groupEntry;

                    if (cert == signingCertificate) { // associate the private key with its certificate
                        groupEntry = new Node(sourceEntry, rdnList);
                    } else {
                        groupEntry = new Node(sourceEntry, null);
                    }

                    certList.add(groupEntry);
                }
            }

            final NodeList sourceGroup = new NodeList(certList);

            // Create a certificates Asn1Choice choice.
            final Asn1Choice certificates = new Asn1Choice(new BytesValue(sourceGroup.encode()));

            // The certificate group comes first, then the key group.
            final GroupList sourceVault = new GroupList(new Asn1Choice[] {certificates, keys});

            final Asn1Choice sourceChoice = new Asn1Choice(new BytesValue(sourceVault.encode()));

            this.header = new AsnInteger(this.FORMAT_V3);
            this.keyBlock = sourceChoice;

            this.sealed = seal(digestAlgorithm, sourceChoice, pin);
        } catch (NoSuchAlgorithmException e) {
            throw new ProcessingException(e);
        }
    }

    /**
     * Constructs a key vault from its encoding.
     */
    public KeyVault(byte[] source) throws CodedException, IOException {
        this(new AsnInputStream(source));

    }

    /**
     * Seals the given content: a digest of the content, keyed with a key derived from the pass code and a new random
     * salt, is returned together with the salt and iteration count.
     *
     * @param digestAlgorithm the message digest algorithm
     * @param vault  the data to be protected
     * @param passcode  the pass code from which the digest key is derived
     *
     * @return The seal of the content.
     *
     */
    private static FilterEntry seal(String digestAlgorithm, Asn1Choice vault, char[] passcode) throws NoSuchAlgorithmException {
        // Look up the identifier of the digest algorithm.
        final AlgorithmId algorithmId = CodeTable.find(digestAlgorithm);
        if (algorithmId == null) {
            throw new NoSuchAlgorithmException(digestAlgorithm);
        }

        final byte[] keyBlock = vault.getPayload();

        // Generate the random salt, as long as the digest.
        final MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
        final byte[] salt = new byte[md.getDigestLength()];
        random.nextBytes(salt);

        // Digest the content keyed with a key derived from the password.
        final byte[] key = deriveBytes(digestAlgorithm, passcode, salt, 1024, DIGEST_LENGTH, 0x3);
        final HmacDigest kcc = new HmacDigest(digestAlgorithm, key);
        kcc.update(keyBlock);
        final byte[] filterBytes = kcc.finish();
        final DigestInfo digest = new DigestInfo(algorithmId, filterBytes);

        return new FilterEntry(digest, salt, 1024);
    }

    /**
     * Collects the entries of the given group into the key, certificate and trusted lists, decrypting encrypted keys
     * with the given password and descending into nested groups.
     */
    private void loadEntries(NodeList vault, char[] password) throws ValidationException, NoSuchAlgorithmException {
        for (int i = 0; i < vault.size(); i++) {
            Node entry = vault.get(i);

            EncodedValue source;
            List dest;

            switch (entry.serialize()) {
                case 1:
                    source = entry.getText();

                    dest = keys;
                    break;
                case 2:
                    source = entry.getLink().decrypt(password);

                    dest = keys;
                    break;
                case 3:
                    source = entry.getSource();
                    if (source == null) {
                        continue;
                    }

                    dest = certificates;
                    break;
                case 4:
                    source = entry.getCipher();
                    if (source == null) {
                        continue;
                    }

                    dest = trustedKeys;
                    break;
                case 5:
                    entry.getMarker();
                    continue;
                case 6:
                    NodeList keyList = entry.getGroup();
                    this.loadEntries(keyList, password);
                    continue;
                default:
                    continue;
            }

            dest.add(source);

        }
    }

    /**
    * Replaces the random number generator used for salts and key encryption.
    *
    * @param source source of random numbers; ignored if null
    *
    * @see Random
    */
    private static void setRandom(Random source) {
        if (source == null) {
            return;
        }

        random = source;
    }
    
    /**
     * Derive a new key of the desired length (in bytes) from a password and a salt using an iterated message digest
     * algorithm.
     *
     * @param algorithm  the message digest algorithm used to derive the new key
     * @param password  password that is used to generate the new key
     * @param salt  the salt bytes
     * @param rounds  the number of hashing rounds
     * @param size  the requested length of the new key in bytes
     * @param constant  the byte value that fills the first block digested in each round
     *
     * @return  a new key
     *
     * @exception NoSuchAlgorithmException  if the given digest algorithm name is unknown
     *
     */
    public static byte[] deriveBytes(String algorithm, char[] password, byte[] salt, int rounds, int size, int constant) throws NoSuchAlgorithmException {
        // Convert the password to big-endian 16 bit characters followed by two zero bytes.
        byte[] keyBytes = null;

        if (password != null) {
            keyBytes = new byte[password.length * 2 + 2];

            for (int i = 0; i < password.length; i++) {
                byte high = (byte) (password[i] >> 8);
                byte low = (byte) password[i];

                keyBytes[i * 2] = high;
                keyBytes[(i * 2) + 1] = low;
            }

            keyBytes[(password.length * 2)] = 0;
            keyBytes[(password.length * 2) + 1] = 0;
        }

        final int digestLength = MessageDigest.getInstance(algorithm).getDigestLength();

        // A 64 byte block filled with the constant, digested first in every round.
        final byte data = (byte) constant;
        byte[] constantArray = new byte[64];
        java.util.Arrays.fill(constantArray, data);

        // Repeat the salt and the password to whole 64 byte blocks.
        final int saltLength = ((salt.length + 63) / 64) * 64;
        int passwordLength = 0;

        if ((keyBytes == null) || (keyBytes.length == 0)) {
            passwordLength = 0;
        } else {
            passwordLength = ((password.length + 63) / 64) * 64;
        }

        byte[] saltAndPasswordBytes = new byte[saltLength + passwordLength];

        for (int i = 0; i < saltLength; i++) {
            saltAndPasswordBytes[i] = salt[i % salt.length];
        }

        for (int i = 0; i < passwordLength; i++) {
            saltAndPasswordBytes[saltLength + i] = keyBytes[i % keyBytes.length];
        }

        final byte[] derivedBytes = new byte[size]; // This is the eventual object populated with the derived bytes.

        final int counterSeed = CounterSeed.seed();
        final short counterKey = (short) ((counterSeed | 0x187) & (~counterSeed | ~391));
        final int[] counterCodes = new int["".length()];
        final StringCursor counterCursor = new StringCursor("");
        int counterLength = 0;
        while (counterCursor.hasNext()) {
            final int ch = counterCursor.next();
            final CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
            final int value = strategy.decode(ch);
            final short mask = StringDecoder.KEYS[counterLength % StringDecoder.KEYS.length];
            final int shifted = mask ^ (counterKey + counterKey + counterLength);
            counterCodes[counterLength] = strategy.encode(shifted + value);
            counterLength++;
        }
        final BigInteger base = new BigInteger(new String(counterCodes, 0, counterLength));

        int derivedBytesLength = 0; // The number of derivedBytes actually used.

        while (true) {
            final MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(constantArray);
            digest.update(saltAndPasswordBytes);

            byte[] kpNext = digest.digest();

            for (int i = 1; i < rounds; i++) {
                kpNext = MessageDigest.getInstance(algorithm).digest(kpNext);
            }

            int fillLength = size - derivedBytesLength;

            if (fillLength > kpNext.length) {
                fillLength = kpNext.length;
            }

            System.arraycopy(kpNext, 0, derivedBytes, derivedBytesLength, fillLength);

            derivedBytesLength += fillLength;

            if (derivedBytesLength >= size) {
                return derivedBytes;
            }

            // Repeat the digest to a 64 byte block and add the base to it.
            byte[] repeated = new byte[64];

            for (int i = 0; i < 64; i++) {
                repeated[i] = kpNext[i % digestLength];
            }

            final BigInteger increment = new BigInteger(1, repeated).add(base);

            // Add the increment to each 64 byte block of the salt and password, keeping the low 64 bytes.
            for (int loc = 0; loc < saltAndPasswordBytes.length; loc = loc + 64) {
                byte[] pdtemp = new byte[64];
                System.arraycopy(saltAndPasswordBytes, loc, pdtemp, 0, 64);

                pdtemp = new BigInteger(1, pdtemp).add(increment).toByteArray();

                if (pdtemp.length == 64) {
                    System.arraycopy(pdtemp, 0, saltAndPasswordBytes, loc, 64);
                } else if (pdtemp.length > 64) {
                    System.arraycopy(pdtemp, 1, saltAndPasswordBytes, loc, 64);
                } else {
                    Arrays.fill(saltAndPasswordBytes, loc, (loc + 64) - pdtemp.length, (byte) 0);
                    System.arraycopy(pdtemp, 0, saltAndPasswordBytes, (loc + 64) - pdtemp.length, pdtemp.length);
                }
            }
        }
    }

    /**
     * Returns the format version of this vault.
     *
     * @return Key vault version number.
     */
    private int getVersion() {
        return header.serialize().intValue();
    }

    /**
     * Returns the protected content of this key store.
     *
     * @return the protected content
     */
    private Asn1Choice getKeyBlock() {
        return keyBlock;
    }

    /**
     * Returns the seal of the content.
     *
     * @return the seal
     */
    private FilterEntry getSealed() {
        return sealed;
    }

    /**
     * Decodes the groups of entries held in the protected content.
     *
     * @return the groups of entries
     *
     * @exception ValidationException  if the content type is not supported or the content is malformed
     */
    private GroupList readRecords() throws ValidationException {
        try {
        	int tag = keyBlock.getKind();
        	switch (tag) {
        	case 1:
                final byte[] data = keyBlock.getPayload();
                return new GroupList(data);
        	case 2:
                return new GroupList(keyBlock.getListValue().getChildValue().getPayload());
            default:
                final short formatKey = (short) (FormatSeed.seed() ^ 0xffff83cc);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    final int value = strategy.decode(ch);
                    codes[length] = strategy.encode(value - (formatKey + formatKey + length));
                    length++;
                }
                throw new ValidationException(new String(codes, 0, length));
        	}
        } catch (IOException ioe) {
            throw new ValidationException(ioe);
        } catch (CodedException e) {
            throw new ValidationException(e);
        }
    }

    /**
     * Returns the trusted entries collected by {@link #unlock(char[])}.
     */
    private List getTrustedKeys() {
        return trustedKeys;
    }

    @Override
    protected final void readData(AsnInputStream source) throws CodedException, IOException {
        header = new AsnInteger(source);

        keyBlock = new Asn1Choice(source);

        sealed = new FilterEntry(source);
    }

    /**
     * Determines if the given password is that used to seal this store.
     *
     * @param password  the pass code provided by a user
     *
     * @return true if the given password is correct; false otherwise, also when the store has no seal
     */
    public final boolean verifyPassword(final char[] password) throws NoSuchAlgorithmException {
        if (sealed == null) {
            return false;
        }

        final AlgorithmId algorithm = sealed.serialize().getAlgorithm().serialize();
        String name = CodeTable.nameOf(algorithm);
        if (name == null) {
            throw new NoSuchAlgorithmException(algorithm.getName());
        }

        final byte[] salt = sealed.getData2();
        final int iterations = sealed.getExtraSize();

        final byte[] keyBuffer = keyBlock.getPayload();

        final byte[] key = deriveBytes(name, password, salt, iterations, this.DIGEST_LENGTH, 0x3);

        final HmacDigest kcc = new HmacDigest(name, key);
        kcc.update(keyBuffer);
        final byte[] filterBytes = kcc.finish();

        final byte[] hash = sealed.serialize().getDigest();

        return (java.util.Arrays.equals(filterBytes, hash));
    }

    @Override
    public final void writeBody(final Sink sink) throws IOException {
        header.writeTo(sink);

        keyBlock.writeTo(sink);

        sealed.writeTo(sink);
    }

    /**
     * Decrypts and decodes the stored entries into the key, certificate and trusted lists. Does nothing once it has
     * completed successfully.
     * 
     * @throws NoSuchAlgorithmException
    */
    public final void unlock(final char[] password) throws ValidationException, NoSuchAlgorithmException {
        if (initialized) {
            return;
        }

        keys = new ArrayList();
        certificates = new ArrayList();
        trustedKeys = new ArrayList();

        final GroupList keyBlock2 = readRecords();

        try {
            for (int i = 0; i < keyBlock2.size(); i++) {
                final Asn1Choice element2 = keyBlock2.get(i);
                NodeList vaultGroup;

                switch (element2.getKind()) {
                    case 1:
                        vaultGroup = new NodeList(element2.getPayload());
                        break;
                    case 2: {
                        final int first = CounterSeed.seed();
                        final int second = CounterSeed.seed();
                        final String d = CertificateLoader.decryptString("",
                                (short) ((first | 0x319e) & (~first | ~12702)),
                                (short) ((second | 0x58f1) & (~second | ~22769)));
                        throw new ValidationException(d);
                    }
                    case 3: {
                        final int first = BagSeed.seed();
                        final int second = BagSeed.seed();
                        final String d = SplitDecoder.decode("",
                                (short) ((first | 0x7df0) & (~first | ~32240)),
                                (short) (~18682 & second | ~second & 0x48fa));
                        throw new RuntimeException(d);
                    }
                    case 4: {
                        final short first = (short) (CounterSeed.seed() ^ 0x34a7);
                        final int second = CounterSeed.seed();
                        final String d = PairedDecoder.decode("", first,
                                (short) (~23031 & second | ~second & 0x59f7));
                        throw new ValidationException(d);
                    }
                    case 5: {
                        final short entryKey = (short) (EntrySeed.seed() ^ 0x7a9f);
                        final int[] codes = new int["".length()];
                        final StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            final int ch = cursor.next();
                            final CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                            codes[length] = strategy.encode(entryKey + entryKey + length + strategy.decode(ch));
                            length++;
                        }
                        throw new ValidationException(new String(codes, 0, length));
                    }
                    case 6: {
                        // Password encrypted group: decrypt it with its algorithm and parameters.
                        final EncryptedContentInfo wrapper = element2.getExtendedValue().getContent();
                        wrapper.getEncryptedContent();
                        byte[] asnBytes = PasswordCipher2.decrypt(wrapper.getAlgorithm().serialize(),
                                wrapper.getEncryptedContent(), password,
                                wrapper.getAlgorithm().getParameters().encode());
                        vaultGroup = new NodeList(asnBytes);
                        break;
                    }
                    default:
                        vaultGroup = null;
                        break;
                }

                loadEntries(vaultGroup, password);
            }

            initialized = true;

            return;
        } catch (IOException ioe) {
            throw new ValidationException(ioe);
        } catch (CodedException e) {
            throw new ValidationException(e);
        } catch (CipherException ce) {
            throw new ValidationException(ce);
        } catch (BadPaddingException bpe) {
            throw new ValidationException(bpe);
        } catch (IllegalBlockSizeException ibse) {
            throw new ValidationException(ibse);
        }
    }

    /**
     * Returns the keys collected by {@link #unlock(char[])}, or null before it has been called.
     *
     * @return  the contained keys
     */
    public final List serialize() {
        return keys;
    }

    /**
     * Returns the certificates collected by {@link #unlock(char[])}, or null before it has been called.
     *
     * @return List of certificate objects.
     */
    public final List getCertificates() {
        return certificates;
    }
}
