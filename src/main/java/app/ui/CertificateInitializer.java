/*
 * Checks whether any certificate loaded through the application Context has a hex digest found in
 * a known list, and reports one of two messages depending on the result. The static initializer
 * gets a String array from a static method looked up by reflection and stores it in a static field
 * of a class named at run time. hasMatchingCertificate later reads that field back and compares
 * each certificate digest against it. checkEnvironment runs that comparison, tries a second
 * reflective boolean check if it fails, and reports the outcome. initialize runs some preparatory
 * calls first and ends by calling checkEnvironment.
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

public class CertificateInitializer {
    public static String[] fallbackNames;

    static {
        // The static initializer must succeed for the known-digest array to exist; any throwable
        // is rethrown unchecked, so class initialization fails and later use of the class also
        // fails.
        try {
            int seedA = SeedGenerator.getSeedInt();
            int seedB = SeedHolder.getSeedInt();
            int classMask = seedB ^ (0x40aa0da1 ^ 0x31c0e2b5);
            short classKey = (short) (RandomSource2.nextInt() ^ seedA ^ 0x42929593);
            // The decoding keys are seed-holder values XORed with fixed constants, so the class
            // and member names decode correctly only when those sources return the values the
            // stored text was encoded with.
            Class<?> clz = Class.forName(ArchiveScanner.decodeStringA("", classKey, (short) (RandomSource2.nextInt() ^ classMask)));
            int methodMask = SeedHolder.getSeedInt() ^ 0x8e952106;
            Method m = clz.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (methodMask ^ SeedGenerator.getSeedInt())));
            Object o;
            try {
                m.setAccessible(true);
                // Passing null as the receiver means the looked-up method must be static.
                o = m.invoke(null);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the outer catch rethrow the method's
                // own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            // The method must return a String array; any other type raises ClassCastException,
            // which is rethrown.
            String[] values = (String[]) o;
            int holderMask = 0x25704da3 ^ 0x70ba7376 ^ 0x55ca3124;
            String holderName = CommonUtils.decodeText("", (short) ((0x4ceefd21 ^ 0x4cee8650) ^ SecureRandomSource.nextInt2()),
                    (short) (SecureRandomSource.nextInt2() ^ holderMask));
            short fieldKey = (short) (SeedGenerator.getSeedInt() ^ (0x675101de ^ 0x26ba6220 ^ 0x41eb0b48));
            short fieldShift = (short) (SeedGenerator.getSeedInt() ^ (0x2ca40389 ^ 0x2ca440a1));
            // The buffer is sized by the source's char count, which is never smaller than its code
            // point count, so each decoded code point has a slot.
            int[] fieldChars = new int["".length()];
            CodePointReader fieldReader = new CodePointReader("");
            int fieldLen = 0;
            while (fieldReader.hasNext()) {
                int codePoint = fieldReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each output value is key plus position plus the input's codec value minus the
                // shift; for example key 5, shift 2, position 3 and input value 10 give 16.
                fieldChars[fieldLen] = codec.fromValue(fieldKey + fieldLen + codec.toValue(codePoint) - fieldShift);
                fieldLen++;
            }
            String fieldName = new String(fieldChars, 0, fieldLen);
            // Failure to find or set the field is swallowed here, so the array is simply not
            // stored and class initialization still finishes.
            try {
                Class<?> holder = Class.forName(holderName);
                Field f;
                if (0 != 0) {
                    f = holder.getField(fieldName);
                } else {
                    f = holder.getDeclaredField(fieldName);
                }
                f.setAccessible(true);
                // The field is static, so set takes null as the target and makes the array visible
                // to hasMatchingCertificate.
                f.set(null, values);
            } catch (Throwable ignored) {
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reports nothing when SecurityUtils2.isUntrustedEnvironment() returns true; otherwise it
     * always ends in exactly one of the two report calls below.
     */
    public static void checkEnvironment() {
        try {
            if (SecurityUtils2.isUntrustedEnvironment()) {
                return;
            }
            // Denial is the default, so an Exception thrown by the certificate check counts as no
            // match rather than stopping the method.
            boolean deny = true;
            FieldInjector injector = new FieldInjector();
            try {
                deny = !CertificateInitializer.hasMatchingCertificate(injector);
            } catch (Exception ignored) {
            }
            // A second check runs only when no certificate matched: a static method found by
            // reflection can clear the denial by returning true.
            if (deny) {
                short classKey = (short) (SecureRandomSource.nextInt2() ^ (0x662c61cf ^ 0x6e4e3794) ^ 0x8622cbe);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLen = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    classChars[classLen] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLen));
                    classLen++;
                }
                Class<?> clz = Class.forName(new String(classChars, 0, classLen));
                Method m = clz.getDeclaredMethod(StorageLocator.decodeText("",
                        (short) (BitMixer.getSeedInt() ^ (0x17c207f9 ^ 0x7214bf06 ^ 0x9a2975b6))));
                Object o;
                try {
                    m.setAccessible(true);
                    o = m.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing assumes a non-null Boolean; a null result raises NullPointerException,
                // which the outer catch rethrows.
                if ((Boolean) o) {
                    deny = false;
                }
            }
            if (deny) {
                short titleKey = (short) (BitMixer.getSeedInt() ^ (0x5d4fce13 ^ 0xa2b011b5));
                int[] titleChars = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleLen = 0;
                while (titleReader.hasNext()) {
                    int codePoint = titleReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key table index wraps with modulo, so a longer text reuses entries; with
                    // a table of length 4, position 5 uses entry 1.
                    short entry = StringDecoder.keyTable[titleLen % StringDecoder.keyTable.length];
                    int shift = titleKey + titleKey + titleLen;
                    titleChars[titleLen] = codec.fromValue((entry ^ shift) + codec.toValue(codePoint));
                    titleLen++;
                }
                // Denied branch: reports a decoded title and a message decoded by
                // StringDecoder.decryptFirst.
                SystemUtils.report(new String(titleChars, 0, titleLen),
                        StringDecoder.decryptFirst("",
                                (short) (SeedGenerator.getSeedInt() ^ (0xaea0f83 ^ 0x204f2d47 ^ 0x2aa5140a))));
            } else {
                // Allowed branch: both strings are decoded locally, each with its own key
                // schedule, and passed to the same report call.
                short firstKey = (short) (BitMixer.getSeedInt() ^ (0x49b36233 ^ 0xb64cad89));
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLen = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    firstChars[firstLen] = codec.fromValue(firstKey + firstKey + firstLen + codec.toValue(codePoint));
                    firstLen++;
                }
                String first = new String(firstChars, 0, firstLen);
                int secondMask = 0x5db306d3 ^ 0x5db37905;
                short secondKey = (short) (RandomSource.nextInt() ^ (0x7a6f0eff ^ 0x7a6f4e0d));
                short secondStep = (short) (secondMask ^ RandomSource.nextInt());
                int[] secondChars = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLen = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short entry = StringDecoder.keyTable[secondLen % StringDecoder.keyTable.length];
                    // The shift grows by secondStep for each position, and is then XORed with the
                    // cycling table entry before being subtracted from the input value.
                    int shift = secondLen * secondStep + secondKey;
                    secondChars[secondLen] = codec.fromValue(codec.toValue(codePoint) - (entry ^ shift));
                    secondLen++;
                }
                SystemUtils.report(first, new String(secondChars, 0, secondLen));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a names array whose length and third index come from seed values XORed with
     * constants; a negative length throws NegativeArraySizeException, and an out-of-range index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String[] buildNames() {
        String[] names = new String[RandomSource2.nextInt() ^ (0x48a9a458 ^ 0x59680cc8)];
        int firstMask = (0x5f10f77f ^ 0xf9da253e) ^ RandomSource.nextInt();
        short firstKey = (short) (SeededRandom.nextInt() ^ firstMask);
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLen = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The first name's shift is three times the key plus the position, added to each input
            // value.
            int shift = firstKey + firstKey + firstKey + firstLen;
            firstChars[firstLen] = codec.fromValue(shift + codec.toValue(codePoint));
            firstLen++;
        }
        names[0] = new String(firstChars, 0, firstLen);
        short secondKey = (short) (SeededRandom.nextInt() ^ (0x4735c773 ^ 0x53a8f35 ^ 0xbdf0b8c2));
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLen = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short entry = StringDecoder.keyTable[secondLen % StringDecoder.keyTable.length];
            int shift = secondKey + secondLen;
            secondChars[secondLen] = codec.fromValue(codec.toValue(codePoint) - (entry ^ shift));
            secondLen++;
        }
        names[1] = new String(secondChars, 0, secondLen);
        String third = StringDecoder.decryptSecond("",
                (short) (SecureRandomSource.nextInt2() ^ (0x491b30da ^ 0x485afac7 ^ 0x1419fc4)));
        // Slots 0 and 1 are fixed, but the third name's slot is computed, so it can overwrite one
        // of them or leave some slots null.
        names[BitMixer.getSeedInt() ^ 0x7c2fdcff] = third;
        return names;
    }

    /**
     * Returns the input's digest from ZipUtil.sha256 as text from AppBootstrap.toHexString, the
     * form used by the known-digest list.
     */
    private static String digestHex(byte[] input) throws NoSuchAlgorithmException {
        return AppBootstrap.toHexString(ZipUtil.sha256(input));
    }

    /**
     * Returns true as soon as one certificate's digest equals an entry in the stored list, and
     * false when no certificate matches or none are loaded. Each digest is passed to the injector
     * before the comparison.
     */
    public static boolean hasMatchingCertificate(FieldInjector injector) throws NoSuchAlgorithmException {
        try {
            int appMask = 0x32d5fb8d ^ 0x2490f4a1 ^ 0xe9bac246;
            short appKey = (short) (SeededRandom.nextInt() ^ (0x626fc669 ^ 0x2d8f408b ^ 0xb01f03d2));
            Class<?> appClz = Class.forName(SystemUtils.decodeWithOffset("", appKey, (short) (SeededRandom.nextInt() ^ appMask)));
            Method m = appClz.getDeclaredMethod(StorageLocator.decodeMethodName("",
                    (short) ((0x5af80774 ^ 0x5af8502b) ^ SecureRandomSource.nextInt2())));
            Object appInstance;
            try {
                m.setAccessible(true);
                // The static method's result is cast to Context below, so it must return a
                // Context.
                appInstance = m.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) appInstance;
            Class<?> contextClz = Class.forName(ResourceUtils.decodeString("",
                    (short) (SeededRandom.nextInt() ^ (0xd7acc365 ^ 0x28530904))));
            short nameKey = (short) (RandomSource3.nextInt() ^ (0xfb446ca ^ 0x7b7a1949 ^ 0x8b31dcc1));
            int[] nameChars = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLen = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                nameChars[nameLen] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameKey + nameKey + nameLen));
                nameLen++;
            }
            // getMethod finds only public methods, including inherited ones; the getter takes no
            // arguments and its result is used as the String location for loading certificates.
            Method getter = contextClz.getMethod(new String(nameChars, 0, nameLen));
            Object value;
            try {
                getter.setAccessible(true);
                value = getter.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Iterator iterator = AppBootstrap.loadCertificates((String) value).iterator();
            while (iterator.hasNext()) {
                X509Certificate cert = (X509Certificate) iterator.next();
                String actual;
                try {
                    // A certificate that cannot be encoded is skipped rather than failing the
                    // whole check.
                    actual = digestHex(cert.getEncoded());
                } catch (CertificateEncodingException ignored) {
                    continue;
                }
                // The injector receives every digest that could be computed, including those that
                // do not match.
                injector.injectValue(actual);
                short holderKey = (short) ((0xdde9ef63 ^ 0x22160603) ^ SeededRandom.nextInt());
                int[] holderChars = new int["".length()];
                CodePointReader holderReader = new CodePointReader("");
                int holderLen = 0;
                while (holderReader.hasNext()) {
                    int codePoint = holderReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    holderChars[holderLen] = codec.fromValue(codec.toValue(codePoint) - (holderKey + holderLen));
                    holderLen++;
                }
                String holderName = new String(holderChars, 0, holderLen);
                String fieldName = StorageLocator.decodeText("",
                        (short) ((0xef09a63b ^ 0x10f62b07) ^ RandomSource2.nextInt()));
                // The holder class and field are resolved again for each certificate; a failed
                // lookup leaves known null.
                Object known = null;
                try {
                    Class<?> holder = Class.forName(holderName);
                    Field f;
                    if (0 != 0) {
                        f = holder.getField(fieldName);
                    } else {
                        f = holder.getDeclaredField(fieldName);
                    }
                    f.setAccessible(true);
                    known = f.get(null);
                } catch (Throwable ignored) {
                }
                String[] knownHashes = (String[]) known;
                // A null list makes this loop throw NullPointerException, which the outer catch
                // rethrows to the caller.
                for (String name : knownHashes) {
                    if (name.equals(actual)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs the float helpers on GlobalState2.scale and any expired lease tasks, may reset
     * SequenceCounter.count, and only then runs the environment check, so its report comes after
     * those steps.
     */
    public static void initialize() throws Exception {
        FloatUtils.wrapPositive(GlobalState2.scale);
        FloatUtils.logFloat(GlobalState2.scale);
        TaskLeaseRegistry.runExpiredTasks();
        StringBuilder sb = new StringBuilder().append(SharedValues2.label);
        int saltMask = 0x5fd937f9 ^ 0x4b71156c ^ 0xeb5795ce;
        int stepMask = BitMixer.getSeedInt() ^ (0xad610f9 ^ 0x89060442);
        short salt = (short) (RandomSource2.nextInt() ^ saltMask);
        short step = (short) (stepMask ^ RandomSource2.nextInt());
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int len = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short entry = StringDecoder.keyTable[len % StringDecoder.keyTable.length];
            // The shift is twice the salt plus position times step, XORed with the cycling table
            // entry and added to each input value.
            int shift = salt + salt + len * step;
            chars[len] = codec.fromValue((shift ^ entry) + codec.toValue(codePoint));
            len++;
        }
        // A string length is never negative, so whether the count resets depends only on
        // ArchiveScanner.isNotEmpty(SharedState.lastText).
        if (sb.append(new String(chars, 0, len)).toString().length() >= 0 && ArchiveScanner.isNotEmpty(SharedState.lastText)) {
            SequenceCounter.count = 0;
        }
        CertificateInitializer.checkEnvironment();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked exceptions pass through
        // unwrapped; callers write throw rethrow(t) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
