/*
 * Encrypts and decrypts whole byte arrays with javax.crypto, and builds a decrypting input stream
 * around a caller's stream. Each method first rebuilds, at run time, the strings it needs (key
 * algorithm, cipher transformation and, for the stream, class names) from decoder helpers. Those
 * helpers are fed seeds formed by XOR-ing values from the *Key.get() holders with fixed masks. The
 * stream variant then constructs its wrapper reflectively and funnels every failure into
 * IOException or an unchanged rethrow.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provides streams that handle encryption and decryption of data.
 */
public class CipherStreams {
    /**
     * Builds the IV and key specs, decodes the key algorithm and transformation names, and
     * initialises the cipher in a mode computed at run time. It then decrypts the whole array in
     * one doFinal call.
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] initVector) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Create IvParameterSpec and SecretKeySpec for decryption
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initVector);
        // The pattern (a | b) & (~a | ~b) used below, like ~a & b | ~b & a, is plain XOR, so each
        // seed is a holder value XOR-ed with a constant.
        int algorithmSeed = ShiftKey.get() ^ 0xa6cac304;
        int baseKey = BaseKey.get();
        int algorithmMask = 0x2c90c719 ^ 0xaf40ad17;
        // algorithmFactor is baseKey XOR algorithmMask.
        int algorithmFactor = ~algorithmMask & baseKey | ~baseKey & algorithmMask;
        // BaseKey.get() is read again for each of the two decoder arguments rather than reusing
        // baseKey.
        int firstBaseKey = BaseKey.get();
        int secondBaseKey = BaseKey.get();
        // Both shorts keep only the low 16 bits of their XOR results.
        String keyAlgorithm = DualKeyDecoder.decode("",
                (short) ((firstBaseKey | algorithmSeed) & (~firstBaseKey | ~algorithmSeed)),
                (short) ((secondBaseKey | algorithmFactor) & (~secondBaseKey | ~algorithmFactor)));
        // SecretKeySpec rejects a null or empty key with IllegalArgumentException, which
        // propagates unchecked.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, keyAlgorithm);
        int saltKey = SaltKey.get();
        int transformationMask = (0x17aafc50 | 0xb6dad583) & (~397081680 | ~-1227172477);
        int transformationSeed = ~transformationMask & saltKey | ~saltKey & transformationMask;
        int mixKey = MixKey.get();
        // The transformation name comes from a single-seed decoder, whose seed is mixKey XOR
        // transformationSeed.
        Cipher cipher = Cipher.getInstance(StringDecoder.decodeSingle("",
                (short) ((mixKey | transformationSeed) & (~mixKey | ~transformationSeed))));
        int maskKey = MaskKey.get();
        int modeMask = ~-968536373 & 0x1d7df201 | ~494793217 & 0xc6454ecb;
        // The mode argument is not a named Cipher constant but maskKey XOR modeMask, evaluated on
        // every call.
        cipher.init((maskKey | modeMask) & (~maskKey | ~modeMask), secretKeySpec, ivParameterSpec);
        // Perform decryption
        return cipher.doFinal(data);
    }

    /**
     * Mirrors decrypt but decodes the key algorithm inline with a per-character formula, then uses
     * a two-seed decoder for the transformation before encrypting the whole array.
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] initVector) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Create IvParameterSpec and SecretKeySpec for encryption
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initVector);
        int offsetKey = OffsetKey.get();
        int seedBase = ~-1116915764 & offsetKey | ~offsetKey & 0xbd6d37cc;
        int maskKey = MaskKey.get();
        int factorMask = ~-418401161 & 0x3c374e5a | ~1010257498 & 0xe70fb477;
        int factorBase = (maskKey | factorMask) & (~maskKey | ~factorMask);
        int firstShiftKey = ShiftKey.get();
        // seed and factor are each a ShiftKey value XOR-ed with a derived base and truncated to 16
        // bits; they drive the loop below.
        short seed = (short) ((firstShiftKey | seedBase) & (~firstShiftKey | ~seedBase));
        int secondShiftKey = ShiftKey.get();
        short factor = (short) ((secondShiftKey | factorBase) & (~secondShiftKey | ~factorBase));
        // Sized to the source string's length, giving one output slot per character read from the
        // cursor.
        int[] algorithmChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Precedence makes this (index * factor) ^ seed: with index 2, factor 3 and seed 1 the
            // subtracted amount is 6 ^ 1 = 7.
            algorithmChars[index] = strategy.transform(strategy.computeShift(code) - (index * factor ^ seed));
            // bitwise increment of index
            int carry = 1;
            // Adds one without '+'. From index 3 the loop passes through 2 and 0 and ends at 4
            // once the carry clears. Index therefore counts characters written and is the length
            // used below.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String keyAlgorithm = new String(algorithmChars, 0, index);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, keyAlgorithm);
        int shiftKey = ShiftKey.get();
        int xorKey = XorKey.get();
        int secondMask = ~1532380145 & 0x5a27c038 | ~1512554552 & 0x5b5643f1;
        int secondSeedBase = ~secondMask & xorKey | ~xorKey & secondMask;
        // firstSeed is a MixKey value XOR-ed with shiftKey XOR a constant. The second seed below
        // is mixKey XOR secondSeedBase.
        short firstSeed = (short) (MixKey.get() ^ (~-1496658359 & shiftKey | ~shiftKey & 0xa6cace49));
        int mixKey = MixKey.get();
        Cipher cipher = Cipher.getInstance(StringDecoder.decodePair("", firstSeed,
                (short) (~secondSeedBase & mixKey | ~mixKey & secondSeedBase)));
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        // Perform encryption
        return cipher.doFinal(data);
    }

    /**
     * Opens a new stream that decrypts data read from an underlying input stream.
     *
     * @param input   the underlying input stream
     * @param key     the encryption/decryption key as a byte array
     * @param initVec the initialization vector as a byte array
     * @return a {@link javax.crypto.CipherInputStream} that decrypts data on-the-fly
     * @throws IOException if the cipher or the stream cannot be set up
     */
    public static InputStream openDecryptingStream(
            InputStream input, byte[] key, byte[] initVec) throws IOException {
        // Any Throwable from the setup, including the IOExceptions thrown inside, reaches the
        // outer catch and leaves through rethrow.
        try {
            IvParameterSpec ivParams;
            try {
                ivParams = new IvParameterSpec(initVec);
            } catch (Exception e) {
                // Each wrapping IOException carries only the message, which may be null, not the
                // original exception as cause.
                throw new IOException(e.getMessage());
            }
            // Decode the key algorithm name
            short keyAlgorithmSeed = (short) (MaskKey.get() ^ (~-1237101916 & 0x49bcd475 | ~1237111925 & 0xb64352a4));
            int[] keyAlgorithmChars = new int["".length()];
            StringCursor keyAlgorithmCursor = new StringCursor("");
            int keyAlgorithmLength = 0;
            while (keyAlgorithmCursor.hasNext()) {
                int code = keyAlgorithmCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // (s & s) + (s | s) + s equals 3 * s, so sum starts at three times the seed plus
                // the character's position.
                int sum = (keyAlgorithmSeed & keyAlgorithmSeed) + (keyAlgorithmSeed | keyAlgorithmSeed) + keyAlgorithmSeed + keyAlgorithmLength;
                // bitwise addition of shift to sum
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                keyAlgorithmChars[keyAlgorithmLength] = strategy.transform(sum);
                keyAlgorithmLength++;
            }
            String keyAlgorithm = new String(keyAlgorithmChars, 0, keyAlgorithmLength);
            SecretKeySpec skeySpec;
            try {
                skeySpec = new SecretKeySpec(key, keyAlgorithm);
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            // Decode the cipher transformation
            int transformationMask = (0x2ee5ee0a | 0x2ee5b764) & (~786820618 | ~786806628);
            int shiftKey = ShiftKey.get();
            short transformationSeed = (short) (~transformationMask & shiftKey | ~shiftKey & transformationMask);
            int[] transformationChars = new int["".length()];
            StringCursor transformationCursor = new StringCursor("");
            int transformationLength = 0;
            while (transformationCursor.hasNext()) {
                int code = transformationCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // The table key cycles through TableDecoder.TABLE by position; an empty table
                // would make the modulo throw ArithmeticException.
                short tableKey = TableDecoder.TABLE[transformationLength % TableDecoder.TABLE.length];
                int sum = transformationSeed;
                int addend = transformationLength;
                // Computes transformationSeed + transformationLength without '+', then the
                // character subtracts that sum XOR tableKey.
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                transformationChars[transformationLength] = strategy.transform(shift - (~sum & tableKey | ~tableKey & sum));
                // (n & 1) + (n | 1) equals n + 1, so this is an ordinary increment.
                transformationLength = (transformationLength & 1) + (transformationLength | 1);
            }
            String transformation = new String(transformationChars, 0, transformationLength);
            Cipher cipher;
            try {
                cipher = Cipher.getInstance(transformation);
                int modeMask = (0x2702af22 | 0x29917842) & (~654487330 | ~697399362);
                // The mode is again computed from masks instead of a named constant; any failure
                // of getInstance or init becomes an IOException here.
                cipher.init(~244569954 & modeMask | ~modeMask & 0xe93d762, skeySpec, ivParams);
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            // Decode the stream class name
            int classMask = (0x181800a7 | 0x181803da) & (~404226215 | ~404227034);
            int offsetKey = OffsetKey.get();
            short classSeed = (short) (~classMask & offsetKey | ~offsetKey & classMask);
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int code = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // The two carry loops add classSeed twice more, so sum ends as 3 * classSeed with
                // int wrapping.
                int sum = classSeed;
                int addend = classSeed;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int secondAddend = classSeed;
                while (secondAddend != 0) {
                    int partial = sum ^ secondAddend;
                    secondAddend = (sum & secondAddend) << 1;
                    sum = partial;
                }
                // (sum & len) + (sum | len) equals sum + len. With classSeed 5 at position 2 the
                // subtracted amount is 15 + 2 = 17.
                classNameChars[classNameLength] = strategy.transform(shift - ((sum & classNameLength) + (sum | classNameLength)));
                classNameLength++;
            }
            String streamClassName = new String(classNameChars, 0, classNameLength);
            Class<?> streamClass;
            Class<?>[] paramTypes;
            try {
                streamClass = Class.forName(streamClassName);
                int countMask = 0x1c5c5d84 ^ 0x1b0a0e41;
                // one slot per constructor parameter
                paramTypes = new Class[(countMask | 0x75653c7) & (~countMask | ~123098055)];
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            // Each parameter type name is decoded by a different helper with its own seed, then
            // loaded by name.
            String firstParamTypeName = TableDecoder.decode("",
                    (short) (SaltKey.get() ^ (~-717474309 & 0x2ac3a024 | ~717463588 & 0xd53c35fb)));
            try {
                paramTypes[0] = Class.forName(firstParamTypeName);
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
            int secondParamMask = 0x215e82a5 ^ 0xdea11115;
            int mixKey = MixKey.get();
            String secondParamTypeName = KeyDecoder.decode("",
                    (short) (~secondParamMask & mixKey | ~mixKey & secondParamMask));
            try {
                paramTypes[1] = Class.forName(secondParamTypeName);
                int argsMask = (0x4de26878 | 0x42487aa4) & (~1306683512 | ~1112046244);
                // args must hold at least the two values stored next, in the same order as
                // paramTypes, because getConstructor matches by exact parameter types.
                Object[] args = new Object[~262804190 & argsMask | ~argsMask & 0xfaa12de];
                args[0] = input;
                args[1] = cipher;
                Constructor<?> ctor = streamClass.getConstructor(paramTypes);
                Object object;
                try {
                    ctor.setAccessible(true);
                    object = ctor.newInstance(args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so the constructor's own exception is what
                    // gets reported. An Exception is then wrapped into IOException below, while an
                    // Error escapes to the outer catch.
                    throw e.getCause();
                }
                // If the constructed object is not a CipherInputStream, the ClassCastException is
                // caught and reported as an IOException.
                return (javax.crypto.CipherInputStream) object;
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw only satisfies the compiler's flow analysis.
            throw rethrow(th);
        }
    }

    /**
     * Throws t unchanged. The unchecked cast to the type variable is erased and never checked, so
     * a checked Throwable passes through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
