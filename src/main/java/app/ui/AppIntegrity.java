/*
 * Runs tamper and environment checks for the app: checks look at install flags, manifest metadata,
 * a list of probe class names, the package name, the install path, a signature capture and version
 * codes from a line source, and each one that finds something reports a severity, a reason and
 * sometimes details to the shared JsonRegistry. Class, method and field names are rebuilt at run
 * time by per-character loops, and nearly every call or field access goes through reflection. The
 * static initializer fills three static fields found by reflection: a token string, a code array
 * and a three-name array. checkIntegrity creates one registry, passes it to five reflective check
 * calls, ORs their results and logs one of two messages.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Environment and tamper checks that report their findings to a {@link JsonRegistry}.
 */
public class AppIntegrity {
    /**
     * A null constant, so code that reads it has to handle null rather than an empty array.
     */
    public static final String[] NO_NAMES = null;
    public static String tokenCache;
    public static String[] cachedNames;
    public static int[] cachedCodes;

    static {
        // Every step of the initializer shares one try, so a failed class or method lookup or a
        // failed invocation ends in the catch at the bottom and class initialization fails; only
        // the three field writes have their own swallowing catches.
        try {
            // XORs a seed with a fixed mask; the decimal and hex forms are the same int
            // (0xbd6d5cd9 is -1116906279), so the expression is just seed ^ 0xbd6d5cd9.
            int seed = SeedGenerator.getSeedInt();
            int mixed = ~-1116906279 & seed | ~seed & 0xbd6d5cd9;
            int salt = RandomSource.nextInt();
            // The key is the XOR of the masked seed and a second random value, cut to a signed
            // 16-bit short; for example (short) 0x1ffff is -1, so only the low 16 bits matter.
            short key = (short) (~mixed & salt | ~salt & mixed);
            // The output buffer has one slot per char of the encoded literal; the loop below
            // writes exactly one code point per char it reads, and index ends as the count passed
            // to new String.
            int[] data = new int["".length()];
            StringCursor sc = new StringCursor("");
            int index = 0;
            // Per-character decode: CodeStrategy.forCode picks a strategy for the char,
            // computeShift turns the char into a number, that number is combined with a
            // position-dependent key, and transform gives the code point to store.
            while (sc.hasNext()) {
                int ch = sc.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                // carry loop: adds index to keyPart
                int keyPart = key;
                // Worked example of the bitwise add: keyPart 5, carry 3 gives next 6 and carry 2,
                // then next 4 and carry 4, then next 0 and carry 8, then next 8 and carry 0,
                // leaving 8 = 5 + 3.
                int carry = index;
                while (carry != 0) {
                    int next = keyPart ^ carry;
                    carry = (keyPart & carry) << 1;
                    keyPart = next;
                }
                // (a & b) + (a | b) equals a + b, for example 6 and 3 give 2 + 7 = 9, so the value
                // passed to transform is key + index + shift.
                data[index] = strategy.transform((keyPart & offset) + (keyPart | offset));
                // (i & 1) + (i | 1) is i + 1: i = 2 gives 0 + 3 = 3, and i = 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            // Builds the name from code points; a value outside the valid code point range makes
            // this constructor throw IllegalArgumentException, which ends class initialization
            // through the outer catch.
            String className = new String(data, 0, index);
            // The one-argument Class.forName also initializes the named class, so its static
            // initializer runs before the method lookup below.
            Class<?> clazz = Class.forName(className);
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int secureSeed = SecureRandomSource.nextInt2();
            // Another XOR with a constant written twice in different notation (0xee3e7cc0 is
            // -297894720), giving secureSeed ^ 0xee3e7cc0.
            int methodMask = ~-297894720 & secureSeed | ~secureSeed & 0xee3e7cc0;
            int seededValue = SeededRandom.nextInt();
            int stepBase = ~1448687910 & 0x729e7356 | ~1922986838 & 0x56593926;
            // (a | b) & (~a | ~b) is a ^ b: for 12 and 10, 14 & ~8 = 6 = 12 ^ 10.
            int stepMask = (seededValue | stepBase) & (~seededValue | ~stepBase);
            int keySeed = RandomSource2.nextInt();
            // Two keys drive this loop: methodKey is XORed into each char, and valueKey scales the
            // position before that XOR.
            short methodKey = (short) (~methodMask & keySeed | ~keySeed & methodMask);
            int valueSeed = RandomSource2.nextInt();
            short valueKey = (short) ((valueSeed | stepMask) & (~valueSeed | ~stepMask));
            int[] methodData = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int pos = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int step = pos * valueKey;
                // Each char is shift - (methodKey ^ pos * valueKey); at pos 0 the step is 0, so
                // the first char is just shift - methodKey.
                methodData[pos] = strategy.transform(offset - (~methodKey & step | ~step & methodKey));
                pos = (pos & 1) + (pos | 1);
            }
            String methodName = new String(methodData, 0, pos);
            // Finds a declared no-argument method on the resolved class; getDeclaredMethod also
            // sees private methods but not inherited ones.
            Method method = clazz.getDeclaredMethod(methodName, paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked with a null receiver, so the target has to be static; setAccessible on
                // the line above allows private targets.
                result = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the invoked method's own exception, not
                // InvocationTargetException, reaches the outer catch.
                throw ex.getCause();
            }
            // The invoked method's result has to be a String, otherwise a ClassCastException ends
            // initialization.
            String obtained = (String) result;
            int combined = (0x6c304280 | 0x3f8511c2) & (~1815102080 | ~1065685442);
            int classMask = (combined | 0xac4af1c7) & (~combined | ~-1404374585);
            int classSeed = RandomSource2.nextInt();
            // The class and field names here come from helper decoders that take the encoded text
            // and one or two 16-bit keys built from a random value XORed with a constant.
            String targetClassName = StringDecoder2.decodeWithOffset("", (short) ((classSeed | classMask) & (~classSeed | ~classMask)),
                    (short) (RandomSource2.nextInt() ^ (0x10b426a2 ^ 0x21abd99a ^ 0xcee0699f)));
            int fieldBase = ~571260022 & 0x7d2fc9d2 | ~2100283858 & 0x220cbc76;
            int fieldMask = (fieldBase | 0xa0dca325) & (~fieldBase | ~-1596153051);
            int fieldSeed = SeedProvider3.getSeedInt();
            String fieldName = StringDecoderA.decodeMethodName("", (short) ((fieldSeed | fieldMask) & (~fieldSeed | ~fieldMask)));
            // static field writes by reflection; any failure is ignored
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field field;
                // The constant condition always selects getDeclaredField, so the field has to be
                // declared on that exact class, though it may be private.
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                } else {
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // Writes the obtained string into a static field, which is why null is the
                // receiver; any failure in this block, including a wrong field type, is swallowed
                // and the token stays unset.
                field.set(null, obtained);
            } catch (Throwable ignored) {}
            int codesMask = 0x40e749a2 ^ 0x40e70681;
            Class<?> codesClass = Class.forName(StringDecoderV.decodeString("", (short) (SeedProviderD.getSeedInt() ^ codesMask)));
            Class[] codesTypes = new Class[0];
            Object[] codesArgs = new Object[0];
            short codesKey = (short) (SeedGenerator.getSeedInt() ^ (0x2173e5e1 ^ 0x2173907d));
            int[] codesMethodChars = new int["".length()];
            StringCursor codesMethodCursor = new StringCursor("");
            int codesMethodLength = 0;
            while (codesMethodCursor.hasNext()) {
                int ch = codesMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                // (k & k) + (k | k) is k + k, so sum starts at 3 * codesKey, and the carry loop
                // then adds the position; with codesKey 2 at position 1 the subtrahend is 7.
                int sum = (codesKey & codesKey) + (codesKey | codesKey) + codesKey;
                int carry = codesMethodLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codesMethodChars[codesMethodLength] = strategy.transform(offset - sum);
                codesMethodLength = (codesMethodLength & 1) + (codesMethodLength | 1);
            }
            // The rebuilt name picks a declared no-argument method on the codes class, which is
            // invoked statically just below.
            Method codesMethod = codesClass.getDeclaredMethod(new String(codesMethodChars, 0, codesMethodLength), codesTypes);
            Object codesResult;
            try {
                codesMethod.setAccessible(true);
                codesResult = codesMethod.invoke(null, codesArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // The second invoked method has to return an int array; that array is stored into a
            // static field by the block below.
            int[] codes = (int[]) codesResult;
            int holderMask = 0x1538bafa ^ 0x1538e4f9;
            int holderSeed = SeedSource.getSeedInt();
            short holderKey = (short) (~holderMask & holderSeed | ~holderSeed & holderMask);
            int[] holderChars = new int["".length()];
            StringCursor holderCursor = new StringCursor("");
            int holderLength = 0;
            while (holderCursor.hasNext()) {
                int ch = holderCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                // Here the subtrahend is holderKey plus the position, added by the carry loop;
                // with key 10 the char at position 3 is shift - 13.
                int sum = holderKey;
                int carry = holderLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                holderChars[holderLength] = strategy.transform(offset - sum);
                holderLength = (holderLength & 1) + (holderLength | 1);
            }
            String holderClassName = new String(holderChars, 0, holderLength);
            int codesFieldMask = (0x6587ce98 | 0x5e86a455) & (~1703399064 | ~1585882197) ^ 0xc4fea4fc;
            int codesFieldSeed = RandomSource2.nextInt();
            // The codes field name comes from a helper decoder keyed by a random value XORed with
            // a constant mask.
            String codesFieldName = StringDecoderA.decodeText("", (short) ((codesFieldSeed | codesFieldMask) & (~codesFieldSeed | ~codesFieldMask)));
            try {
                Class<?> holderClass = Class.forName(holderClassName);
                Field field;
                if (0 != 0) {
                    field = holderClass.getField(codesFieldName);
                } else {
                    field = holderClass.getDeclaredField(codesFieldName);
                }
                field.setAccessible(true);
                // Stores the int array returned above; as with the token, a missing field or a
                // type mismatch is ignored.
                field.set(null, codes);
            } catch (Throwable ignored) {}
            int secondNameMask = ~-61445848 & 0x3a9aab9 | ~61450937 & 0xfc566928;
            int secondNameSeed = SecureRandomSource.nextInt2();
            short secondNameKey = (short) (~secondNameMask & secondNameSeed | ~secondNameSeed & secondNameMask);
            int[] secondNameChars = new int[""
                    .length()];
            StringCursor secondNameCursor = new StringCursor("");
            int secondNameLength = 0;
            while (secondNameCursor.hasNext()) {
                int ch = secondNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                // Position-dependent table key: the index wraps with %, so with a four-entry table
                // position 5 uses KEYS[1].
                short tableKey = KeyTable.KEYS[secondNameLength % KeyTable.KEYS.length];
                // Starts from 2 * secondNameKey; the carry loop adds the position, the sum is
                // XORed with the table key and the next loop adds the shift.
                int sum = (secondNameKey & secondNameKey) + (secondNameKey | secondNameKey);
                int carry = secondNameLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int mixedKey = ~sum & tableKey | ~tableKey & sum;
                // A bitwise add of the shift to mixedKey, so the char is ((2 * key + pos) ^
                // tableKey) + shift.
                while (offset != 0) {
                    int next = mixedKey ^ offset;
                    offset = (mixedKey & offset) << 1;
                    mixedKey = next;
                }
                secondNameChars[secondNameLength] = strategy.transform(mixedKey);
                secondNameLength++;
            }
            String secondName = new String(secondNameChars, 0, secondNameLength);
            int thirdNameMask = 0xb56184c ^ 0xf4a9ff90;
            int thirdNameSeed = SeededRandom.nextInt();
            // The third name comes straight from a table-keyed helper decoder instead of an inline
            // loop.
            String thirdName = KeyTable.decodeIndexed("",
                    (short) ((thirdNameSeed | thirdNameMask) & (~thirdNameSeed | ~thirdNameMask)));
            // The mask is rebuilt from constants and XORed once more with a third constant before
            // it meets the seed.
            short firstNameKey = (short) (SeedProvider3.getSeedInt() ^ ((~436870652 & 0x50ade397 | ~1353573271 & 0x1a0a1dfc) ^ 0xb5586d06));
            int[] firstNameChars = new int[""
                    .length()];
            StringCursor firstNameCursor = new StringCursor("");
            int firstNameLength = 0;
            while (firstNameCursor.hasNext()) {
                int ch = firstNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                // The subtrahend pattern is replaced by addition here: the char is 2 *
                // firstNameKey + position + shift.
                int sum = (firstNameKey & firstNameKey) + (firstNameKey | firstNameKey) + firstNameLength;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                firstNameChars[firstNameLength] = strategy.transform(sum);
                int bit = 1;
                // Bitwise increment: for length 3 it gives next 2 and bit 2, then next 0 and bit
                // 4, then next 4 and bit 0, leaving 4.
                while (bit != 0) {
                    int next = firstNameLength ^ bit;
                    bit = (firstNameLength & bit) << 1;
                    firstNameLength = next;
                }
            }
            // Order is fixed as first, second, third, and any consumer of the stored array depends
            // on that order.
            String[] names = {new String(firstNameChars, 0, firstNameLength), secondName, thirdName};
            int namesHolderBase = (~694157576 & 0x2db59873 | ~766875763 & 0x29600108) ^ 0x4d5ff1a;
            int namesHolderStep = (0x1413d1be | 0x1413bc4a) & (~336843198 | ~336837706);
            int namesHolderSeed = SeedSource.getSeedInt();
            short namesHolderKey = (short) (~namesHolderBase & namesHolderSeed | ~namesHolderSeed & namesHolderBase);
            int namesHolderStepSeed = SeedSource.getSeedInt();
            short namesHolderStepKey = (short) (~namesHolderStep & namesHolderStepSeed | ~namesHolderStepSeed & namesHolderStep);
            int[] namesHolderChars = new int["".length()];
            StringCursor namesHolderCursor = new StringCursor("");
            int namesHolderLength = 0;
            while (namesHolderCursor.hasNext()) {
                int ch = namesHolderCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Because ^ binds more loosely than * and +, the subtracted value is KEYS[i] ^ (i
                // * stepKey + key), not (KEYS[i] ^ i) * stepKey + key.
                namesHolderChars[namesHolderLength] = strategy.transform(strategy.computeShift(ch) - (KeyTable.KEYS[namesHolderLength % KeyTable.KEYS.length] ^ namesHolderLength * namesHolderStepKey + namesHolderKey));
                int bit = 1;
                while (bit != 0) {
                    int next = namesHolderLength ^ bit;
                    bit = (namesHolderLength & bit) << 1;
                    namesHolderLength = next;
                }
            }
            String namesHolderClassName = new String(namesHolderChars, 0, namesHolderLength);
            int namesFieldBase = 0x7b2076a0 ^ 0x7b2073e7;
            int namesFieldCombined = (0x20f910b1 | 0x447a75e0) & (~553193649 | ~1148876256);
            int namesFieldStep = ~1686332299 & namesFieldCombined | ~namesFieldCombined & 0x6483638b;
            int namesFieldSeed = RandomSource.nextInt();
            short namesFieldKey = (short) (~namesFieldBase & namesFieldSeed | ~namesFieldSeed & namesFieldBase);
            int namesFieldStepSeed = RandomSource.nextInt();
            short namesFieldStepKey = (short) (~namesFieldStep & namesFieldStepSeed | ~namesFieldStepSeed & namesFieldStep);
            int[] namesFieldChars = new int["".length()];
            StringCursor namesFieldCursor = new StringCursor("");
            int namesFieldLength = 0;
            while (namesFieldCursor.hasNext()) {
                int ch = namesFieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                short tableKey = KeyTable.KEYS[namesFieldLength % KeyTable.KEYS.length];
                // The carry loop here adds namesFieldKey to itself, giving 2 * key, before the
                // position-scaled step is added below.
                int sum = namesFieldKey;
                int carry = namesFieldKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Adds position * step, so for key 5, step 3 and position 2 the sum is 10 + 6 = 16
                // before the table-key XOR.
                int extra = namesFieldLength * namesFieldStepKey;
                while (extra != 0) {
                    int next = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = next;
                }
                // The char is (sum ^ tableKey) + shift; the position then grows by one through the
                // (i & 1) + (i | 1) form.
                namesFieldChars[namesFieldLength] = strategy.transform((~sum & tableKey | ~tableKey & sum) + offset);
                namesFieldLength = (namesFieldLength & 1) + (namesFieldLength | 1);
            }
            String namesFieldName = new String(namesFieldChars, 0, namesFieldLength);
            try {
                Class<?> namesHolderClass = Class.forName(namesHolderClassName);
                Field field;
                if (0 != 0) {
                    field = namesHolderClass.getField(namesFieldName);
                } else {
                    field = namesHolderClass.getDeclaredField(namesFieldName);
                }
                field.setAccessible(true);
                // Writes the three-name array into a static field; like the other writes, failures
                // here are swallowed.
                field.set(null, names);
            } catch (Throwable ignored) {}
        } catch (Throwable error) {
            // sneakyThrow rethrows the original throwable unchanged; because it leaves a static
            // initializer, the JVM passes an Error through as is and wraps any other exception in
            // ExceptionInInitializerError.
            throw sneakyThrow(error);
        }
    }

    /**
     * Reads an int field from the app's ApplicationInfo and tests two bits. If the first bit is
     * clear, or the second bit is set, it loads a severity and a reason from static fields,
     * reports them to jr and returns true; otherwise it returns false. The first matching test
     * wins, so at most one report is made.
     */
    public static boolean checkInstallFlags(JsonRegistry jr) {
        // The field read below uses this object as receiver; if it is null, the read fails inside
        // the swallowing catch.
        ApplicationInfo info = PackageInfoReader.getApplicationInfo();
        int providerSeed = SeedProvider3.getSeedInt();
        int ownerMask = (providerSeed | 0x83d04c65) & (~providerSeed | ~-2083500955);
        short ownerKey = (short) (RandomSource2.nextInt() ^ (~-480403952 & 0x1ca20dd2 | ~480382418 & 0xe35d9e10));
        int ownerSeed = RandomSource2.nextInt();
        // The owner class name comes from a two-key helper decoder; the second key is seed ^ mask,
        // written in the (a | b) & (~a | ~b) form.
        String ownerClassName = PairDecoder.decode("",
                ownerKey, (short) ((ownerSeed | ownerMask) & (~ownerSeed | ~ownerMask)));
        int flagSeed = RandomSource2.nextInt();
        // The constant is written twice in different notation (0xa1705434 is -1586473932), so the
        // mask is flagSeed ^ 0xa1705434.
        int flagMask = ~-1586473932 & flagSeed | ~flagSeed & 0xa1705434;
        int flagStep = (0x2393459 | 0x523912cc) & (~37303385 | ~1379472076) ^ 0xafffa35a;
        int flagKeySeed = RandomSource2.nextInt();
        short flagKey = (short) ((flagKeySeed | flagMask) & (~flagKeySeed | ~flagMask));
        int flagStepSeed = RandomSource2.nextInt();
        short flagStepKey = (short) ((flagStepSeed | flagStep) & (~flagStepSeed | ~flagStep));
        int[] flagChars = new int["".length()];
        StringCursor flagCursor = new StringCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            short tableKey = KeyTable.KEYS[flagLength % KeyTable.KEYS.length];
            int doubled = flagKey + flagKey;
            int step = flagLength * flagStepKey;
            // doubled is 2 * flagKey, and this line adds position * flagStepKey through the a & b
            // plus a | b identity.
            int sum = (doubled & step) + (doubled | step);
            int mixedKey = ~sum & tableKey | ~tableKey & sum;
            // The char is ((2 * key + pos * step) ^ tableKey) + shift.
            flagChars[flagLength] = strategy.transform((mixedKey & offset) + (mixedKey | offset));
            flagLength = (flagLength & 1) + (flagLength | 1);
        }
        String flagFieldName = new String(flagChars, 0, flagLength);
        Object flagValue = null;
        // instance field read by reflection; any failure leaves the value null
        try {
            Class<?> ownerClass = Class.forName(ownerClassName);
            Field field;
            // The constant condition always selects getField, which only finds public fields but
            // also searches superclasses.
            if (1 != 0) {
                field = ownerClass.getField(flagFieldName);
            } else {
                field = ownerClass.getDeclaredField(flagFieldName);
            }
            field.setAccessible(true);
            // An instance read with info as receiver; a lookup or access failure leaves flagValue
            // null.
            flagValue = field.get(info);
        } catch (Throwable ignored) {}
        // Unboxing a null flagValue throws NullPointerException here, since this method has no
        // catch around it.
        int intValue = (Integer) flagValue;
        // requiredBit is 0x00800000: the two constants differ only in the 0x80 part of their
        // second byte (0xfd ^ 0x7d = 0x80).
        int requiredBit = 0x1bfd2241 ^ 0x1b7d2241;
        // a + b - (a | b) equals a & b, so the test fires when requiredBit is clear; for intValue
        // 0x2 the AND is 0, not 0x00800000, so it reports.
        if (intValue + requiredBit - (intValue | requiredBit) != requiredBit) {
            int severityBase = 0x1b29c844 ^ 0x1c00542;
            int severityMask = (severityBase | 0x1ae9c0c6) & (~severityBase | ~451526854);
            int severityStep = 0x925e9be ^ 0x925ab67;
            int severitySeed = SeedSource.getSeedInt();
            int severityStepSeed = SeedSource.getSeedInt();
            // The severity holder's class name comes from a two-key decoder, and its field name
            // from the pair decoder on the next lines.
            String severityClassName = DualKeyDecoder.decode("", (short) ((severitySeed | severityMask) & (~severitySeed | ~severityMask)), (short) ((severityStepSeed | severityStep) & (~severityStepSeed | ~severityStep)));
            int severityFieldMask = (~1067650098 & 0x3bbe6bc1 | ~1002335169 & 0x3fa30c32) ^ 0xfbe29d71;
            int severityFieldStep = ~-1435486797 & 0x558fc6e3 | ~1435485923 & 0xaa7035b3;
            int severityFieldSeed = RandomSource2.nextInt();
            int severityFieldStepSeed = RandomSource2.nextInt();
            String severityFieldName = TextDecoder.decodePair("", (short) ((severityFieldSeed | severityFieldMask) & (~severityFieldSeed | ~severityFieldMask)), (short) ((severityFieldStepSeed | severityFieldStep) & (~severityFieldStepSeed | ~severityFieldStep)));
            Object severityValue = null;
            try {
                Class<?> holder = Class.forName(severityClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(severityFieldName);
                } else {
                    field = holder.getDeclaredField(severityFieldName);
                }
                field.setAccessible(true);
                // A static field read; a failure leaves severityValue null, and a null Severity is
                // passed on to the report as is.
                severityValue = field.get(null);
            } catch (Throwable ignored) {}
            Severity severity = (Severity) severityValue;
            short reasonKey = (short) (SeedSource.getSeedInt() ^ ((0x3bd16800 | 0x49308f00) & (~1003579392 | ~1227919104) ^ 0x72e1ff98));
            int[] reasonChars = new int["".length()];
            StringCursor reasonCursor = new StringCursor("");
            int reasonLength = 0;
            while (reasonCursor.hasNext()) {
                int ch = reasonCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // (k | i) & (~k | ~i) is k ^ i, so the char is (reasonKey ^ position) + shift.
                reasonChars[reasonLength] = strategy.transform(((reasonKey | reasonLength) & (~reasonKey | ~reasonLength)) + strategy.computeShift(ch));
                int bit = 1;
                while (bit != 0) {
                    int next = reasonLength ^ bit;
                    bit = (reasonLength & bit) << 1;
                    reasonLength = next;
                }
            }
            String reasonClassName = new String(reasonChars, 0, reasonLength);
            int reasonFieldStep = ~690647413 & 0x292a265b | ~690628187 & 0x292a7175;
            short reasonFieldKey = (short) (SeedProviderD.getSeedInt() ^ (~1852607408 & 0x6e6ca141 | ~1852612929 & 0x6e6c8bb0));
            int reasonFieldSeed = SeedProviderD.getSeedInt();
            // The reason field name comes from an offset decoder keyed by one seeded value and one
            // masked value.
            String reasonFieldName = OffsetDecoder.decode("", reasonFieldKey, (short) (~reasonFieldStep & reasonFieldSeed | ~reasonFieldSeed & reasonFieldStep));
            Object reasonValue = null;
            try {
                Class<?> holder = Class.forName(reasonClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(reasonFieldName);
                } else {
                    field = holder.getDeclaredField(reasonFieldName);
                }
                field.setAccessible(true);
                reasonValue = field.get(null);
            } catch (Throwable ignored) {}
            // Reports the pair; the cast to Reason throws ClassCastException if the field holds
            // some other type.
            jr.report(severity, (Reason) reasonValue);
            return true;
        }
        int otherBase = ~900592096 & 0x276f3014 | ~661598228 & 0x35adf1e0;
        // otherBase works out to 0x12c2c1f4, since each decimal equals the hex constant in the
        // other term, and XOR with 0x12e2c1f4 leaves otherBit = 0x00200000.
        int otherBit = (otherBase | 0x12e2c1f4) & (~otherBase | ~316850676);
        // -1 - x is ~x, so -1 - (~a | ~b) is a & b; the test fires when otherBit is set, for
        // example for intValue 0x00200001.
        if (-1 - (-1 - intValue | -1 - otherBit) == otherBit) {
            int severityBase = ~1798616639 & 0x343d8b42 | ~876448578 & 0x6b34b63f;
            int severityMask = (severityBase | 0xa0f68dd8) & (~severityBase | ~-1594454568);
            int severitySeed = SeedProvider3.getSeedInt();
            String severityClassName = TextDecoder.decodeMixed("", (short) (~severityMask & severitySeed | ~severitySeed & severityMask),
                    (short) (SeedProvider3.getSeedInt() ^ (0x5017a756 | 0xafe87e2c) & (~1343727446 | ~-1343717844)));
            int severityCombined = (0x4228f652 | 0xfd5677c) & (~1109980754 | ~265643900);
            int severityFieldMask = ~1308482941 & severityCombined | ~severityCombined & 0x4dfddd7d;
            int severityFieldSeed = SeedProviderD.getSeedInt();
            String severityFieldName = StringDecoder2.decodeShift("", (short) (~severityFieldMask & severityFieldSeed | ~severityFieldSeed & severityFieldMask));
            Object severityValue = null;
            try {
                Class<?> holder = Class.forName(severityClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(severityFieldName);
                } else {
                    field = holder.getDeclaredField(severityFieldName);
                }
                field.setAccessible(true);
                severityValue = field.get(null);
            } catch (Throwable ignored) {}
            Severity severity = (Severity) severityValue;
            int reasonBase = 0x2ea72503 ^ 0x2ea73c89;
            int reasonSeed = SeedSource.getSeedInt();
            short reasonKey = (short) ((reasonSeed | reasonBase) & (~reasonSeed | ~reasonBase));
            short reasonStepKey = (short) (SeedSource.getSeedInt() ^ (0x3c3462e6 ^ 0x3c344d53));
            int[] reasonChars = new int["".length()];
            StringCursor reasonCursor = new StringCursor("");
            int reasonLength = 0;
            while (reasonCursor.hasNext()) {
                int ch = reasonCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // * binds tighter than ^, so the char is shift - ((position * stepKey) ^
                // reasonKey).
                reasonChars[reasonLength] = strategy.transform(strategy.computeShift(ch) - (reasonLength * reasonStepKey ^ reasonKey));
                reasonLength++;
            }
            String reasonClassName = new String(reasonChars, 0, reasonLength);
            int reasonFieldBase = 0x4452f977 ^ 0x44529ec8;
            int reasonFieldStep = 0x72ca4c11 ^ 0x72ca475a;
            int reasonFieldSeed = SeedSource.getSeedInt();
            int reasonFieldStepSeed = SeedSource.getSeedInt();
            // The reason field name comes from a two-key offset decoder, with both keys built as
            // seed XOR constant.
            String reasonFieldName = StringDecoder2.decodeWithOffset("", (short) (~reasonFieldBase & reasonFieldSeed | ~reasonFieldSeed & reasonFieldBase), (short) (~reasonFieldStep & reasonFieldStepSeed | ~reasonFieldStepSeed & reasonFieldStep));
            Object reasonValue = null;
            try {
                Class<?> holder = Class.forName(reasonClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(reasonFieldName);
                } else {
                    field = holder.getDeclaredField(reasonFieldName);
                }
                field.setAccessible(true);
                reasonValue = field.get(null);
            } catch (Throwable ignored) {}
            jr.report(severity, (Reason) reasonValue);
            return true;
        }
        // Neither bit test fired, so nothing is reported.
        return false;
    }

    /**
     * Rebuilds a label string with a per-position key and returns it; nothing is cached, so each
     * call does the work again.
     */
    public static String getLabel() {
        int base = ~1204138048 & 0x4955ab42 | ~1230351170 & 0x47c5b040;
        // mask is base ^ 0x0e901cbf written in the expanded XOR form, and the key is that mask
        // XORed with a seed.
        int mask = ~244325567 & base | ~base & 0xe901cbf;
        int seed = SeedSource.getSeedInt();
        short key = (short) (~mask & seed | ~seed & mask);
        int[] labelChars = new int["".length()];
        StringCursor labelCursor = new StringCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            // The carry loop above doubles the key, and this line adds it once more, so sum is 3 *
            // key before the position is added.
            int sum = (doubled & key) + (doubled | key);
            int extra = labelLength;
            while (extra != 0) {
                int next = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = next;
            }
            // For key 2 at position 1 the subtrahend is 6 + 1 = 7, so the char is shift - 7.
            labelChars[labelLength] = strategy.transform(offset - sum);
            labelLength = (labelLength & 1) + (labelLength | 1);
        }
        return new String(labelChars, 0, labelLength);
    }

