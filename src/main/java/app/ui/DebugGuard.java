/*
 * Environment checks built on reflection. matchesContextProcess loads a class and a static method
 * by names rebuilt at runtime, calls a getter on the returned Context, and compares that string
 * with getProcessName, also requiring isUntrustedEnvironment to be false. Every name and path is
 * decoded from literals with keys that mix fixed constants with the *Provider values, so the
 * results depend on what those providers return. loadRanges reads a decoded file path line by line
 * into EncodedRecords and drops the records that isInRanges matches.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebugGuard {

    public static boolean matchesContextProcess() {
        try {
            // Both (x | y) & (~x | ~y) and ~x & y | ~y & x equal x ^ y, so each key here is a
            // fixed constant XORed with a provider value.
            int classKey = SaltProvider.value() ^ (0x2283e7b0 | 0x5eac7c17) & (~579069872 | ~1588362263);
            int classKey2 = 0x18fe4781 ^ 0x18fe5aa5;
            int seedA = SeedProvider.value();
            int seedB = SeedProvider.value();
            Class<?> ownerClass = Class.forName(DualKeyCodec.decode("", (short) ((seedA | classKey) & (~seedA | ~classKey)),
                    (short) (~classKey2 & seedB | ~seedB & classKey2)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int nameKey = OffsetProvider.value() ^ 0x171c1f5;
            int nameKey2 = 0x21cceed1 ^ 0xde33130e;
            int shiftSeed = ShiftProvider.value();
            short baseShift = (short) (~nameKey & shiftSeed | ~shiftSeed & nameKey);
            int offsetSeed = ShiftProvider.value();
            short extraShift = (short) (~nameKey2 & offsetSeed | ~offsetSeed & nameKey2);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            // Decodes the member name one character at a time
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int decoded = mapper.toIndex(ch);
                int shift = baseShift;
                int carry = index;
                // Adds index to baseShift without +. XOR gives the sum without carries, AND
                // shifted left gives the carries, and the loop repeats until no carry is left.
                // Example: 5 and 3 give (6,2), then (4,4), then (0,8), then (8,0), so the result
                // is 8.
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // The character's mapped index minus (baseShift + index), plus extraShift added by
                // the same carry loop, is turned back into a code point by the same mapper.
                int value = decoded - shift;
                int extra = extraShift;
                while (extra != 0) {
                    int sum = value ^ extra;
                    extra = (value & extra) << 1;
                    value = sum;
                }
                codes[index] = mapper.fromIndex(value);
                index++;
            }
            // The decoded name selects a no-argument declared method. setAccessible allows it to
            // be called even if it is not public, and invoke(null) requires it to be static.
            Method staticGetter = ownerClass.getDeclaredMethod(new String(codes, 0, index), noTypes);
            Object contextObject;
            try {
                staticGetter.setAccessible(true);
                contextObject = staticGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the target method's own exception, which the outer catch
                // then passes on unchanged through sneakyThrow.
                throw e.getCause();
            }
            Context appContext = (Context) contextObject;
            int receiverKey = 0x3b62e548 ^ 0x24570a74;
            int receiverMask = ~-523628661 & receiverKey | ~receiverKey & 0xe0ca0f8b;
            int receiverSeed = SaltProvider.value();
            Class<?> receiverClass = Class.forName(StorageLocator.decodeName("",
                    (short) ((receiverSeed | receiverMask) & (~receiverSeed | ~receiverMask))));
            Class[] noTypes2 = new Class[0];
            Object[] noArgs2 = new Object[0];
            int getterKey = (0x41354c5 | 0x4132490) & (~68375749 | ~68363408);
            int getterMask = (0x7609e052 | 0x77d9b2e2) & (~1980358738 | ~2010755810);
            int getterKey2 = ~30418544 & getterMask | ~getterMask & 0x1d02670;
            int tweakA = TweakProvider.value();
            int tweakB = TweakProvider.value();
            // Unlike getDeclaredMethod above, getMethod finds only public methods, inherited ones
            // included.
            Method getter = receiverClass.getMethod(SplitKeyCodec.decode("", (short) (~getterKey & tweakA | ~tweakA & getterKey),
                    (short) (~getterKey2 & tweakB | ~tweakB & getterKey2)), noTypes2);
            Object nameObject;
            try {
                getter.setAccessible(true);
                nameObject = getter.invoke(appContext, noArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String contextName = (String) nameObject;
            String processName = getProcessName();
            // The environment test comes after all the reflective calls, so a failed lookup throws
            // instead of returning false.
            return !isUntrustedEnvironment() && contextName.equals(processName);
        } catch (Throwable e) {
            // sneakyThrow lets checked exceptions such as ClassNotFoundException leave a method
            // that declares none, and callers receive the original Throwable.
            throw sneakyThrow(e);
        }
    }

    public static String getProcessName() {
        // From API 28, Application.getProcessName answers directly. Older versions use reflection
        // and return an empty string if the class or method can't be loaded or invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        int nameKey = 0x1c19b88a ^ 0x337b198e;
        int nameMask = (nameKey | 0x2f62c7a5) & (~nameKey | ~795002789);
        int offset = OffsetProvider.value();
        String className = StringCodec.decodeName("", (short) (~nameMask & offset | ~offset & nameMask));
        Class holderClass;
        try {
            holderClass = Class.forName(className);
        } catch (Throwable e) {
            return "";
        }
        int methodKey = ~1763275530 & 0x691934e0 | ~1763259616 & 0x6919730a;
        int methodBase = (0x224436fa | 0x32e910f5) & (~574895866 | ~854135029);
        int methodKey2 = (methodBase | 0x10ad5052) & (~methodBase | ~279793746);
        int seedA = SeedProvider.value();
        int seedB = SeedProvider.value();
        String methodName = PairCodec.decode("", (short) (~methodKey & seedA | ~seedA & methodKey),
                (short) (~methodKey2 & seedB | ~seedB & methodKey2));
        try {
            return (String) holderClass.getDeclaredMethod(methodName).invoke(null);
        } catch (Throwable e) {
            // ignored
        }
        return "";
    }

    public static boolean isUntrustedEnvironment() {
        return isNonSystemUid() && !isFlagFieldSet();
    }

    public static boolean isNonSystemUid() {
        // Compares against the fixed threshold 90000; for example, uid 10123 gives false.
        return android.os.Process.myUid() >= 90000;
    }

    public static boolean isFlagFieldSet() {
        String expected = StringCodec.decodeValue("",
                (short) (MaskProvider.value() ^ ((~166122744 & 0x2d0f7670 | ~755988080 & 0x9e6d4f8) ^ 0xdb1646a0)));
        int classKey = 0x71bd31d2 ^ 0x71bd2c2b;
        int classSeed = SeedProvider.value();
        String className = TextCodec.decode("", (short) ((classSeed | classKey) & (~classSeed | ~classKey)));
        int fieldKey = SaltProvider.value() ^ (0x1fb0d0eb ^ 0x9c60a6c1);
        short fieldShift = (short) (SaltProvider.value() ^ fieldKey);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        // Decodes the field name one character at a time
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int decoded = mapper.toIndex(ch);
            // (a & a) + (a | a) is 2a, and the next line's (shift & index) + (shift | index) is
            // shift + index, so each character moves back by 2·fieldShift + index. Example:
            // fieldShift 3 and index 2 subtract 8. The line after that advances index by one.
            int shift = (fieldShift & fieldShift) + (fieldShift | fieldShift);
            codes[index] = mapper.fromIndex(decoded - ((shift & index) + (shift | index)));
            index = (index & 1) + (index | 1);
        }
        String fieldName = new String(codes, 0, index);
        Object value = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // field.get(null) requires a static field. Any lookup or access failure leaves value
            // null, and expected.equals(null) is then false.
            value = field.get(null);
        } catch (Throwable e) {
            // ignored
        }
        return expected.equals(value);
    }

    public static List<EncodedRecord> loadRanges() throws IOException {
        int salt = SaltProvider.value();
        int offset = OffsetProvider.value();
        int pathMask = ~-24247139 & offset | ~offset & 0xfe8e049d;
        short pathKey = (short) (BiasProvider.value() ^ (salt | 0x7c2f900c) & (~salt | ~2083491852));
        int bias = BiasProvider.value();
        String stringB = StorageLocator.decodeText("", pathKey, (short) ((bias | pathMask) & (~bias | ~pathMask)));
        File file = new File(stringB);
        List<EncodedRecord> list = new ArrayList<>();
        // try-with-resources closes both readers even if a record constructor throws, and
        // IOException from opening or reading reaches the caller.
        try (FileReader fr = new FileReader(file); BufferedReader br = new BufferedReader(fr)) {
            String line;
            while ((line = br.readLine()) != null) {
                EncodedRecord encodedRecord = new EncodedRecord(line);
                // While ranges is null, isInRanges returns false, so every line becomes a record.
                if (!isInRanges(encodedRecord.seedHigh, encodedRecord.seedLow)) {
                    list.add(encodedRecord);
                }
            }
        }
        return list;
    }

    // region Helpers
    private static Map<Integer, Boolean> cache = new HashMap<>();
    private static long[] ranges;
    private static String[] metadata;
    private static final Object lock = new Object();

    /**
     * True when any nonzero entry t satisfies seedHigh <= t <= seedLow; zero entries are skipped.
     * Example: ranges {0, 50} with 40 and 60 matches on 50.
     */
    private static boolean isInRanges(long seedHigh, long seedLow) {
        if (ranges == null) {
            return false;
        }
        for (long t : ranges) {
            if (t != 0 && t >= seedHigh && t <= seedLow) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // endregion
}
