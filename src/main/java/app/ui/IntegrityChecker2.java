/*
 * Rebuilds class, method and field names at runtime from encoded literals and reaches them by
 * reflection. Each character is decoded with CodeStrategy and a key made by XORing a seed-provider
 * value with constants. The static initializer stores a String[] returned by a reflected method
 * into a reflected static field, and verifyCertificates later reads a String[] from a reflected
 * static field and compares it with hex digests of the certificates it loads. checkIntegrity runs
 * verifyCertificates, lets a reflected boolean method clear a failure, and posts one of two
 * decoded toast texts depending on the outcome. startup does counter bookkeeping and runs expired
 * tasks before calling checkIntegrity.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

public class IntegrityChecker2 {

    public static String[] decodedStrings;

    // Decodes a class and method name at runtime, invokes that method reflectively and
    // stores the returned array into a reflectively resolved static field.
    static {
        try {
            int seed = SeedSource.nextSeed();
            // (a | b) & (~a | ~b) equals a ^ b, and the negative literal is the same constant
            // written as a signed int, so this is nextInt() ^ seed ^ the constant, truncated to 16
            // bits.
            short key = (short) (RandomSource2.nextInt() ^ (seed | 0xa6cab749) & (~seed | ~-1496664247));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy rule = CodeStrategy.forCode(ch);
                int shifted = rule.computeShift(ch);
                // (a & b) + (a | b) equals a + b, so sum starts at 2 * key, and the carry loop
                // below adds key again to give 3 * key. The loop adds by XOR plus shifted carry:
                // for 5 + 3 it goes 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0.
                int sum = (key & key) + (key | key);
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Each code point is transform(shift(ch) - (3 * key + index)); with key 2 at index
                // 1 the subtracted offset is 7.
                codePoints[length] = rule.transform(shifted - ((sum & length) + (sum | length)));
                int increment = 1;
                // Carry-based addition of 1, so length advances by one per character and doubles
                // as the next write index.
                while (increment != 0) {
                    int partial = length ^ increment;
                    increment = (length & increment) << 1;
                    length = partial;
                }
            }
            // Class.forName throws ClassNotFoundException if the decoded name does not resolve,
            // which ends the initializer through the outer catch.
            Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int holderSeed = SeedHolder.getSeedInt();
            int holderMask = ~-113708255 & 0x22006d9c | ~570453404 & 0xf938f321;
            Method declaredMethod = targetClass.getDeclaredMethod(KeyTable.decode("",
                    (short) (SecureRandomSource.nextInt2() ^ (holderSeed | holderMask) & (~holderSeed | ~holderMask))),
                    parameterTypes);
            Object result;
            try {
                // setAccessible permits calling a non-public method, and invoke with a null
                // receiver requires the method to be static and take no arguments.
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps InvocationTargetException so the reflected method's own exception
                // reaches the outer catch instead of the reflection wrapper.
                throw e.getCause();
            }
            // The reflected method must return a String[], otherwise this cast throws
            // ClassCastException.
            String[] strings = (String[]) result;
            String className = NameDecoder.decodeByKey("",
                    (short) (SeedSource.nextSeed() ^ (~494336672 & 0x1d76a811 | ~494315537 & 0x1d76faa0)));
            int fieldMask = (~7023466 & 0x322fffe7 | ~842006503 & 0x6b2b6a) ^ 0x3244ec4c;
            int fieldSeed = SecureRandomSource.nextInt2();
            String fieldName = StringDecoderB.decodeShifted("", (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask));
            try {
                Class<?> holderClass = Class.forName(className);
                Field field;
                if (0 != 0) {
                    field = holderClass.getField(fieldName);
                } else {
                    // getDeclaredField finds a field declared on that exact class at any access
                    // level, but not an inherited one, and setAccessible below lets a private
                    // field be written.
                    field = holderClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // A null receiver works only for a static field, and the field is set to the same
                // array reference.
                field.set(null, strings);
            } catch (Throwable e) {}
        } catch (Throwable t) {
            // Every other failure escapes the static initializer, where the JVM reports a
            // non-Error throwable as ExceptionInInitializerError.
            throw sneakyThrow2(t);
        }
    }

    public static String[] loadStrings() {
        // The masked part reduces to the XOR of the two constants, so the length is nextInt3()
        // XORed with that value, and a negative result throws NegativeArraySizeException.
        String[] strings = new String[RandomSource3.nextInt3() ^ (0x340d32f1 | 0x25cc9a61) & (~873280241 | ~634165857)];
        int firstMask = 0x6e5e2375 ^ 0x7270513d ^ 0xe3d19449;
        int firstSeed = RandomSource2.nextInt();
        // firstKey is firstSeed XOR firstMask, truncated to a short.
        short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
        int[] firstCodePoints = new int[""
                .length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.nextChar();
            CodeStrategy rule = CodeStrategy.forCode(ch);
            int shifted = rule.computeShift(ch);
            int sum = firstKey;
            int addend = firstKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // After the carry loop sum is 2 * firstKey, so each code point is transform(shift(ch)
            // - (2 * firstKey + index)); with firstKey 4 at index 3 that subtracts 11.
            firstCodePoints[firstLength] = rule.transform(shifted - (sum + firstLength));
            firstLength++;
        }
        strings[0] = new String(firstCodePoints, 0, firstLength);
        int secondMask = 0x55ffda28 ^ 0x55fff7e6;
        int secondSeed = MaskProvider.nextMask();
        short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
        int[] secondCodePoints = new int[""
                .length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CodeStrategy rule = CodeStrategy.forCode(ch);
            int shifted = rule.computeShift(ch);
            // Unlike the first string, the offset 2 * secondKey + index is added to the shifted
            // value; with secondKey 1 at index 2 that adds 4.
            int sum = secondKey + secondKey;
            int addend = secondLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            secondCodePoints[secondLength] = rule.transform((sum & shifted) + (sum | shifted));
            // (n & 1) + (n | 1) is n + 1.
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        strings[1] = new String(secondCodePoints, 0, secondLength);
        int thirdMask = ~563082625 & 0x64302068 | ~1680875624 & 0x218ff581;
        int fourthBase = ~1881708711 & 0x436d0604 | ~1131218436 & 0x702898a7;
        int fourthMask = (fourthBase | 0x3345aa6b) & (~fourthBase | ~860203627);
        short thirdKey = (short) (SecureRandomSource.nextInt2() ^ (thirdMask | 0x45bf897f) & (~thirdMask | ~1170180479));
        int fourthSeed = SecureRandomSource.nextInt2();
        // The third slot's index comes from a constant expression, and any slot not written here
        // stays null.
        strings[~1048289146 & 0x3e7b9f78 | ~1048289144 & 0x3e7b9f7a] = PairDecoder.decodePair("",
                thirdKey, (short) (~fourthMask & fourthSeed | ~fourthSeed & fourthMask));
        return strings;
    }

    public static void checkIntegrity() {
        try {
            // When DebugGuard reports its condition, the method returns before any certificate
            // check or toast.
            if (DebugGuard.isUntrustedEnvironment()) {
                return;
            }
            // tampered is 0 for pass and 1 for fail, and an Exception thrown by verifyCertificates
            // is swallowed, which leaves it at 0.
            int tampered = 0;
            FieldInjector cert = new FieldInjector();
            try {
                if (!verifyCertificates(cert)) {
                    tampered = 1;
                } else {
                    tampered = 0;
                }
            } catch (Exception e) {}
            if (tampered != 0) {
                // A reflectively resolved check may still clear the failure.
                int keyMask = (0x319091b2 | 0xce6f5d37) & (~831558066 | ~-831562441);
                int stepMask = 0x5e65051a ^ 0xa19af2ee;
                int keySeed = RandomSource2.nextInt();
                short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
                int stepSeed = RandomSource2.nextInt();
                short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy rule = CodeStrategy.forCode(ch);
                    int shifted = rule.computeShift(ch);
                    // tableKey cycles through KeyTable.shifts by index modulo the table length, so
                    // the table must be non-empty.
                    short tableKey = KeyTable.shifts[length % KeyTable.shifts.length];
                    // offset is 2 * key + index * step and is XORed with tableKey; with key 1,
                    // step 3, index 2 and tableKey 5, offset is 8 and 8 ^ 5 gives 13, which the
                    // loop then adds to the shifted value.
                    int offset = (key & key) + (key | key) + length * step;
                    int sum = ~offset & tableKey | ~tableKey & offset;
                    // This loop consumes shifted as the addend, leaving sum equal to shifted plus
                    // the XORed offset.
                    while (shifted != 0) {
                        int partial = sum ^ shifted;
                        shifted = (sum & shifted) << 1;
                        sum = partial;
                    }
                    codePoints[length] = rule.transform(sum);
                    length++;
                }
                Class<?> checkClass = Class.forName(new String(codePoints, 0, length));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int nameMask = 0x431bdb92 ^ 0xbce40b43;
                int offsetBase = 0x1b0e5812 ^ 0x770f03d4;
                int nameSeed = SaltProvider.nextSalt();
                short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
                short nameOffset = (short) (SaltProvider.nextSalt() ^ (offsetBase | 0x93fecc48) & (~offsetBase | ~-1812018104));
                int[] nameCodePoints = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    CodeStrategy rule = CodeStrategy.forCode(ch);
                    // Method-name characters use transform(shift(ch) - (nameKey + index) -
                    // nameOffset).
                    nameCodePoints[nameLength] = rule.transform(rule.computeShift(ch) - ((nameKey & nameLength) + (nameKey | nameLength)) - nameOffset);
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                Method declaredMethod = checkClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The reflected method must return a Boolean: true clears the failure, false
                // leaves it set, and a null result throws when unboxed.
                if ((Boolean) result) {
                    tampered = 0;
                }
            }
            if (tampered != 0) {
                int keyMask = (0x2629fe78 | 0x2629d2c7) & (~640286328 | ~640275143);
                int stepBase = (0x38895386 | 0x6b0b7198) & (~948523910 | ~1795912088);
                int stepMask = (stepBase | 0x53822a6b) & (~stepBase | ~1401039467);
                int keySeed = SeedSource.nextSeed();
                short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
                int stepSeed = SeedSource.nextSeed();
                short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy rule = CodeStrategy.forCode(ch);
                    // Failure text: each code point is transform(shift(ch) - (key + index) +
                    // step), with step added by the carry loop.
                    int value = rule.computeShift(ch) - ((key & length) + (key | length));
                    int addend = step;
                    while (addend != 0) {
                        int partial = value ^ addend;
                        addend = (value & addend) << 1;
                        value = partial;
                    }
                    codePoints[length] = rule.transform(value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = length ^ increment;
                        increment = (length & increment) << 1;
                        length = partial;
                    }
                }
                String decodedText = new String(codePoints, 0, length);
                int labelMask = (0x7f127ce1 | 0x80ed9c19) & (~2131918049 | ~-2131911655);
                int labelSeed = RandomSource2.nextInt();
                // Both outcomes post a toast through StringDecoderB.postToast, pairing the decoded
                // text with a label from ArchiveScanner.
                StringDecoderB.postToast(decodedText, ArchiveScanner.decodeSingle("", (short) (~labelMask & labelSeed | ~labelSeed & labelMask)));
            } else {
                int keyBase = (0x661a85e0 | 0x7902f345) & (~1713014240 | ~2030236485);
                int keyMask = (keyBase | 0x1f187374) & (~keyBase | ~521696116);
                int stepMask = (0x18fd2593 | 0x18fd5f94) & (~419243411 | ~419258260);
                int keySeed = KeyProvider.nextKey();
                short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
                int stepSeed = KeyProvider.nextKey();
                short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy rule = CodeStrategy.forCode(ch);
                    int shifted = rule.computeShift(ch);
                    int offset = key;
                    int addend = length;
                    while (addend != 0) {
                        int partial = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = partial;
                    }
                    // Success text: each code point is transform(key + index + shift(ch) + step),
                    // so every offset here is added.
                    int value = offset + shifted;
                    int stepAddend = step;
                    while (stepAddend != 0) {
                        int partial = value ^ stepAddend;
                        stepAddend = (value & stepAddend) << 1;
                        value = partial;
                    }
                    codePoints[length] = rule.transform(value);
                    length++;
                }
                String decodedText = new String(codePoints, 0, length);
                int labelBase = ~779982486 & 0x3d20f5b2 | ~1025570226 & 0x2e7d9696;
                int labelMask = ~-324884065 & labelBase | ~labelBase & 0xeca2a99f;
                short labelKey = (short) (RandomSource2.nextInt() ^ (~-910567904 & 0x3646092b | ~910559531 & 0xc9b9d620));
                int labelSeed = RandomSource2.nextInt();
                StringDecoderB.postToast(decodedText, ArchiveScanner.decodeDouble("", labelKey, (short) ((labelSeed | labelMask) & (~labelSeed | ~labelMask))));
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection reach the caller undeclared through sneakyThrow2.
            throw sneakyThrow2(t);
        }
    }

    private static String digestHex(byte[] encoded) throws NoSuchAlgorithmException {
        // Hashes the certificate's DER encoding with ZipUtil.sha256 and renders it with
        // BinaryUtils.toHexString, and the result must match an accepted string character for
        // character.
        byte[] digest = ZipUtil.sha256(encoded);
        return BinaryUtils.toHexString(digest);
    }

    // Returns true when the digest of one of the loaded certificates is in the accepted list.
    public static boolean verifyCertificates(FieldInjector cert) throws NoSuchAlgorithmException {
        try {
            int classMask = 0x40aeb1ff ^ 0x50607c05 ^ 0xef317caf;
            int classSeed = SaltProvider.nextSalt();
            short classKey = (short) ((classSeed | classMask) & (~classSeed | ~classMask));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy rule = CodeStrategy.forCode(ch);
                int shifted = rule.computeShift(ch);
                int sum = classKey;
                int addend = classKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Class-name characters use transform(shift(ch) - (2 * classKey + index)).
                codePoints[length] = rule.transform(shifted - ((sum & length) + (sum | length)));
                length = (length & 1) + (length | 1);
            }
            Class<?> contextSource = Class.forName(new String(codePoints, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = KeyProvider.nextKey();
            // The reflected no-argument static method must return a Context, which is cast below.
            Method declaredMethod = contextSource.getDeclaredMethod(NameDecoder.decodeByIndex("",
                    (short) (SecureRandomSource.nextInt2() ^ (methodSeed | 0xbd6d3153) & (~methodSeed | ~-1116917421))), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) result;
            int firstMask = ~-1527446587 & 0x5b0af393 | ~1527444371 & 0xa4f503c5;
            int secondMask = ~-1704895123 & 0x659ebc1e | ~1704901662 & 0x9a615d6d;
            int firstSeed = SeedHolder.getSeedInt();
            int secondSeed = SeedHolder.getSeedInt();
            Class<?> contextClass = Class.forName(PairDecoder.decodePair("",
                    (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask))));
            Class[] contextParameterTypes = new Class[0];
            Object[] contextArguments = new Object[0];
            int getterMask = 0x25a72dac ^ 0x25a71afa;
            int getterOffsetMask = 0x51c4630a ^ 0x3b4f1ead ^ 0x6a8b0dfc;
            int getterSeed = KeyProvider.nextKey();
            int getterOffsetSeed = KeyProvider.nextKey();
            // getMethod finds only public methods, inherited ones included. The getter is invoked
            // on the Context and must return a String, which BinaryUtils.loadCertificates turns
            // into certificates.
            Method method = contextClass.getMethod(StringDecoderB.decodeWithShifts("",
                    (short) (~getterMask & getterSeed | ~getterSeed & getterMask), (short) ((getterOffsetSeed | getterOffsetMask) & (~getterOffsetSeed | ~getterOffsetMask))), contextParameterTypes);
            Object source;
            try {
                method.setAccessible(true);
                source = method.invoke(context, contextArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Iterator iterator = BinaryUtils.loadCertificates((String) source).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // index is reset to 0 for each certificate, so the accepted list is scanned from
                // the start every time.
                int index = 0;
                if (!hasNext) {
                    // Returns false once every certificate has been tried without a match,
                    // including when none were loaded.
                    return false;
                }
                X509Certificate certificate = (X509Certificate) iterator.next();
                String digest;
                try {
                    digest = digestHex(certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    // A certificate whose encoding fails is skipped and never reaches injectValue.
                    continue;
                }
                // Each computed digest goes to the FieldInjector before the comparison, so it sees
                // every digest up to and including the matching one.
                cert.injectValue(digest);
                int holderKeyMask = (0xc37cb00 | 0xf3c81780) & (~204983040 | ~-204990592);
                int holderOffsetBase = 0x630de1b5 ^ 0x12ebedec;
                int holderOffsetMask = (holderOffsetBase | 0x8e19d59b) & (~holderOffsetBase | ~-1910909541);
                int holderKeySeed = RandomSource2.nextInt();
                short holderKey = (short) ((holderKeySeed | holderKeyMask) & (~holderKeySeed | ~holderKeyMask));
                int holderOffsetSeed = RandomSource2.nextInt();
                short holderOffset = (short) (~holderOffsetMask & holderOffsetSeed | ~holderOffsetSeed & holderOffsetMask);
                int[] holderCodePoints = new int["".length()];
                StringCursor holderCursor = new StringCursor("");
                int holderLength = 0;
                while (holderCursor.hasNext()) {
                    int ch = holderCursor.nextChar();
                    CodeStrategy rule = CodeStrategy.forCode(ch);
                    // Holder class-name characters use transform(shift(ch) - (holderKey + index) -
                    // holderOffset).
                    holderCodePoints[holderLength] = rule.transform(rule.computeShift(ch) - ((holderKey & holderLength) + (holderKey | holderLength)) - holderOffset);
                    holderLength = (holderLength & 1) + (holderLength | 1);
                }
                String holderClassName = new String(holderCodePoints, 0, holderLength);
                int fieldBase = ~1761490850 & 0x54dc2858 | ~1423714392 & 0x68fe37a2;
                int fieldKeyMask = ~-1008884402 & fieldBase | ~fieldBase & 0xc3dda54e;
                int fieldOffsetBase = 0x27be9a8c ^ 0x5bff86a;
                int fieldOffsetMask = (fieldOffsetBase | 0xddfef98b) & (~fieldOffsetBase | ~-570492533);
                int fieldKeySeed = SaltProvider.nextSalt();
                int fieldOffsetSeed = SaltProvider.nextSalt();
                String holderFieldName = ArchiveScanner.decodeMixed("", (short) ((fieldKeySeed | fieldKeyMask) & (~fieldKeySeed | ~fieldKeyMask)), (short) (~fieldOffsetMask & fieldOffsetSeed | ~fieldOffsetSeed & fieldOffsetMask));
                // The accepted list is re-read by reflection for every certificate. If the lookup
                // fails it stays null, reading its length then throws, and the outer catch
                // rethrows that.
                Object accepted = null;
                try {
                    Class<?> holderClass = Class.forName(holderClassName);
                    Field field;
                    if (0 != 0) {
                        field = holderClass.getField(holderFieldName);
                    } else {
                        field = holderClass.getDeclaredField(holderFieldName);
                    }
                    field.setAccessible(true);
                    accepted = field.get(null);
                } catch (Throwable e) {}
                String[] digests = (String[]) accepted;
                int digestCount = digests.length;
                for (; index < digestCount; index = (index & 1) + (index | 1)) {
                    // The comparison is exact and case-sensitive, and the first equal entry ends
                    // the method with true.
                    if (digests[index].equals(digest)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow2(t);
        }
    }

    public static void startup() throws Exception {
        // Integer.reverseBytes swaps byte order, so 0x00000080 becomes 0x80000000; the reversed
        // value is negative exactly when the low byte of sharedCount has its top bit set.
        int reversedCount = Integer.reverseBytes(SharedValues.sharedCount);
        if (reversedCount < 0 && ValueChecks.isPresent(CheckTargets.value)) {
            int hashCode = SharedState3.sharedValue.hashCode();
            // The masked expression is reversedCount XOR hashCode, which is zero only when the two
            // are equal.
            if ((~reversedCount & hashCode | ~hashCode & reversedCount) == 0) {
                int count = SharedValues.sharedCount;
                String currency = AmountHolder.currency;
                int searchBase = ~393411939 & 0x2a74a6a | ~44517994 & 0x1772fd63;
                int searchMask = (searchBase | 0xea2a3916) & (~searchBase | ~-366331626);
                int searchSeed = RandomSource2.nextInt();
                // lastIndexOf returns -1 when the decoded text is absent, and in that case the
                // recorded value is count - 1.
                int lastIndexOf = currency.lastIndexOf(StringDecoderB.decryptWithKey("", (short) (~searchMask & searchSeed | ~searchSeed & searchMask)));
                // (a & b) + (a | b) is a + b, so the recorded value is count plus the found index.
                IndexRecorder.record((count & lastIndexOf) + (count | lastIndexOf));
            }
        }
        // Expired tasks run on every call, before the counter reset and the integrity check.
        TaskLeaseRegistry.runExpiredTasks();
        String label = AmountDefaults.defaultLabel;
        int suffixSeed = RandomSource3.nextInt3();
        int suffixMask = ~-297905488 & suffixSeed | ~suffixSeed & 0xee3e52b0;
        int suffixKeySeed = RandomSource3.nextInt3();
        // A String length is never negative, so the reset depends only on isNullOrEmpty, although
        // decodeSuffix still runs to build the concatenation.
        if ((label + TextDecoder.decodeSuffix("", (short) ((suffixKeySeed | suffixMask) & (~suffixKeySeed | ~suffixMask)),
                (short) (RandomSource3.nextInt3() ^ ((0x91cc069 | 0x3fcc2b0d) & (~152879209 | ~1070344973) ^ 0xc92f2a04)))).length() >= 0
                && ArchiveScanner.isNullOrEmpty(ScanState.pending)) {
            SharedCounters.counter = 0;
        }
        // The integrity check runs last, after the bookkeeping above.
        checkIntegrity();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow2(Throwable t) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T) t;
    }
}