    /**
     * Runs three checks in order and returns true at the first that reports. Non-empty values
     * under either of two metadata keys are reported first. Otherwise each listed class name is
     * probed through the app's class loader, and the first one found is reported with the CRC32 of
     * its name. Last, a name read from a Context is compared with a stored expected name.
     */
    public static boolean checkMetaData(final JsonRegistry jr) throws Throwable {
        // Bundle metadata is null when the app declares none; in that case the two key lookups are
        // skipped.
        Bundle metaData = PackageInfoReader.getApplicationInfo().metaData;
        if (metaData != null) {
            int firstKeyBase = 0x635f189f ^ 0x7053de1c;
            int firstKeyMask = ~319601895 & firstKeyBase | ~firstKeyBase & 0x130cbce7;
            int stepSeed = SeedSource.getSeedInt();
            int keySeed = SeedSource.getSeedInt();
            short firstKey = (short) (~firstKeyMask & keySeed | ~keySeed & firstKeyMask);
            // firstStep mixes two separate seed calls with a constant, so it is unrelated to
            // firstKey.
            short firstStep = (short) (SeedSource.getSeedInt() ^ (stepSeed | 0xfe8e318c) & (~stepSeed | ~-24235636));
            int[] firstKeyChars = new int[""
                    .length()];
            StringCursor firstKeyCursor = new StringCursor("");
            int firstKeyLength = 0;
            while (firstKeyCursor.hasNext()) {
                int ch = firstKeyCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The char is shift - (firstKey + position) - firstStep; with key 4, position 2
                // and step 1 that is shift - 7.
                firstKeyChars[firstKeyLength] = strategy.transform(strategy.computeShift(ch) - (firstKey + firstKeyLength) - firstStep);
                firstKeyLength++;
            }
            // Bundle.getString returns null for a missing key or a non-string value, which the
            // emptiness test below treats as absent.
            String firstValue = metaData.getString(new String(firstKeyChars, 0, firstKeyLength));
            int secondBase = ~2098918611 & 0xe60d09e | ~241225886 & 0x7d1af4d3;
            int secondMask = (secondBase | 0x8c859078) & (~secondBase | ~-1937403784);
            int secondStep = (0x1e8fcacb | 0xe1704a45) & (~512740043 | ~-512734651);
            int secondSeed = RandomSource2.nextInt();
            int secondStepSeed = RandomSource2.nextInt();
            String otherValue = metaData.getString(TextDecoder.decodePair("",
                    (short) (~secondMask & secondSeed | ~secondSeed & secondMask), (short) ((secondStepSeed | secondStep) & (~secondStepSeed | ~secondStep))));
            // && binds tighter than ||, so a report happens when either value is non-null and
            // non-empty.
            if (firstValue != null && !firstValue.isEmpty() || otherValue != null && !otherValue.isEmpty()) {
                int severityMask = ~-202290112 & 0xc0e9cfe | ~202284286 & 0xf3f14c40;
                short severityKey = (short) (RandomSource2.nextInt() ^ severityMask);
                int[] severityChars = new int["".length()];
                StringCursor severityCursor = new StringCursor("");
                int severityLength = 0;
                while (severityCursor.hasNext()) {
                    int ch = severityCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int offset = strategy.computeShift(ch);
                    int mixedKey = ~severityLength & severityKey | ~severityKey & severityLength;
                    // mixedKey is position ^ severityKey, and the a & b plus a | b form adds the
                    // shift.
                    severityChars[severityLength] = strategy.transform((mixedKey & offset) + (mixedKey | offset));
                    severityLength = (severityLength & 1) + (severityLength | 1);
                }
                String severityClassName = new String(severityChars, 0, severityLength);
                int severitySeed = SeedProvider3.getSeedInt();
                int severityFieldMask = ~2083520120 & severitySeed | ~severitySeed & 0x7c2ffe78;
                int secureSeed = SecureRandomSource.nextInt2();
                int severityStepBase = 0x3c42c7fa ^ 0x2d83046c;
                int severityStepMask = ~severityStepBase & secureSeed | ~secureSeed & severityStepBase;
                int fieldKeySeed = RandomSource.nextInt();
                short severityFieldKey = (short) (~severityFieldMask & fieldKeySeed | ~fieldKeySeed & severityFieldMask);
                int fieldStepSeed = RandomSource.nextInt();
                short severityFieldStep = (short) ((fieldStepSeed | severityStepMask) & (~fieldStepSeed | ~severityStepMask));
                int[] severityFieldChars = new int["".length()];
                StringCursor severityFieldCursor = new StringCursor("");
                int severityFieldLength = 0;
                while (severityFieldCursor.hasNext()) {
                    int ch = severityFieldCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int offset = strategy.computeShift(ch);
                    // Starts at key + position, then the two carry loops add the shift and the
                    // step, so the char is key + position + shift + step.
                    int sum = (severityFieldKey & severityFieldLength) + (severityFieldKey | severityFieldLength);
                    while (offset != 0) {
                        int next = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = next;
                    }
                    int carry = severityFieldStep;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    severityFieldChars[severityFieldLength] = strategy.transform(sum);
                    int bit = 1;
                    while (bit != 0) {
                        int next = severityFieldLength ^ bit;
                        bit = (severityFieldLength & bit) << 1;
                        severityFieldLength = next;
                    }
                }
                String severityFieldName = new String(severityFieldChars, 0, severityFieldLength);
                Object severityValue = null;
                try {
                    Class<?> holder = Class.forName(severityClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(severityFieldName);
                    } else {
                        field = holder.getDeclaredField(severityFieldName);
                    }
                    field.setAccessible(true);
                    severityValue = field.get(null);
                } catch (Throwable ignored) {}
                // A null or missing severity field is passed on as null; the cast only fails for a
                // non-Severity value.
                Severity severity = (Severity) severityValue;
                int reasonBase = (~2124095794 & 0x61f00ef2 | ~1643122418 & 0x7e9b2132) ^ 0x1f6b38dc;
                int reasonStep = (0x4b79e824 | 0x4b7984d3) & (~1266280484 | ~1266255059);
                int reasonSeed = SeedGenerator.getSeedInt();
                short reasonKey = (short) (~reasonBase & reasonSeed | ~reasonSeed & reasonBase);
                int reasonStepSeed = SeedGenerator.getSeedInt();
                short reasonStepKey = (short) ((reasonStepSeed | reasonStep) & (~reasonStepSeed | ~reasonStep));
                int[] reasonChars = new int["".length()];
                StringCursor reasonCursor = new StringCursor("");
                int reasonLength = 0;
                while (reasonCursor.hasNext()) {
                    int ch = reasonCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int offset = strategy.computeShift(ch);
                    int step = reasonLength * reasonStepKey;
                    // The char is (reasonKey ^ position * stepKey) + shift.
                    reasonChars[reasonLength] = strategy.transform((~reasonKey & step | ~step & reasonKey) + offset);
                    reasonLength = (reasonLength & 1) + (reasonLength | 1);
                }
                String reasonClassName = new String(reasonChars, 0, reasonLength);
                int reasonFieldMask = (~577559162 & 0x2eb627f3 | ~783689715 & 0x226cda7a) ^ 0xcdaa440;
                int reasonFieldSeed = RandomSource.nextInt();
                String reasonFieldName = StringDecoder2.decodeShift("", (short) ((reasonFieldSeed | reasonFieldMask) & (~reasonFieldSeed | ~reasonFieldMask)));
                Object reasonValue = null;
                try {
                    Class<?> holder = Class.forName(reasonClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(reasonFieldName);
                    } else {
                        field = holder.getDeclaredField(reasonFieldName);
                    }
                    field.setAccessible(true);
                    reasonValue = field.get(null);
                } catch (Throwable ignored) {}
                // This early return skips the class-name probe and the package-name comparison.
                jr.report(severity, (Reason) reasonValue);
                return true;
            }
        }
        // One CRC32 object serves all candidates; it is reset after each use so no bytes carry
        // over into the next checksum.
        CRC32 crc = new CRC32();
        int listSeed = SeedProvider3.getSeedInt();
        int listBase = 0x36e55096 ^ 0xb535710e;
        int listMask = (listSeed | listBase) & (~listSeed | ~listBase);
        int listStep = 0x58ff8d5a ^ 0xa7002069;
        int listKeySeed = RandomSource2.nextInt();
        int listStepSeed = RandomSource2.nextInt();
        // The list holder's class name comes from a two-key shift decoder.
        String listClassName = ShiftDecoder.decode("", (short) (~listMask & listKeySeed | ~listKeySeed & listMask), (short) (~listStep & listStepSeed | ~listStepSeed & listStep));
        int listFieldBase = (0x78d97384 | 0x1585db34) & (~2027516804 | ~361093940);
        int listFieldStep = (listFieldBase | 0x6d5cd032) & (~listFieldBase | ~1834799154);
        short listFieldKey = (short) (SeedGenerator.getSeedInt() ^ ((~2085947604 & 0x741a8d00 | ~1947897088 & 0x7c5508d4) ^ 0x84fe96c));
        int listFieldSeed = SeedGenerator.getSeedInt();
        String listFieldName = StringDecoder2.decodeWithOffset("", listFieldKey, (short) (~listFieldStep & listFieldSeed | ~listFieldSeed & listFieldStep));
        Object listValue = null;
        try {
            Class<?> holder = Class.forName(listClassName);
            Field field;
            if (0 != 0) {
                field = holder.getField(listFieldName);
            } else {
                field = holder.getDeclaredField(listFieldName);
            }
            field.setAccessible(true);
            listValue = field.get(null);
        } catch (Throwable ignored) {}
        // The list has to be a String array; if the field read failed, classNames is null and
        // .length throws NullPointerException.
        String[] classNames = (String[]) listValue;
        int length = classNames.length;
        // for the first listed class the app's class loader resolves, report the CRC32 of its name
        for (int position = 0; position < length; position = (position & 1) + (position | 1)) {
            // Each loop pass rebuilds every name it needs, so each candidate costs the same
            // reflective lookups.
            String candidate = classNames[position];
            int appClassMask = 0x5e573e0e ^ 0x5e576fb0;
            int appClassSeed = SeedProviderD.getSeedInt();
            short appClassKey = (short) ((appClassSeed | appClassMask) & (~appClassSeed | ~appClassMask));
            int[] appClassChars = new int["".length()];
            StringCursor appClassCursor = new StringCursor("");
            int appClassLength = 0;
            while (appClassCursor.hasNext()) {
                int ch = appClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int doubled = appClassKey;
                int carry = appClassKey;
                while (carry != 0) {
                    int next = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = next;
                }
                // doubled is 2 * appClassKey from the carry loop, so the char is 3 * key +
                // position + shift.
                int sum = doubled + appClassKey + appClassLength;
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                appClassChars[appClassLength] = strategy.transform(sum);
                appClassLength = (appClassLength & 1) + (appClassLength | 1);
            }
            String appClassName = new String(appClassChars, 0, appClassLength);
            Class appClass;
            Class[] appTypes;
            Object[] appArgs;
            ClassNotFoundException e;
            try {
                appClass = Class.forName(appClassName);
                appTypes = new Class[0];
                appArgs = new Object[0];
            } catch (ClassNotFoundException ex) {
                e = ex;
                // A missing class skips to the next candidate; e is only a holder for the caught
                // exception.
                continue;
            }
            int contextMask = (0x305580ca | 0xcfaa7cee) & (~810909898 | ~-810910482);
            int contextSeed = RandomSource2.nextInt();
            String contextMethodName = StringDecoderV.decodeString("", (short) (~contextMask & contextSeed | ~contextSeed & contextMask));
            Context context;
            try {
                // NoSuchMethodException is not caught by the ClassNotFoundException handler, so it
                // ends the whole method.
                Method declaredMethod = appClass.getDeclaredMethod(contextMethodName, appTypes);
                Object contextResult;
                try {
                    declaredMethod.setAccessible(true);
                    contextResult = declaredMethod.invoke(null, appArgs);
                } catch (InvocationTargetException ex) {
                    // A ClassNotFoundException thrown by the invoked method is unwrapped here and
                    // caught below, moving on to the next candidate.
                    throw ex.getCause();
                }
                context = (Context) contextResult;
            } catch (ClassNotFoundException ex) {
                e = ex;
                continue;
            }
            int loaderBase = (0x42c2d482 | 0x457558fe) & (~1120064642 | ~1165318398) ^ 0xf8485fee;
            int loaderSeed = SeedProvider3.getSeedInt();
            short loaderKey = (short) (~loaderBase & loaderSeed | ~loaderSeed & loaderBase);
            int[] contextClassChars = new int["".length()];
            StringCursor contextClassCursor = new StringCursor("");
            int contextClassLength = 0;
            while (contextClassCursor.hasNext()) {
                int ch = contextClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int doubled = (loaderKey & loaderKey) + (loaderKey | loaderKey);
                // (k & k) + (k | k) is 2k, and adding k once more gives 3 * loaderKey; the carry
                // loop adds the position.
                int sum = (doubled & loaderKey) + (doubled | loaderKey);
                int carry = contextClassLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                contextClassChars[contextClassLength] = strategy.transform(offset - sum);
                int bit = 1;
                while (bit != 0) {
                    int next = contextClassLength ^ bit;
                    bit = (contextClassLength & bit) << 1;
                    contextClassLength = next;
                }
            }
            String contextClassName = new String(contextClassChars, 0, contextClassLength);
            Class contextClass;
            Class[] loaderTypes;
            Object[] loaderArgs;
            try {
                contextClass = Class.forName(contextClassName);
                loaderTypes = new Class[0];
                loaderArgs = new Object[0];
            } catch (ClassNotFoundException ex) {
                e = ex;
                continue;
            }
            int loaderMethodMask = ~2031634532 & 0x791870aa | ~2031644842 & 0x79184864;
            int loaderMethodSeed = SeedProviderD.getSeedInt();
            String loaderMethodName = KeyTable.decodeEntry("", (short) ((loaderMethodSeed | loaderMethodMask) & (~loaderMethodSeed | ~loaderMethodMask)));
            long value;
            HashMap<String, String> map;
            try {
                // getMethod only finds public methods, including inherited ones; the method is
                // invoked on the context and should return a ClassLoader.
                Method method = contextClass.getMethod(loaderMethodName, loaderTypes);
                Object loader;
                try {
                    method.setAccessible(true);
                    loader = method.invoke(context, loaderArgs);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // Passing false as the second argument loads the candidate without initializing
                // it, so its static initializer does not run; ClassNotFoundException means not
                // found and the loop moves on.
                Class.forName(candidate, false, (ClassLoader) loader);
                // String.getBytes uses the platform default charset; CRC32 of the bytes of
                // "123456789" is 0xcbf43926, which Long.toHexString renders in lowercase with no
                // leading zeros.
                crc.update(candidate.getBytes());
                value = crc.getValue();
                crc.reset();
                map = new HashMap<>();
            } catch (ClassNotFoundException ex) {
                e = ex;
                continue;
            }
            short detailKey = (short) (SecureRandomSource.nextInt2() ^ (0x19535a6c | 0xe6acd085) & (~424893036 | ~-424882043));
            int[] detailClassChars = new int["".length()];
            StringCursor detailClassCursor = new StringCursor("");
            int detailClassLength = 0;
            while (detailClassCursor.hasNext()) {
                int ch = detailClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The char is shift - (detailKey ^ position).
                detailClassChars[detailClassLength] = strategy.transform(strategy.computeShift(ch) - ((detailKey | detailClassLength) & (~detailKey | ~detailClassLength)));
                detailClassLength++;
            }
            String detailClassName = new String(detailClassChars, 0, detailClassLength);
            int detailBase = 0x34c57e44 ^ 0x323b3a52;
            int detailMask = ~117319980 & detailBase | ~detailBase & 0x6fe292c;
            int detailSeed = SeedGenerator.getSeedInt();
            short detailFieldKey = (short) ((detailSeed | detailMask) & (~detailSeed | ~detailMask));
            int[] detailFieldChars = new int["".length()];
            StringCursor detailFieldCursor = new StringCursor("");
            int detailFieldLength = 0;
            while (detailFieldCursor.hasNext()) {
                int ch = detailFieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                short tableKey = KeyTable.KEYS[detailFieldLength % KeyTable.KEYS.length];
                int sum = detailFieldKey;
                int carry = detailFieldKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is 2 * detailFieldKey from the carry loop, and this adds the position before
                // the XOR with the table key.
                int indexed = (sum & detailFieldLength) + (sum | detailFieldLength);
                int mixedKey = (tableKey | indexed) & (~tableKey | ~indexed);
                while (offset != 0) {
                    int next = mixedKey ^ offset;
                    offset = (mixedKey & offset) << 1;
                    mixedKey = next;
                }
                detailFieldChars[detailFieldLength] = strategy.transform(mixedKey);
                detailFieldLength++;
            }
            String detailFieldName = new String(detailFieldChars, 0, detailFieldLength);
            Object detailValue = null;
            try {
                Class<?> holder = Class.forName(detailClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(detailFieldName);
                } else {
                    field = holder.getDeclaredField(detailFieldName);
                }
                field.setAccessible(true);
                detailValue = field.get(null);
            } catch (Throwable ignored) {}
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The detail key's toString becomes the map key, mapped to the hex checksum; a
                // null detail value throws NullPointerException here.
                map.put(((DetailKey) detailValue).toString(), Long.toHexString(value));
            } catch (ClassNotFoundException ex) {
                e = ex;
                continue;
            }
            int severityMask = 0x4f3150d1 ^ 0x40cc044 ^ 0xb4c23afa;
            int severitySeed = SecureRandomSource.nextInt2();
            String severityClassName = KeyTable.decodeIndexed("", (short) ((severitySeed | severityMask) & (~severitySeed | ~severityMask)));
            int severityFieldMask = 0x2203da94 ^ 0x2c0decf4 ^ 0xf1f1bb1a;
            int severityFieldSeed = SeededRandom.nextInt();
            String severityFieldName = StringDecoderA.decodeSymbol("", (short) ((severityFieldSeed | severityFieldMask) & (~severityFieldSeed | ~severityFieldMask)));
            Object severityValue = null;
            try {
                Class<?> holder = Class.forName(severityClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(severityFieldName);
                } else {
                    field = holder.getDeclaredField(severityFieldName);
                }
                field.setAccessible(true);
                severityValue = field.get(null);
            } catch (Throwable ignored) {}
            Severity severity;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                severity = (Severity) severityValue;
            } catch (ClassNotFoundException ex) {
                e = ex;
                continue;
            }
            int reasonBase = 0x4b1eaa88 ^ 0x4b1ea8c6;
            int reasonSeed = SeedGenerator.getSeedInt();
            short reasonKey = (short) (~reasonBase & reasonSeed | ~reasonSeed & reasonBase);
            short reasonStepKey = (short) (SeedGenerator.getSeedInt() ^ (0x4803728b ^ 0x480340b3));
            int[] reasonChars = new int["".length()];
            StringCursor reasonCursor = new StringCursor("");
            int reasonLength = 0;
            while (reasonCursor.hasNext()) {
                int ch = reasonCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                short tableKey = KeyTable.KEYS[reasonLength % KeyTable.KEYS.length];
                int step = reasonLength * reasonStepKey + reasonKey;
                // The char is shift - (tableKey ^ (position * stepKey + reasonKey)).
                reasonChars[reasonLength] = strategy.transform(offset - ((tableKey | step) & (~tableKey | ~step)));
                int bit = 1;
                while (bit != 0) {
                    int next = reasonLength ^ bit;
                    bit = (reasonLength & bit) << 1;
                    reasonLength = next;
                }
            }
            String reasonClassName = new String(reasonChars, 0, reasonLength);
            int reasonFieldBase = ~1545424973 & 0x226f182b | ~577706027 & 0x5c1d504d;
            String reasonFieldName = StringDecoder2.decodeWithStep("", (short) (SeedProvider3.getSeedInt() ^ (0x5d208cfb | 0xa2df65c3) & (~1562414331 | ~-1562417725)),
                    (short) (SeedProvider3.getSeedInt() ^ (~-2121401360 & reasonFieldBase | ~reasonFieldBase & 0x818dfbf0)));
            Object reasonValue = null;
            try {
                Class<?> holder = Class.forName(reasonClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(reasonFieldName);
                } else {
                    field = holder.getDeclaredField(reasonFieldName);
                }
                field.setAccessible(true);
                reasonValue = field.get(null);
            } catch (Throwable ignored) {}
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Only the first candidate that loads is reported; the method returns here, so
                // later names are not probed.
                jr.reportDetails(severity, (Reason) reasonValue, map);
                return true;
            } catch (ClassNotFoundException ex) {
                e = ex;
            }
        }
        // Reached when no listed class loaded; the context-based package-name comparison follows.
        int packageBase = ~493263012 & 0x65f41624 | ~1710495268 & 0x1d6698a4;
        int packageCombined = (0xb2203ef | 0x45d10a90) & (~186778607 | ~1171327632);
        int packageStep = (packageCombined | 0x4ef34223) & (~packageCombined | ~1324565027);
        short packageKey = (short) (SeedSource.getSeedInt() ^ (packageBase | 0x7892aea1) & (~packageBase | ~2022878881));
        int packageSeed = SeedSource.getSeedInt();
        // Unlike the per-candidate lookups, a failed lookup in this section is not caught and
        // propagates to the caller.
        Class<?> contextSourceClass = Class.forName(DualKeyDecoder.decode("", packageKey, (short) ((packageSeed | packageStep) & (~packageSeed | ~packageStep))));
        Class[] sourceTypes = new Class[0];
        Object[] sourceArgs = new Object[0];
        int sourceBase = 0x76d6fce6 ^ 0x37991d49 ^ 0xbeb03a56;
        int sourceStep = 0x20bc12f7 ^ 0x3a61c04d ^ 0xe522054b;
        int sourceSeed = SeedProvider3.getSeedInt();
        short sourceKey = (short) ((sourceSeed | sourceBase) & (~sourceSeed | ~sourceBase));
        int sourceStepSeed = SeedProvider3.getSeedInt();
        short sourceStepKey = (short) (~sourceStep & sourceStepSeed | ~sourceStepSeed & sourceStep);
        int[] sourceMethodChars = new int["".length()];
        StringCursor sourceMethodCursor = new StringCursor("");
        int sourceMethodLength = 0;
        while (sourceMethodCursor.hasNext()) {
            int ch = sourceMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int sum = sourceKey;
            int carry = sourceMethodLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The char is shift - (sourceKey + position) + sourceStepKey.
            sourceMethodChars[sourceMethodLength] = strategy.transform(offset - sum + sourceStepKey);
            sourceMethodLength = (sourceMethodLength & 1) + (sourceMethodLength | 1);
        }
        Method declaredMethod = contextSourceClass.getDeclaredMethod(new String(sourceMethodChars, 0, sourceMethodLength), sourceTypes);
        Object contextResult;
        try {
            declaredMethod.setAccessible(true);
            contextResult = declaredMethod.invoke(null, sourceArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // The static method invoked above has to return a Context, or the cast throws
        // ClassCastException.
        Context context = (Context) contextResult;
        int nameBase = ~1226744845 & 0x491ede95 | ~1226759829 & 0x491ea40d;
        int nameSeed = RandomSource.nextInt();
        Class<?> contextClass = Class.forName(TextDecoder.decodeSingle("",
                (short) ((nameSeed | nameBase) & (~nameSeed | ~nameBase))));
        Class[] nameTypes = new Class[0];
        Object[] nameArgs = new Object[0];
        int nameMethodBase = (0x28f8b63a | 0x78f4622c) & (~687388218 | ~2029281836) ^ 0xaff375cd;
        int nameMethodSeed = SeedProvider3.getSeedInt();
        short nameMethodKey = (short) (~nameMethodBase & nameMethodSeed | ~nameMethodSeed & nameMethodBase);
        short nameMethodStep = (short) (SeedProvider3.getSeedInt() ^ (0x52aea3a3 ^ 0xad5134fc));
        int[] nameMethodChars = new int["".length()];
        StringCursor nameMethodCursor = new StringCursor("");
        int nameMethodLength = 0;
        while (nameMethodCursor.hasNext()) {
            int ch = nameMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // The char is key + position + shift + step, the step being added by the carry loop.
            int sum = (nameMethodKey & nameMethodLength) + (nameMethodKey | nameMethodLength) + strategy.computeShift(ch);
            int carry = nameMethodStep;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            nameMethodChars[nameMethodLength] = strategy.transform(sum);
            nameMethodLength++;
        }
        Method method = contextClass.getMethod(new String(nameMethodChars, 0, nameMethodLength), nameTypes);
        Object nameResult;
        try {
            method.setAccessible(true);
            // A public no-argument method called on the context; its result is taken as the actual
            // name.
            nameResult = method.invoke(context, nameArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        String actualName = (String) nameResult;
        int expectedBase = 0x12dd5588 ^ 0x5f5e23e8;
        int expectedMask = ~-1300454305 & expectedBase | ~expectedBase & 0xb27ca45f;
        int expectedStep = 0x3b63f41b ^ 0xc49c5a09;
        int expectedSeed = SeedProvider3.getSeedInt();
        short expectedKey = (short) (~expectedMask & expectedSeed | ~expectedSeed & expectedMask);
        int expectedStepSeed = SeedProvider3.getSeedInt();
        short expectedStepKey = (short) (~expectedStep & expectedStepSeed | ~expectedStepSeed & expectedStep);
        int[] expectedChars = new int["".length()];
        StringCursor expectedCursor = new StringCursor("");
        int expectedLength = 0;
        while (expectedCursor.hasNext()) {
            int ch = expectedCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int step = expectedLength * expectedStepKey;
            // The char is (expectedKey ^ position * stepKey) + shift.
            expectedChars[expectedLength] = strategy.transform((~expectedKey & step | ~step & expectedKey) + offset);
            int bit = 1;
            while (bit != 0) {
                int next = expectedLength ^ bit;
                bit = (expectedLength & bit) << 1;
                expectedLength = next;
            }
        }
        String expectedClassName = new String(expectedChars, 0, expectedLength);
        String expectedFieldName = StringDecoder2.decodeShift("",
                (short) (SecureRandomSource.nextInt2() ^ ((~988488570 & 0x332160c5 | ~857825477 & 0x3aeb237a) ^ 0xf6359480)));
        Object expectedValue = null;
        try {
            Class<?> holder = Class.forName(expectedClassName);
            Field field;
            if (0 != 0) {
                field = holder.getField(expectedFieldName);
            } else {
                field = holder.getDeclaredField(expectedFieldName);
            }
            field.setAccessible(true);
            expectedValue = field.get(null);
        } catch (Throwable ignored) {}
        // A null expected value throws NullPointerException here; a null actual name compares
        // unequal and leads to a report.
        if (!((String) expectedValue).equals(actualName)) {
            String severityClassName = ShiftDecoder.decode("",
                    (short) (SeedProviderD.getSeedInt() ^ (~1475297352 & 0x57ef2e08 | ~1475292680 & 0x57ef4048)),
                    (short) (SeedProviderD.getSeedInt() ^ (~141405974 & 0x86dcce7 | ~141413607 & 0x86daf16)));
            int severityBase = (0x3b4e8877 | 0x7fbe557e) & (~995002487 | ~2143180158);
            int severityStepBase = ~1152374075 & 0xb23c0b4 | ~186892468 & 0x44afd53b;
            short severityKey = (short) (RandomSource.nextInt() ^ (severityBase | 0x44f0e867) & (~severityBase | ~1156638823));
            short severityStep = (short) (RandomSource.nextInt() ^ (~1334602662 & severityStepBase | ~severityStepBase & 0x4f8c6ba6));
            int[] severityFieldChars = new int["".length()];
            StringCursor severityFieldCursor = new StringCursor("");
            int severityFieldLength = 0;
            while (severityFieldCursor.hasNext()) {
                int ch = severityFieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int sum = severityKey;
                int carry = severityFieldLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (offset != 0) {
                    int next = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = next;
                }
                // The key plus position and shift are built by carry loops, and the step is then
                // subtracted: key + position + shift - step.
                severityFieldChars[severityFieldLength] = strategy.transform(sum - severityStep);
                severityFieldLength = (severityFieldLength & 1) + (severityFieldLength | 1);
            }
            String severityFieldName = new String(severityFieldChars, 0, severityFieldLength);
            Object severityValue = null;
            try {
                Class<?> holder = Class.forName(severityClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(severityFieldName);
                } else {
                    field = holder.getDeclaredField(severityFieldName);
                }
                field.setAccessible(true);
                severityValue = field.get(null);
            } catch (Throwable ignored) {}
            Severity severity = (Severity) severityValue;
            int reasonBase = ~843145188 & 0x753b6d23 | ~1966828835 & 0x32415fe4;
            short reasonKey = (short) (RandomSource.nextInt() ^ (reasonBase | 0x477a3318) & (~reasonBase | ~1199190808));
            int[] reasonChars = new int["".length()];
            StringCursor reasonCursor = new StringCursor("");
            int reasonLength = 0;
            while (reasonCursor.hasNext()) {
                int ch = reasonCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int tripled = reasonKey + reasonKey + reasonKey;
                // tripled is 3 * reasonKey, and the AND-plus-OR form adds the position, giving 3 *
                // key + position + shift.
                reasonChars[reasonLength] = strategy.transform((tripled & reasonLength) + (tripled | reasonLength) + offset);
                reasonLength++;
            }
            String reasonClassName = new String(reasonChars, 0, reasonLength);
            // The reason field name comes from the same string decoder used for the codes class in
            // the static initializer, with its own key.
            String reasonFieldName = StringDecoderV.decodeString("", (short) (SeedProvider3.getSeedInt() ^ (~-324890011 & 0x135d3420 | ~324875296 & 0xeca29265)));
            Object reasonValue = null;
            try {
                Class<?> holder = Class.forName(reasonClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(reasonFieldName);
                } else {
                    field = holder.getDeclaredField(reasonFieldName);
                }
                field.setAccessible(true);
                reasonValue = field.get(null);
            } catch (Throwable ignored) {}
            jr.report(severity, (Reason) reasonValue);
            return true;
        }
        // All three checks passed without a report.
        return false;
    }

    /**
     * Returns a fresh two-element array, so callers can change it without touching other callers'
     * copies.
     */
    public static int[] getDefaultCodes() {
        int sizeMask = 0x2aec676a ^ 0x1962b449;
        // sizeMask is 0x338ed323, and XOR with 0x338ed321 (the decimal 864998177 is the same
        // value) leaves 2.
        int[] codes = new int[(sizeMask | 0x338ed321) & (~sizeMask | ~864998177)];
        int previous = codes[1];
        // Fixed order: 3002 first, then 3001.
        codes[0] = 3002;
        codes[1] = 3001;
        return codes;
    }

    /**
     * Runs all five reflective checks against one shared registry and logs one of two messages
     * depending on whether any check returned true. Nothing is returned; results reach callers
     * only through what the checks report and the log.
     */
    public static void checkIntegrity() throws Throwable {
        // When the guard says to skip, no registry is created and nothing is logged.
        if (ScanGuard.shouldSkip()) {
            return;
        }
        // The same registry instance goes to all five checks, so all their reports collect in one
        // place.
        JsonRegistry jr = new JsonRegistry();
        int firstBase = (0x4ddfe6af | 0x5f0ee705) & (~1306519215 | ~1594812165) ^ 0xed2e833f;
        int firstSeed = SeededRandom.nextInt();
        short firstKey = (short) ((firstSeed | firstBase) & (~firstSeed | ~firstBase));
        int[] firstClassChars = new int["".length()];
        StringCursor firstClassCursor = new StringCursor("");
        int firstClassLength = 0;
        while (firstClassCursor.hasNext()) {
            int ch = firstClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int sum = firstKey;
            int carry = firstClassLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The char is shift - (firstKey + position).
            firstClassChars[firstClassLength] = strategy.transform(offset - sum);
            firstClassLength = (firstClassLength & 1) + (firstClassLength | 1);
        }
        Class<?> firstClass = Class.forName(new String(firstClassChars, 0, firstClassLength));
        Class[] firstTypes = new Class[1];
        int firstParamSeed = SeedGenerator.getSeedInt();
        int firstParamBase = 0x2fa3040 ^ 0x4068bb89;
        int firstParamMask = ~firstParamBase & firstParamSeed | ~firstParamSeed & firstParamBase;
        int firstParamKeySeed = SeedProvider3.getSeedInt();
        firstTypes[0] = Class.forName(StringDecoderA.decodeText("", (short) (~firstParamMask & firstParamKeySeed | ~firstParamKeySeed & firstParamMask)));
        Object[] firstArgs = {jr};
        int firstMethodBase = ~250499788 & 0x37652ace | ~929376974 & 0xeee52cc;
        int firstMethodMask = (firstMethodBase | 0xc674bbed) & (~firstMethodBase | ~-965428243);
        int firstMethodSeed = SeedProvider3.getSeedInt();
        short firstMethodKey = (short) ((firstMethodSeed | firstMethodMask) & (~firstMethodSeed | ~firstMethodMask));
        int[] firstMethodChars = new int["".length()];
        StringCursor firstMethodCursor = new StringCursor("");
        int firstMethodLength = 0;
        while (firstMethodCursor.hasNext()) {
            int ch = firstMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            short tableKey = KeyTable.KEYS[firstMethodLength % KeyTable.KEYS.length];
            int sum = (firstMethodKey & firstMethodKey) + (firstMethodKey | firstMethodKey);
            int carry = firstMethodLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixedKey = (tableKey | sum) & (~tableKey | ~sum);
            while (offset != 0) {
                int next = mixedKey ^ offset;
                offset = (mixedKey & offset) << 1;
                mixedKey = next;
            }
            // The char is ((2 * key + position) ^ tableKey) + shift.
            firstMethodChars[firstMethodLength] = strategy.transform(mixedKey);
            firstMethodLength++;
        }
        Method firstMethod = firstClass.getDeclaredMethod(new String(firstMethodChars, 0, firstMethodLength), firstTypes);
        Object firstResult;
        try {
            firstMethod.setAccessible(true);
            // Static call with the registry as its only argument; it has to return a Boolean or
            // the cast below fails.
            firstResult = firstMethod.invoke(null, firstArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        int booleanValue = ((Boolean) firstResult).booleanValue() ? 1 : 0;
        int firstFound = 1;
        // 0 + b - (0 & b) is just b, so firstFound is 1 exactly when the first check returned
        // true.
        if (0 + booleanValue - (0 & booleanValue) != 1) {
            firstFound = 0;
        }
        int secondBase = 0x70ad3548 ^ 0x70ad1bc1;
        short secondKey = (short) (SeedProviderD.getSeedInt() ^ secondBase);
        int[] secondClassChars = new int["".length()];
        StringCursor secondClassCursor = new StringCursor("");
        int secondClassLength = 0;
        while (secondClassCursor.hasNext()) {
            int ch = secondClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // The char is shift - (2 * secondKey + position).
            secondClassChars[secondClassLength] = strategy.transform(strategy.computeShift(ch) - (secondKey + secondKey + secondClassLength));
            secondClassLength++;
        }
        Class<?> secondClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
        Class[] secondTypes = new Class[1];
        int secondParamBase = (0x71ae485c | 0x6ef9cc87) & (~1907247196 | ~1861864583) ^ 0xe0a82766;
        int secondParamSeed = RandomSource2.nextInt();
        short secondParamKey = (short) ((secondParamSeed | secondParamBase) & (~secondParamSeed | ~secondParamBase));
        int[] secondParamChars = new int["".length()];
        StringCursor secondParamCursor = new StringCursor("");
        int secondParamLength = 0;
        while (secondParamCursor.hasNext()) {
            int ch = secondParamCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int doubled = secondParamKey + secondParamKey;
            // The char is 2 * key + position + shift.
            secondParamChars[secondParamLength] = strategy.transform((doubled & secondParamLength) + (doubled | secondParamLength) + offset);
            secondParamLength = (secondParamLength & 1) + (secondParamLength | 1);
        }
        secondTypes[0] = Class.forName(new String(secondParamChars, 0, secondParamLength));
        Object[] secondArgs = {jr};
        short secondMethodKey = (short) (SeedSource.getSeedInt() ^ (~564896134 & 0x21ab8f47 | ~564891463 & 0x21aba186));
        short secondMethodStep = (short) (SeedSource.getSeedInt() ^ (~331225510 & 0x13be2843 | ~331229251 & 0x13be19a6));
        int[] secondMethodChars = new int["".length()];
        StringCursor secondMethodCursor = new StringCursor("");
        int secondMethodLength = 0;
        while (secondMethodCursor.hasNext()) {
            int ch = secondMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            short tableKey = KeyTable.KEYS[secondMethodLength % KeyTable.KEYS.length];
            int step = secondMethodLength * secondMethodStep + secondMethodKey;
            // The char is shift - (tableKey ^ (position * step + key)).
            secondMethodChars[secondMethodLength] = strategy.transform(offset - ((tableKey | step) & (~tableKey | ~step)));
            secondMethodLength = (secondMethodLength & 1) + (secondMethodLength | 1);
        }
        Method secondMethod = secondClass.getDeclaredMethod(new String(secondMethodChars, 0, secondMethodLength), secondTypes);
        Object secondResult;
        try {
            secondMethod.setAccessible(true);
            secondResult = secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        int secondValue = ((Boolean) secondResult).booleanValue() ? 1 : 0;
        boolean found = true;
        // For bits, a + b - (a & b) equals a | b: 1 and 1 give 1, 1 and 0 give 1, and 0 and 0 give
        // 0, so found is the OR of the first two results.
        if (firstFound + secondValue - (firstFound & secondValue) != 1) {
            found = false;
        }
        int thirdBase = 0x36300173 ^ 0x55e9d813 ^ 0x9c261d1e;
        int thirdStep = 0x97052b9 ^ 0xf68f8998;
        int thirdSeed = SeedProvider3.getSeedInt();
        short thirdKey = (short) (~thirdBase & thirdSeed | ~thirdSeed & thirdBase);
        int thirdStepSeed = SeedProvider3.getSeedInt();
        short thirdStepKey = (short) (~thirdStep & thirdStepSeed | ~thirdStepSeed & thirdStep);
        int[] thirdClassChars = new int["".length()];
        StringCursor thirdClassCursor = new StringCursor("");
        int thirdClassLength = 0;
        while (thirdClassCursor.hasNext()) {
            int ch = thirdClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            short tableKey = KeyTable.KEYS[thirdClassLength % KeyTable.KEYS.length];
            int sum = thirdKey + thirdKey;
            int extra = thirdClassLength * thirdStepKey;
            while (extra != 0) {
                int next = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = next;
            }
            // The table key is XORed with 2 * key + position * step, then the shift is added by
            // the loop below.
            int mixedKey = tableKey ^ sum;
            while (offset != 0) {
                int next = mixedKey ^ offset;
                offset = (mixedKey & offset) << 1;
                mixedKey = next;
            }
            thirdClassChars[thirdClassLength] = strategy.transform(mixedKey);
            int bit = 1;
            while (bit != 0) {
                int next = thirdClassLength ^ bit;
                bit = (thirdClassLength & bit) << 1;
                thirdClassLength = next;
            }
        }
        Class<?> thirdClass = Class.forName(new String(thirdClassChars, 0, thirdClassLength));
        Class[] thirdTypes = new Class[1];
        int thirdParamCombined = ~1233815270 & 0x6a42bb3c | ~1782758204 & 0x498a86e6;
        int thirdParamMask = ~-600337859 & thirdParamCombined | ~thirdParamCombined & 0xdc37923d;
        int thirdParamSeed = SeededRandom.nextInt();
        short thirdParamKey = (short) (~thirdParamMask & thirdParamSeed | ~thirdParamSeed & thirdParamMask);
        short thirdParamStep = (short) (SeededRandom.nextInt() ^ (~-1666754505 & 0x63588cf9 | ~1666747641 & 0x9ca75837));
        int[] thirdParamChars = new int["".length()];
        StringCursor thirdParamCursor = new StringCursor("");
        int thirdParamLength = 0;
        while (thirdParamCursor.hasNext()) {
            int ch = thirdParamCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // The char is shift - (key + position) - step.
            thirdParamChars[thirdParamLength] = strategy.transform(strategy.computeShift(ch) - ((thirdParamKey & thirdParamLength) + (thirdParamKey | thirdParamLength)) - thirdParamStep);
            thirdParamLength++;
        }
        thirdTypes[0] = Class.forName(new String(thirdParamChars, 0, thirdParamLength));
        Object[] thirdArgs = {jr};
        int thirdMethodBase = (0x13dc587a | 0x13dc1231) & (~333207674 | ~333189681);
        int thirdMethodStep = 0x64270167 ^ 0x642752d8;
        int thirdMethodSeed = SeedProviderD.getSeedInt();
        short thirdMethodKey = (short) ((thirdMethodSeed | thirdMethodBase) & (~thirdMethodSeed | ~thirdMethodBase));
        int thirdMethodStepSeed = SeedProviderD.getSeedInt();
        short thirdMethodStepKey = (short) (~thirdMethodStep & thirdMethodStepSeed | ~thirdMethodStepSeed & thirdMethodStep);
        int[] thirdMethodChars = new int["".length()];
        StringCursor thirdMethodCursor = new StringCursor("");
        int thirdMethodLength = 0;
        while (thirdMethodCursor.hasNext()) {
            int ch = thirdMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int sum = thirdMethodKey;
            int carry = thirdMethodLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shifted = offset - sum;
            // The a & b plus a | b form adds the step key, so the char is shift - (key + position)
            // + stepKey.
            thirdMethodChars[thirdMethodLength] = strategy.transform((shifted & thirdMethodStepKey) + (shifted | thirdMethodStepKey));
            int bit = 1;
            while (bit != 0) {
                int next = thirdMethodLength ^ bit;
                bit = (thirdMethodLength & bit) << 1;
                thirdMethodLength = next;
            }
        }
        Method thirdMethod = thirdClass.getDeclaredMethod(new String(thirdMethodChars, 0, thirdMethodLength), thirdTypes);
        Object thirdResult;
        try {
            thirdMethod.setAccessible(true);
            thirdResult = thirdMethod.invoke(null, thirdArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // Every check is invoked before its result is combined, so a true from an earlier check
        // never stops a later one from running and reporting.
        boolean foundThree = found | (Boolean) thirdResult;
        int fourthClassBase = (0x2d7ced09 | 0x648584db) & (~763161865 | ~1686471899);
        Class<?> fourthClass = Class.forName(TextDecoder.decodeSingle("", (short) (RandomSource2.nextInt() ^ (fourthClassBase | 0xb6069da6) & (~fourthClassBase | ~-1241080410))));
        Class[] fourthTypes = new Class[1];
        int fourthParamBase = 0x7bdd7132 ^ 0x69582751;
        int fourthParamStep = 0x4ea3d37e ^ 0xaf093ec;
        short fourthParamKey = (short) (SeedProviderD.getSeedInt() ^ (~310721089 & fourthParamBase | ~fourthParamBase & 0x12853a41));
        short fourthParamStepKey = (short) (SeedProviderD.getSeedInt() ^ (~1146310286 & fourthParamStep | ~fourthParamStep & 0x44534e8e));
        int[] fourthParamChars = new int["".length()];
        StringCursor fourthParamCursor = new StringCursor("");
        int fourthParamLength = 0;
        while (fourthParamCursor.hasNext()) {
            int ch = fourthParamCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int sum = (fourthParamKey & fourthParamLength) + (fourthParamKey | fourthParamLength) + strategy.computeShift(ch);
            // The char is key + position + shift + stepKey.
            fourthParamChars[fourthParamLength] = strategy.transform((sum & fourthParamStepKey) + (sum | fourthParamStepKey));
            fourthParamLength++;
        }
        fourthTypes[0] = Class.forName(new String(fourthParamChars, 0, fourthParamLength));
        Object[] fourthArgs = {jr};
        int fourthMethodBase = (0x1f676c73 | 0x17e053c9) & (~526871667 | ~400577481) ^ 0x8875892;
        int fourthMethodCombined = 0x55e94c60 ^ 0x42bcd46a;
        int fourthMethodStep = ~391503410 & fourthMethodCombined | ~fourthMethodCombined & 0x1755de32;
        int fourthMethodSeed = SeedProviderD.getSeedInt();
        short fourthMethodKey = (short) (~fourthMethodBase & fourthMethodSeed | ~fourthMethodSeed & fourthMethodBase);
        int fourthMethodStepSeed = SeedProviderD.getSeedInt();
        short fourthMethodStepKey = (short) ((fourthMethodStepSeed | fourthMethodStep) & (~fourthMethodStepSeed | ~fourthMethodStep));
        int[] fourthMethodChars = new int["".length()];
        StringCursor fourthMethodCursor = new StringCursor("");
        int fourthMethodLength = 0;
        while (fourthMethodCursor.hasNext()) {
            int ch = fourthMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int mixedKey = fourthMethodLength * fourthMethodStepKey ^ fourthMethodKey;
            // The char is ((position * step) ^ key) + shift.
            fourthMethodChars[fourthMethodLength] = strategy.transform((mixedKey & offset) + (mixedKey | offset));
            fourthMethodLength = (fourthMethodLength & 1) + (fourthMethodLength | 1);
        }
        Method fourthMethod = fourthClass.getDeclaredMethod(new String(fourthMethodChars, 0, fourthMethodLength), fourthTypes);
        Object fourthResult;
        try {
            fourthMethod.setAccessible(true);
            fourthResult = fourthMethod.invoke(null, fourthArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        boolean foundFour = foundThree | (Boolean) fourthResult;
        Class<?> fifthClass = Class.forName(StringDecoder2.decodeShift("",
                (short) (SecureRandomSource.nextInt2() ^ (0x54ee9527 ^ 0x25a23861 ^ 0x8eb3789b))));
        Class[] fifthTypes = new Class[1];
        int fifthParamBase = 0x11e411e5 ^ 0x2bd4f9fb;
        int fifthParamMask = (fifthParamBase | 0x3a30a50c) & (~fifthParamBase | ~976266508);
        int fifthParamStep = (0x27be3566 | 0x27be044b) & (~666776934 | ~666764363);
        int fifthParamSeed = RandomSource.nextInt();
        int fifthParamStepSeed = RandomSource.nextInt();
        fifthTypes[0] = Class.forName(ShiftDecoder.decode("", (short) (~fifthParamMask & fifthParamSeed | ~fifthParamSeed & fifthParamMask), (short) ((fifthParamStepSeed | fifthParamStep) & (~fifthParamStepSeed | ~fifthParamStep))));
        Object[] fifthArgs = {jr};
        int fifthMethodCombined = (0x1de5a967 | 0x143e0361) & (~501590375 | ~339608417);
        int fifthMethodMask = ~165388407 & fifthMethodCombined | ~fifthMethodCombined & 0x9dba077;
        int fifthMethodStep = (0x2e464d5f | 0x2e461317) & (~776359263 | ~776344343);
        int fifthMethodSeed = RandomSource.nextInt();
        int fifthMethodStepSeed = RandomSource.nextInt();
        Method fifthMethod = fifthClass.getDeclaredMethod(StringDecoder2.decodeWithOffset("", (short) ((fifthMethodSeed | fifthMethodMask) & (~fifthMethodSeed | ~fifthMethodMask)),
                (short) (~fifthMethodStep & fifthMethodStepSeed | ~fifthMethodStepSeed & fifthMethodStep)), fifthTypes);
        Object fifthResult;
        try {
            fifthMethod.setAccessible(true);
            fifthResult = fifthMethod.invoke(null, fifthArgs);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // Either branch logs a tag and a message through the same log helper; the first pair is
        // used if any of the five checks returned true.
        if (foundFour | (Boolean) fifthResult) {
            int logBase = (0x726e3c47 | 0x9dd0ada) & (~1919827015 | ~165481178) ^ 0x7bb30b4a;
            int logSeed = RandomSource.nextInt();
            StringDecoder2.log(StringDecoderA.decodeMethodName("", (short) ((logSeed | logBase) & (~logSeed | ~logBase))),
                    StringDecoderV.decodeString("",
                    (short) (SeedGenerator.getSeedInt() ^ ((~1307634833 & 0x73d6e0f0 | ~1943462128 & 0x4df0ec91) ^ 0x3e26153d))));
        } else {
            int logBase = 0x3d1c134f ^ 0x194dad1f ^ 0xdbae57f4;
            int logSeed = SecureRandomSource.nextInt2();
            String tag = KeyTable.decodeLabel("", (short) ((logSeed | logBase) & (~logSeed | ~logBase)));
            short messageKey = (short) (SeededRandom.nextInt() ^ ((0x21ed021e | 0x662ae0f5) & (~569180702 | ~1714086133) ^ 0xb8381217));
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The char is shift - (messageKey + position).
                messageChars[messageLength] = strategy.transform(strategy.computeShift(ch) - (messageKey + messageLength));
                messageLength = (messageLength & 1) + (messageLength | 1);
            }
            StringDecoder2.log(tag, new String(messageChars, 0, messageLength));
        }
    }

    /**
     * Finds the name of the fifth ancestor directory of an install path read from ApplicationInfo
     * and compares it with a name obtained from the app Context. A match returns false; a mismatch
     * reports the found name as a detail and returns true. A path with too few ancestors, a null
     * info, or a NullPointerException in any of the guarded steps ends in false.
     */
    public static boolean checkInstallPath(final JsonRegistry jr) throws Throwable {
        ApplicationInfo info = PackageInfoReader.getApplicationInfo();
        // A null ApplicationInfo skips every check, so the method returns false.
        if (info != null) {
            int firstMask = SeedSource.getSeedInt() ^ (0x4d9a7e9 ^ 0x5a845cf);
            short firstKey = (short) (SecureRandomSource.nextInt2() ^ firstMask);
            int[] infoClassChars = new int[""
                    .length()];
            StringCursor infoClassCursor = new StringCursor("");
            int infoClassLength = 0;
            while (infoClassCursor.hasNext()) {
                int ch = infoClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int doubled = firstKey + firstKey;
                int tripled = (doubled & firstKey) + (doubled | firstKey);
                // tripled is 3 * firstKey, so the char is shift - (3 * key + position).
                infoClassChars[infoClassLength] = strategy.transform(offset - ((tripled & infoClassLength) + (tripled | infoClassLength)));
                infoClassLength = (infoClassLength & 1) + (infoClassLength | 1);
            }
            String infoClassName = new String(infoClassChars, 0, infoClassLength);
            String firstFieldName = KeyTable.decodeEntry("", (short) (RandomSource.nextInt() ^ (~1854820846 & 0x6e8e77cd | ~1854830541 & 0x6e8e51ee)));
            Object firstValue = null;
            try {
                Class<?> holder = Class.forName(infoClassName);
                Field field;
                // Constant condition, so getField is used: the field has to be public, and it is
                // read from the info object below.
                if (1 != 0) {
                    field = holder.getField(firstFieldName);
                } else {
                    field = holder.getDeclaredField(firstFieldName);
                }
                field.setAccessible(true);
                firstValue = field.get(info);
            } catch (Throwable ignored) {}
            String otherPath = (String) firstValue;
            int pathBase = ~92881992 & 0x5894255 | ~92881493 & 0x5894448;
            int pathSeed = RandomSource.nextInt();
            String pathClassName = StringDecoderA.decodeText("", (short) ((pathSeed | pathBase) & (~pathSeed | ~pathBase)));
            int pathCombined = ~952090060 & 0x665c632d | ~1717330733 & 0x38bfbdcc;
            int pathMask = ~-1591975266 & pathCombined | ~pathCombined & 0xa11c629e;
            int pathKeySeed = SeededRandom.nextInt();
            short pathKey = (short) (~pathMask & pathKeySeed | ~pathKeySeed & pathMask);
            int[] pathFieldChars = new int["".length()];
            StringCursor pathFieldCursor = new StringCursor("");
            int pathFieldLength = 0;
            while (pathFieldCursor.hasNext()) {
                int ch = pathFieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                // ^ binds most loosely, so mixedKey is KEYS[i] ^ (2 * pathKey + position), and the
                // next line adds the shift.
                int mixedKey = KeyTable.KEYS[pathFieldLength % KeyTable.KEYS.length] ^ (pathKey & pathKey) + (pathKey | pathKey) + pathFieldLength;
                pathFieldChars[pathFieldLength] = strategy.transform((mixedKey & offset) + (mixedKey | offset));
                int bit = 1;
                while (bit != 0) {
                    int next = pathFieldLength ^ bit;
                    bit = (pathFieldLength & bit) << 1;
                    pathFieldLength = next;
                }
            }
            String pathFieldName = new String(pathFieldChars, 0, pathFieldLength);
            Object pathValue = null;
            try {
                Class<?> holder = Class.forName(pathClassName);
                Field field;
                if (1 != 0) {
                    field = holder.getField(pathFieldName);
                } else {
                    field = holder.getDeclaredField(pathFieldName);
                }
                field.setAccessible(true);
                // A failed read leaves pathValue null.
                pathValue = field.get(info);
            } catch (Throwable ignored) {}
            String installPath = (String) pathValue;
            // new File throws NullPointerException for a null path, and that escapes the method
            // because it is outside the guarded blocks.
            File file = new File(installPath);
            // compares the name of the fifth parent directory with a name taken from the context
            pathCheck: {
                String name;
                NullPointerException e;
                try {
                    // Five steps up: for /a/b/c/d/e/f/base.apk the parents are f, e, d, c and then
                    // b, so the name is "b"; with fewer levels, a null parent throws and the check
                    // is abandoned.
                    name = file.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile()
                            .getName();
                } catch (NullPointerException ex) {
                    e = ex;
                    // Leaving the labeled block goes straight to the final return false.
                    break pathCheck;
                }
                int sourceBase = ~14765126 & 0x88f338f | ~143602575 & 0xe14c46;
                String sourceClassName = KeyTable.decodeIndexed("", (short) (SecureRandomSource.nextInt2() ^ (~-141452159 & sourceBase | ~sourceBase & 0xf7919c81)));
                Class sourceClass;
                Class[] sourceTypes;
                Object[] sourceArgs;
                try {
                    // Only NullPointerException is caught here, so a ClassNotFoundException from
                    // the lookup propagates out of the method.
                    sourceClass = Class.forName(sourceClassName);
                    sourceTypes = new Class[0];
                    sourceArgs = new Object[0];
                } catch (NullPointerException ex) {
                    e = ex;
                    break pathCheck;
                }
                String sourceMethodName = StringDecoderA.decodeSymbol("", (short) (SeedGenerator.getSeedInt() ^ (0x2a436546 | 0x2a437dca) & (~709059910 | ~709066186)));
                Context context;
                try {
                    Method declaredMethod = sourceClass.getDeclaredMethod(sourceMethodName, sourceTypes);
                    Object contextResult;
                    try {
                        declaredMethod.setAccessible(true);
                        contextResult = declaredMethod.invoke(null, sourceArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // The invoked static method has to return a Context; that object is later the
                    // receiver for the name method.
                    context = (Context) contextResult;
                } catch (NullPointerException ex) {
                    e = ex;
                    break pathCheck;
                }
                int contextBase = ~1953996273 & 0x72d18fc7 | ~1926336455 & 0x74779df1;
                int contextMask = ~111566536 & contextBase | ~contextBase & 0x6a65ec8;
                int contextStep = 0x6e50a240 ^ 0x13195097 ^ 0x7d498722;
                int contextSeed = SeedProviderD.getSeedInt();
                int contextStepSeed = SeedProviderD.getSeedInt();
                String contextClassName = PairDecoder.decode("", (short) (~contextMask & contextSeed | ~contextSeed & contextMask),
                        (short) ((contextStepSeed | contextStep) & (~contextStepSeed | ~contextStep)));
                Class contextClass;
                Class[] nameTypes;
                Object[] nameArgs;
                try {
                    contextClass = Class.forName(contextClassName);
                    nameTypes = new Class[0];
                    nameArgs = new Object[0];
                } catch (NullPointerException ex) {
                    e = ex;
                    break pathCheck;
                }
                int nameBase = ~737647030 & 0x4487bc5e | ~1149746270 & 0x2bf799b6;
                int nameMask = ~1869634320 & nameBase | ~nameBase & 0x6f705b10;
                int nameStepBase = (0x452996ed | 0x5a613d9c) & (~1160353517 | ~1516322204);
                int nameSeed = SeedGenerator.getSeedInt();
                short nameKey = (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask));
                short nameStep = (short) (SeedGenerator.getSeedInt() ^ (~524872210 & nameStepBase | ~nameStepBase & 0x1f48ea12));
                int[] nameMethodChars = new int["".length()];
                StringCursor nameMethodCursor = new StringCursor("");
                int nameMethodLength = 0;
                while (nameMethodCursor.hasNext()) {
                    int ch = nameMethodCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int offset = strategy.computeShift(ch);
                    short tableKey = KeyTable.KEYS[nameMethodLength % KeyTable.KEYS.length];
                    int sum = nameKey + nameKey;
                    int extra = nameMethodLength * nameStep;
                    while (extra != 0) {
                        int next = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = next;
                    }
                    int mixedKey = (tableKey | sum) & (~tableKey | ~sum);
                    while (offset != 0) {
                        int next = mixedKey ^ offset;
                        offset = (mixedKey & offset) << 1;
                        mixedKey = next;
                    }
                    // The char is ((2 * nameKey + position * step) ^ tableKey) + shift.
                    nameMethodChars[nameMethodLength] = strategy.transform(mixedKey);
                    nameMethodLength++;
                }
                String nameMethodName = new String(nameMethodChars, 0, nameMethodLength);
                ownerCheck: {
                    HashMap<String, String> map;
                    try {
                        Method method = contextClass.getMethod(nameMethodName, nameTypes);
                        Object expectedName;
                        try {
                            method.setAccessible(true);
                            expectedName = method.invoke(context, nameArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // A matching name means the install path passes, so nothing is reported; a
                        // null expected name compares unequal and leads to a report.
                        if (name.equals((String) expectedName)) {
                            return false;
                        }
                        map = new HashMap<>();
                    } catch (NullPointerException ex) {
                        e = ex;
                        // Leaving ownerCheck falls through both labeled blocks to the final return
                        // false.
                        break ownerCheck;
                    }
                    int detailBase = (0x6eb8661c | 0x91479525) & (~1857578524 | ~-1857579739);
                    short detailKey = (short) (SeededRandom.nextInt() ^ (0x4cb92439 ^ 0xb346c748));
                    int detailSeed = SeededRandom.nextInt();
                    String detailClassName = DualKeyDecoder.decode("", detailKey, (short) (~detailBase & detailSeed | ~detailSeed & detailBase));
                    int detailFieldBase = (~540853613 & 0x67e0fe7a | ~1742798458 & 0x203cc56d) ^ 0xb823bbd9;
                    int detailFieldCombined = (0x379ce171 | 0x57af7b04) & (~933028209 | ~1471118084);
                    int detailFieldStep = ~-1613989689 & detailFieldCombined | ~detailFieldCombined & 0x9fcc78c7;
                    int detailFieldSeed = SecureRandomSource.nextInt2();
                    int detailFieldStepSeed = SecureRandomSource.nextInt2();
                    String detailFieldName = TextDecoder.decodePair("", (short) ((detailFieldSeed | detailFieldBase) & (~detailFieldSeed | ~detailFieldBase)),
                            (short) ((detailFieldStepSeed | detailFieldStep) & (~detailFieldStepSeed | ~detailFieldStep)));
                    Object detailValue = null;
                    try {
                        Class<?> holder = Class.forName(detailClassName);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(detailFieldName);
                        } else {
                            field = holder.getDeclaredField(detailFieldName);
                        }
                        field.setAccessible(true);
                        detailValue = field.get(null);
                    } catch (Throwable ignored) {}
                    try {
                        // The found directory name is the detail value; a null detail key throws
                        // NullPointerException, which exits without a report.
                        map.put(((DetailKey) detailValue).toString(), name);
                    } catch (NullPointerException ex) {
                        e = ex;
                        break ownerCheck;
                    }
                    int severityBase = (0x72d10fee | 0x4ee1db6f) & (~1926303726 | ~1323424623) ^ 0xc3cf445b;
                    int severitySeed = SeededRandom.nextInt();
                    short severityKey = (short) (~severityBase & severitySeed | ~severitySeed & severityBase);
                    int[] severityClassChars = new int["".length()];
                    StringCursor severityClassCursor = new StringCursor("");
                    int severityClassLength = 0;
                    while (severityClassCursor.hasNext()) {
                        int ch = severityClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        // The char is (severityKey ^ position) + shift.
                        severityClassChars[severityClassLength] = strategy.transform(((severityKey | severityClassLength) & (~severityKey | ~severityClassLength)) + strategy.computeShift(ch));
                        severityClassLength++;
                    }
                    String severityClassName = new String(severityClassChars, 0, severityClassLength);
                    short severityFieldKey = (short) (SeedGenerator.getSeedInt() ^ (0x73702fb5 ^ 0x73701780));
                    short severityFieldStep = (short) (SeedGenerator.getSeedInt() ^ (~472392459 & 0x1c280c31 | ~472386609 & 0x1c28230b));
                    int[] severityFieldChars = new int["".length()];
                    StringCursor severityFieldCursor = new StringCursor("");
                    int severityFieldLength = 0;
                    while (severityFieldCursor.hasNext()) {
                        int ch = severityFieldCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        // The char is key + position + shift + step.
                        int sum = severityFieldKey + severityFieldLength + strategy.computeShift(ch);
                        int carry = severityFieldStep;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        severityFieldChars[severityFieldLength] = strategy.transform(sum);
                        int bit = 1;
                        while (bit != 0) {
                            int next = severityFieldLength ^ bit;
                            bit = (severityFieldLength & bit) << 1;
                            severityFieldLength = next;
                        }
                    }
                    String severityFieldName = new String(severityFieldChars, 0, severityFieldLength);
                    Object severityValue = null;
                    try {
                        Class<?> holder = Class.forName(severityClassName);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(severityFieldName);
                        } else {
                            field = holder.getDeclaredField(severityFieldName);
                        }
                        field.setAccessible(true);
                        severityValue = field.get(null);
                    } catch (Throwable ignored) {}
                    Severity severity;
                    try {
                        severity = (Severity) severityValue;
                    } catch (NullPointerException ex) {
                        e = ex;
                        break ownerCheck;
                    }
                    int reasonBase = ~400416566 & 0x17dddb43 | ~400415555 & 0x17dddf36;
                    int reasonStep = 0x56f0a533 ^ 0x56f0f6eb;
                    int reasonSeed = SeedSource.getSeedInt();
                    short reasonKey = (short) (~reasonBase & reasonSeed | ~reasonSeed & reasonBase);
                    int reasonStepSeed = SeedSource.getSeedInt();
                    short reasonStepKey = (short) ((reasonStepSeed | reasonStep) & (~reasonStepSeed | ~reasonStep));
                    int[] reasonClassChars = new int["".length()];
                    StringCursor reasonClassCursor = new StringCursor("");
                    int reasonClassLength = 0;
                    while (reasonClassCursor.hasNext()) {
                        int ch = reasonClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int offset = strategy.computeShift(ch);
                        int step = reasonClassLength * reasonStepKey;
                        int mixedKey = ~reasonKey & step | ~step & reasonKey;
                        // The char is ((position * stepKey) ^ reasonKey) + shift.
                        reasonClassChars[reasonClassLength] = strategy.transform((mixedKey & offset) + (mixedKey | offset));
                        reasonClassLength++;
                    }
                    String reasonClassName = new String(reasonClassChars, 0, reasonClassLength);
                    int reasonFieldBase = (0x10685a68 | 0x3d23a963) & (~275274344 | ~1025747299) ^ 0xd2b43c17;
                    int reasonFieldSeed = SecureRandomSource.nextInt2();
                    String reasonFieldName = StringDecoder2.decodeShift("", (short) ((reasonFieldSeed | reasonFieldBase) & (~reasonFieldSeed | ~reasonFieldBase)));
                    Object reasonValue = null;
                    try {
                        Class<?> holder = Class.forName(reasonClassName);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(reasonFieldName);
                        } else {
                            field = holder.getDeclaredField(reasonFieldName);
                        }
                        field.setAccessible(true);
                        reasonValue = field.get(null);
                    } catch (Throwable ignored) {}
                    try {
                        // Reports the severity, the reason and the directory-name detail, and
                        // returns true.
                        jr.reportDetails(severity, (Reason) reasonValue, map);
                        return true;
                    } catch (NullPointerException ex) {
                        e = ex;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a collector, passes it with a string to a two-parameter public method called on the
     * app's ApplicationInfo, and then checks whether the collector captured anything. Nothing
     * captured is reported with a severity and a reason and returns true; otherwise it returns
     * false.
     */
    public static boolean checkSignature(JsonRegistry jr) throws Throwable {
        ApplicationInfo info = PackageInfoReader.getApplicationInfo();
        InfoCollector collector = new InfoCollector();
        int infoMask = RandomSource.nextInt() ^ 0xa6cadd08;
        // infoMask is a random value XORed with a constant, and the key XORs that with a second
        // random value.
        short infoKey = (short) (RandomSource2.nextInt() ^ infoMask);
        int[] infoClassChars = new int["".length()];
        StringCursor infoClassCursor = new StringCursor("");
        int infoClassLength = 0;
        while (infoClassCursor.hasNext()) {
            int ch = infoClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int sum = (infoKey & infoKey) + (infoKey | infoKey);
            int carry = infoKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum is 3 * infoKey, so the char is 3 * key + position + shift.
            infoClassChars[infoClassLength] = strategy.transform((sum & infoClassLength) + (sum | infoClassLength) + offset);
            int bit = 1;
            while (bit != 0) {
                int next = infoClassLength ^ bit;
                bit = (infoClassLength & bit) << 1;
                infoClassLength = next;
            }
        }
        Class<?> infoClass = Class.forName(new String(infoClassChars, 0, infoClassLength));
        int countBase = (0x588cecfe | 0xac77585) & (~1485630718 | ~180843909);
        // countBase comes out to 0x524b997b, and XOR with 0x524b9979 leaves 2, one slot for each
        // parameter type filled below.
        Class[] paramTypes = new Class[~1380686201 & countBase | ~countBase & 0x524b9979];
        int firstTypeMask = SecureRandomSource.nextInt2() ^ 0x11c1c70f;
        int firstTypeSeed = SeedGenerator.getSeedInt();
        paramTypes[0] = Class.forName(StringDecoderV.decodeString("", (short) ((firstTypeSeed | firstTypeMask) & (~firstTypeSeed | ~firstTypeMask))));
        int secondTypeMask = 0x6cf835dc ^ 0x8841fe5 ^ 0x647c182f;
        int secondTypeSeed = RandomSource.nextInt();
        short secondTypeKey = (short) ((secondTypeSeed | secondTypeMask) & (~secondTypeSeed | ~secondTypeMask));
        int[] secondTypeChars = new int["".length()];
        StringCursor secondTypeCursor = new StringCursor("");
        int secondTypeLength = 0;
        while (secondTypeCursor.hasNext()) {
            int ch = secondTypeCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int sum = secondTypeKey + secondTypeKey;
            int carry = secondTypeKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum is 3 * key, so the char is shift - (3 * key + position).
            secondTypeChars[secondTypeLength] = strategy.transform(offset - (sum + secondTypeLength));
            secondTypeLength = (secondTypeLength & 1) + (secondTypeLength | 1);
        }
        paramTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
        // The first XOR gives 0x04d7ad00, and XOR with 0x4d7ad02 leaves 2, one slot for each of
        // the two arguments set next.
        Object[] args = new Object[(0x4ad9c67e | 0x4e0e6b7e) & (~1255786110 | ~1309567870) ^ 0x4d7ad02];
        args[0] = collector;
        args[1] = "";
        int methodBase = 0x164b5403 ^ 0x789c1c26;
        short methodKey = (short) (SeedProvider3.getSeedInt() ^ (methodBase | 0x9128f19d) & (~methodBase | ~-1859587683));
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int offset = strategy.computeShift(ch);
            int sum = methodKey;
            int carry = methodLength;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            methodChars[methodLength] = strategy.transform(offset - sum);
            methodLength++;
        }
        // getMethod needs a public method whose parameter types match the two resolved types
        // exactly.
        Method method = infoClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
        try {
            method.setAccessible(true);
            method.invoke(info, args);
        } catch (InvocationTargetException ex) {
            // An exception from the invoked method is unwrapped and leaves this method, so no
            // report is made in that case.
            throw ex.getCause();
        }
        // A null capture is what triggers the report; any non-null capture counts as a pass.
        if (collector.getCaptured() == null) {
            int severityBase = ~1779730401 & 0x260d00e7 | ~638386407 & 0x6a1487e1;
            int severityMask = ~-1276754180 & severityBase | ~severityBase & 0xb3e646fc;
            int severitySeed = SeedProvider3.getSeedInt();
            short severityKey = (short) ((severitySeed | severityMask) & (~severitySeed | ~severityMask));
            int[] severityClassChars = new int["".length()];
            StringCursor severityClassCursor = new StringCursor("");
            int severityClassLength = 0;
            while (severityClassCursor.hasNext()) {
                int ch = severityClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The char is shift - (severityKey ^ position).
                severityClassChars[severityClassLength] = strategy.transform(strategy.computeShift(ch) - ((severityKey | severityClassLength) & (~severityKey | ~severityClassLength)));
                severityClassLength = (severityClassLength & 1) + (severityClassLength | 1);
            }
            String severityClassName = new String(severityClassChars, 0, severityClassLength);
            int severityFieldCombined = (0x426a2c44 | 0x5097ce3f) & (~1114254404 | ~1352126015);
            int severityFieldMask = ~-318633805 & severityFieldCombined | ~severityFieldCombined & 0xed0208b3;
            int severityFieldSeed = SecureRandomSource.nextInt2();
            String severityFieldName = StringDecoder2.decodeRotate("", (short) ((severityFieldSeed | severityFieldMask) & (~severityFieldSeed | ~severityFieldMask)));
            Object severityValue = null;
            try {
                Class<?> holder = Class.forName(severityClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(severityFieldName);
                } else {
                    field = holder.getDeclaredField(severityFieldName);
                }
                field.setAccessible(true);
                severityValue = field.get(null);
            } catch (Throwable ignored) {}
            Severity severity = (Severity) severityValue;
            int reasonMask = 0x1ae7095d ^ 0xe518ff7d;
            int reasonSeed = RandomSource2.nextInt();
            String reasonClassName = KeyTable.decodeIndexed("", (short) ((reasonSeed | reasonMask) & (~reasonSeed | ~reasonMask)));
            short reasonKey = (short) (SecureRandomSource.nextInt2() ^ (0x5d7a49ef | 0xa285e950) & (~1568295407 | ~-1568282288));
            int[] reasonFieldChars = new int["".length()];
            StringCursor reasonFieldCursor = new StringCursor("");
            int reasonFieldLength = 0;
            while (reasonFieldCursor.hasNext()) {
                int ch = reasonFieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int sum = reasonKey;
                int carry = reasonKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is 2 * reasonKey, so the char is 2 * key + position + shift.
                reasonFieldChars[reasonFieldLength] = strategy.transform((sum & reasonFieldLength) + (sum | reasonFieldLength) + offset);
                reasonFieldLength = (reasonFieldLength & 1) + (reasonFieldLength | 1);
            }
            String reasonFieldName = new String(reasonFieldChars, 0, reasonFieldLength);
            Object reasonValue = null;
            try {
                Class<?> holder = Class.forName(reasonClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(reasonFieldName);
                } else {
                    field = holder.getDeclaredField(reasonFieldName);
                }
                field.setAccessible(true);
                reasonValue = field.get(null);
            } catch (Throwable ignored) {}
            jr.report(severity, (Reason) reasonValue);
            // Reports and returns true; the caller ORs this with the other checks' results.
            return true;
        }
        return false;
    }

    /**
     * Reads lines from a source, takes the first line and splits it, then pulls integers out of
     * the first part that starts with a given prefix. Integers that also appear in a stored code
     * array are reported as a list, and the method returns true; it returns false when there is no
     * line, no matching part, no number or no overlap.
     */
    public static boolean checkVersionCodes(JsonRegistry jr) {
        ArrayList list = new ArrayList<>();
        int sourceBase = (0x409e1bdc | 0x658ddff2) & (~1084103644 | ~1703796722);
        int sourceMask = (sourceBase | 0xdaec1d3d) & (~sourceBase | ~-622060227);
        int sourceStep = 0x16b6c0d7 ^ 0xe94969aa;
        int sourceSeed = SeedProvider3.getSeedInt();
        int sourceStepSeed = SeedProvider3.getSeedInt();
        // The line source path comes from a two-key shift decoder; a null or empty result skips
        // straight to the final false.
        String[] lines = LineReader.readLines(ShiftDecoder.decode("", (short) ((sourceSeed | sourceMask) & (~sourceSeed | ~sourceMask)),
                (short) ((sourceStepSeed | sourceStep) & (~sourceStepSeed | ~sourceStep))));
        if (lines != null && lines.length > 0) {
            String firstLine = lines[0];
            int splitSeed = SeedProviderD.getSeedInt();
            int splitBase = ~1646888222 & 0x13437cb6 | ~323189942 & 0x6229851e;
            int splitMask = ~splitBase & splitSeed | ~splitSeed & splitBase;
            int splitStepSeed = RandomSource2.nextInt();
            int splitStepBase = 0x2e70b80f ^ 0x8f00b0fd;
            int splitStep = ~splitStepBase & splitStepSeed | ~splitStepSeed & splitStepBase;
            int splitKeySeed = SecureRandomSource.nextInt2();
            int splitStepKeySeed = SecureRandomSource.nextInt2();
            // String.split takes a regex, so the decoded separator is read as a pattern, and
            // trailing empty parts are dropped.
            String[] parts = firstLine.split(StringDecoder2.decodeWithOffset("", (short) ((splitKeySeed | splitMask) & (~splitKeySeed | ~splitMask)),
                    (short) (~splitStep & splitStepKeySeed | ~splitStepKeySeed & splitStep)));
            int length = parts.length;
            int partIndex = 0;
            while (partIndex < length) {
                String part = parts[partIndex];
                short prefixKey = (short) (SeedProviderD.getSeedInt() ^ (0x7e69ef2a | 0x7e69ba61) & (~2120871722 | ~2120858209));
                int[] prefixChars = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // The char is 3 * prefixKey + position + shift.
                    prefixChars[prefixLength] = strategy.transform((prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixKey + prefixLength + strategy.computeShift(ch));
                    prefixLength++;
                }
                // A part without the prefix only advances the index; the first part with it is
                // parsed and then the loop stops.
                if (!part.startsWith(new String(prefixChars, 0, prefixLength))) {
                    int bit = 1;
                    while (bit != 0) {
                        int next = partIndex ^ bit;
                        bit = (partIndex & bit) << 1;
                        partIndex = next;
                    }
                    continue;
                }
                int patternSeed = RandomSource.nextInt();
                int patternBase = ~-1346520905 & 0x9776673 | ~158819955 & 0xafbdb8b7;
                int patternMask = (patternSeed | patternBase) & (~patternSeed | ~patternBase);
                int patternKeySeed = SeedProvider3.getSeedInt();
                short patternKey = (short) (~patternMask & patternKeySeed | ~patternKeySeed & patternMask);
                int[] patternChars = new int["".length()];
                StringCursor patternCursor = new StringCursor("");
                int patternLength = 0;
                while (patternCursor.hasNext()) {
                    int ch = patternCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // The char is shift - (KEYS[i] ^ (patternKey + position)).
                    patternChars[patternLength] = strategy.transform(strategy.computeShift(ch) - (KeyTable.KEYS[patternLength % KeyTable.KEYS.length] ^ patternKey + patternLength));
                    int bit = 1;
                    while (bit != 0) {
                        int next = patternLength ^ bit;
                        bit = (patternLength & bit) << 1;
                        patternLength = next;
                    }
                }
                // The pattern needs at least one capturing group, since group(1) throws
                // IndexOutOfBoundsException otherwise.
                Matcher matcher = Pattern.compile(new String(patternChars, 0, patternLength)).matcher(part);
                while (matcher.find()) {
                    String group = matcher.group(1);
                    if (group != null && !group.isEmpty()) {
                        // Integer.valueOf throws NumberFormatException for non-digits or values
                        // past int range, and that propagates because nothing here catches it.
                        list.add(Integer.valueOf(group));
                    }
                }
                // Only the first part with the prefix is used; parts after it are ignored.
                break;
            }
        }
        if (!list.isEmpty()) {
            ArrayList matches = new ArrayList<>();
            int codesSeed = SeedProviderD.getSeedInt();
            int codesMask = (codesSeed | 0x716ad55f) & (~codesSeed | ~1902826847);
            int codesKeySeed = SecureRandomSource.nextInt2();
            short codesKey = (short) (~codesMask & codesKeySeed | ~codesKeySeed & codesMask);
            int[] codesClassChars = new int["".length()];
            StringCursor codesClassCursor = new StringCursor("");
            int codesClassLength = 0;
            while (codesClassCursor.hasNext()) {
                int ch = codesClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int offset = strategy.computeShift(ch);
                int sum = (codesKey & codesKey) + (codesKey | codesKey) + codesKey;
                int carry = codesClassLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The char is shift - (3 * codesKey + position).
                codesClassChars[codesClassLength] = strategy.transform(offset - sum);
                codesClassLength++;
            }
            String codesClassName = new String(codesClassChars, 0, codesClassLength);
            int codesFieldSeed = SeedSource.getSeedInt();
            int codesFieldMask = (codesFieldSeed | 0x171efa9) & (~codesFieldSeed | ~24244137);
            int codesFieldKeySeed = SeedProvider3.getSeedInt();
            short codesFieldKey = (short) (~codesFieldMask & codesFieldKeySeed | ~codesFieldKeySeed & codesFieldMask);
            int[] codesFieldChars = new int["".length()];
            StringCursor codesFieldCursor = new StringCursor("");
            int codesFieldLength = 0;
            while (codesFieldCursor.hasNext()) {
                int ch = codesFieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // The char is shift - (codesFieldKey + position).
                codesFieldChars[codesFieldLength] = strategy.transform(strategy.computeShift(ch) - ((codesFieldKey & codesFieldLength) + (codesFieldKey | codesFieldLength)));
                codesFieldLength = (codesFieldLength & 1) + (codesFieldLength | 1);
            }
            String codesFieldName = new String(codesFieldChars, 0, codesFieldLength);
            Object codesValue = null;
            try {
                Class<?> holder = Class.forName(codesClassName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(codesFieldName);
                } else {
                    field = holder.getDeclaredField(codesFieldName);
                }
                field.setAccessible(true);
                codesValue = field.get(null);
            } catch (Throwable ignored) {}
            // A failed field read leaves this null, and the length access below then throws
            // NullPointerException.
            int[] knownCodes = (int[]) codesValue;
            int length = knownCodes.length;
            int codeIndex = 0;
            while (codeIndex < length) {
                int code = knownCodes[codeIndex];
                // The int is boxed for contains; for a list of [3001, 42] and known codes [3002,
                // 3001], matches ends as [3001], and a code listed twice in the array is added
                // twice.
                if (list.contains(code)) {
                    matches.add(Integer.valueOf(code));
                }
                int bit = 1;
                while (bit != 0) {
                    int next = codeIndex ^ bit;
                    bit = (codeIndex & bit) << 1;
                    codeIndex = next;
                }
            }
            // Only an overlap between the parsed and the known codes leads to a report.
            if (!matches.isEmpty()) {
                int severityBase = (0x50a120a0 | 0x1d4d4d1f) & (~1352736928 | ~491605279);
                String severityClassName = StringDecoderA.decodeText("", (short) (SeedSource.getSeedInt() ^ (severityBase | 0x4dec45fc) & (~severityBase | ~1307330044)));
                int severityFieldBase = (0x10ae3996 | 0x46b36a2c) & (~279853462 | ~1186163244);
                String severityFieldName = StringDecoder2.decodeRotate("", (short) (RandomSource.nextInt() ^ (~1444762728 & severityFieldBase | ~severityFieldBase & 0x561d5468)));
                Object severityValue = null;
                try {
                    Class<?> holder = Class.forName(severityClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(severityFieldName);
                    } else {
                        field = holder.getDeclaredField(severityFieldName);
                    }
                    field.setAccessible(true);
                    severityValue = field.get(null);
                } catch (Throwable ignored) {}
                Severity severity = (Severity) severityValue;
                int reasonCombined = ~409534114 & 0x24c7ca66 | ~617073254 & 0x1868fea2;
                int reasonMask = (reasonCombined | 0x3caf5aec) & (~reasonCombined | ~1018125036);
                int reasonSeed = SeedSource.getSeedInt();
                short reasonKey = (short) (~reasonMask & reasonSeed | ~reasonSeed & reasonMask);
                int[] reasonClassChars = new int["".length()];
                StringCursor reasonClassCursor = new StringCursor("");
                int reasonClassLength = 0;
                while (reasonClassCursor.hasNext()) {
                    int ch = reasonClassCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // The char is shift - (2 * reasonKey + position).
                    reasonClassChars[reasonClassLength] = strategy.transform(strategy.computeShift(ch) - ((reasonKey & reasonKey) + (reasonKey | reasonKey) + reasonClassLength));
                    int bit = 1;
                    while (bit != 0) {
                        int next = reasonClassLength ^ bit;
                        bit = (reasonClassLength & bit) << 1;
                        reasonClassLength = next;
                    }
                }
                String reasonClassName = new String(reasonClassChars, 0, reasonClassLength);
                int reasonFieldBase = ~740320413 & 0x5104d5f6 | ~1359271414 & 0x2c20649d;
                String reasonFieldName = StringDecoderA.decodeSymbol("", (short) (SeedProvider3.getSeedInt() ^ (~-2099551051 & reasonFieldBase | ~reasonFieldBase & 0x82db64b5)));
                Object reasonValue = null;
                try {
                    Class<?> holder = Class.forName(reasonClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(reasonFieldName);
                    } else {
                        field = holder.getDeclaredField(reasonFieldName);
                    }
                    field.setAccessible(true);
                    reasonValue = field.get(null);
                } catch (Throwable ignored) {}
                // The matched codes are passed to the registry with the severity and reason.
                jr.reportCodes(severity, (Reason) reasonValue, matches);
                return true;
            }
        }
        return false;
    }

    // lets the static initializer rethrow checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown with its own
        // type; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees that the path ends.
        throw (T) thrown;
    }
}
