/*
 * Declares JNI methods and prepares the environment for them in a static initializer. The
 * initializer turns class, method and field names into strings at run time, then, through
 * reflection, calls a no-argument static method that returns a String and stores that String in a
 * static field. It then sets a static Boolean field to false and calls a no-argument static
 * method. ensureInitialized reads a Boolean field, and when that field is false it reads a stored
 * String, passes it to a one-argument static method and sets a Boolean field to true. Every name
 * lookup goes through CodeStrategy or a codec class with keys from the Cipher* and RandomSource3
 * sources.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * JNI entry points and the reflective start-up that wires them.
 */
public final class NativeBridge {

    private static String label;

    private static boolean initialized;

    // Decodes class, method and field names at run time and wires the results through reflection.
    static {
        // Everything runs in one try. Any failure not swallowed by an inner catch leaves through
        // rethrow, and the JVM then reports a non-Error throwable from class initialization as
        // ExceptionInInitializerError.
        try {
            int seedKey = CipherSeed.value();
            // The shift comes from one CipherSeed read XOR another read combined with a constant,
            // where (a | b) & (~a | ~b) is a ^ b, cut to 16 bits.
            short classShift = (short) (CipherSeed.value() ^ (seedKey | 0xbd6d2bf6) & (~seedKey | ~-1116918794));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                // (s & i) + (s | i) equals s + i. The carry loop below then adds value, so each
                // character becomes transform(value + shift + index). For example, shift 5, index
                // 2 and value 100 give 107.
                int offset = (classShift & classLength) + (classShift | classLength);
                while (value != 0) {
                    int sum = offset ^ value;
                    value = (offset & value) << 1;
                    offset = sum;
                }
                classChars[classLength] = strategy.transform(offset);
                classLength++;
            }
            // A name that does not resolve throws ClassNotFoundException, which stops the whole
            // initializer.
            Class<?> providerClass = Class.forName(new String(classChars, 0, classLength));
            Class[] providerParams = new Class[0];
            Object[] providerArgs = new Object[0];
            int saltKey = CipherSalt.value() ^ (0x130f8abc | 0xb5c51609) & (~319785660 | ~-1245374967);
            int padKey = RandomSource3.nextInt3();
            int padMask = (0x6fc7a3c5 | 0x81f9abfc) & (~1875354565 | ~-2114343940);
            short methodBase = (short) (CipherMask.value() ^ saltKey);
            // The step is CipherMask XOR (random key XOR constant). Because padKey comes from
            // RandomSource3, the decoded method name depends on that source.
            short methodStep = (short) (CipherMask.value() ^ (padKey | padMask) & (~padKey | ~padMask));
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                int offset = methodLength * methodStep;
                // ~b & a | ~a & b is a ^ b, so each character is transform(value - (base XOR index
                // * step)). The counter update below is index + 1.
                methodChars[methodLength] = strategy.transform(value - (~methodBase & offset | ~offset & methodBase));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method providerMethod = providerClass.getDeclaredMethod(new String(methodChars, 0, methodLength), providerParams);
            Object provided;
            try {
                providerMethod.setAccessible(true);
                // A null receiver means the method must be static, and setAccessible above allows
                // private methods.
                provided = providerMethod.invoke(null, providerArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the reflection wrapper means callers see the provider's own
                // exception.
                throw e.getCause();
            }
            // If the provider returns something that is not a String, a ClassCastException is
            // thrown here.
            String providedValue = (String) provided;
            int ownerMask = ~-195070065 & 0xba0cb17 | ~195087127 & 0xf45f778f;
            int ownerStepMask = (0x384ce6a1 | 0xc7b31ee4) & (~944563873 | ~-944562460);
            int ownerKey = CipherMask.value();
            int ownerStepKey = CipherMask.value();
            // The owner class name uses StringCodec with a base and a step, each a CipherMask read
            // XOR a constant.
            String ownerClassName = StringCodec.decode("", (short) (~ownerMask & ownerKey | ~ownerKey & ownerMask),
                    (short) (~ownerStepMask & ownerStepKey | ~ownerStepKey & ownerStepMask));
            int fieldMask = ~1078746274 & 0x404c1ee6 | ~1078730470 & 0x404c5ca2;
            int fieldKey = CipherSalt.value();
            short fieldShift = (short) (~fieldMask & fieldKey | ~fieldKey & fieldMask);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int code = fieldCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                // Three times the shift plus the index, built from additions. Each character is
                // transform(value + offset), so shift 4 at index 1 adds 13.
                int doubled = fieldShift + fieldShift;
                int tripled = (doubled & fieldShift) + (doubled | fieldShift);
                int offset = (tripled & fieldLength) + (tripled | fieldLength);
                fieldChars[fieldLength] = strategy.transform((offset & value) + (offset | value));
                int increment = 1;
                // Carry-loop addition of 1, which moves fieldLength to the next slot.
                while (increment != 0) {
                    int sum = fieldLength ^ increment;
                    increment = (fieldLength & increment) << 1;
                    fieldLength = sum;
                }
            }
            String fieldName = new String(fieldChars, 0, fieldLength);
            try {
                Class<?> ownerClass = Class.forName(ownerClassName);
                Field field;
                // 0 != 0 is always false, so the lookup always uses getDeclaredField. That also
                // finds private fields, but only on this exact class.
                if (0 != 0) {
                    field = ownerClass.getField(fieldName);
                } else {
                    field = ownerClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                field.set(null, providedValue);
            } catch (Throwable e) {}
            int flagMask = (0x4eb8516a | 0x4eb85159) & (~1320702314 | ~1320702297);
            // The flag class name is decoded by TextCodec with a single key, CipherSeed XOR a
            // mask.
            String flagClassName = TextCodec.decode("", (short) (CipherSeed.value() ^ flagMask));
            short flagShift = (short) (CipherShift.value() ^ (~1473226585 & 0x57cf8c24 | ~1473219620 & 0x57cfa759));
            int[] flagChars = new int["".length()];
            StringCursor flagCursor = new StringCursor("");
            int flagLength = 0;
            while (flagCursor.hasNext()) {
                int code = flagCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                int doubled = flagShift;
                int carry = flagShift;
                while (carry != 0) {
                    int sum = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = sum;
                }
                // doubled is 2 * flagShift from the carry loop, so offset is 3 * flagShift, and
                // the loop below adds the index. Each character is transform(value - offset).
                int offset = doubled + flagShift;
                int remaining = flagLength;
                while (remaining != 0) {
                    int sum = offset ^ remaining;
                    remaining = (offset & remaining) << 1;
                    offset = sum;
                }
                flagChars[flagLength] = strategy.transform(value - offset);
                int increment = 1;
                while (increment != 0) {
                    int sum = flagLength ^ increment;
                    increment = (flagLength & increment) << 1;
                    flagLength = sum;
                }
            }
            String flagFieldName = new String(flagChars, 0, flagLength);
            // The field is explicitly set to false here. Failures are swallowed just as for the
            // String field above.
            Boolean flag = false;
            try {
                Class<?> flagClass = Class.forName(flagClassName);
                Field field;
                if (0 != 0) {
                    field = flagClass.getField(flagFieldName);
                } else {
                    field = flagClass.getDeclaredField(flagFieldName);
                }
                field.setAccessible(true);
                field.set(null, flag);
            } catch (Throwable e) {}
            int initMask = (0x6cf2be89 | 0x223a5b2d) & (~1827847817 | ~574249773);
            int initClassMask = ~-1321794829 & initMask | ~initMask & 0xb13702f3;
            int initKey = RandomSource3.nextInt3();
            // Both the class name and its key come from a KeyTable decode and a RandomSource3
            // read. An unknown class stops initialization.
            Class<?> initClass = Class.forName(KeyTable.decode("", (short) (~initClassMask & initKey | ~initKey & initClassMask)));
            Class[] initParams = new Class[0];
            Object[] initArgs = new Object[0];
            int initMethodMask = 0x246ef645 ^ 0xdb9141d0;
            int initMethodKey = CipherMask.value();
            short initShift = (short) ((initMethodKey | initMethodMask) & (~initMethodKey | ~initMethodMask));
            int[] initChars = new int["".length()];
            StringCursor initCursor = new StringCursor("");
            int initLength = 0;
            while (initCursor.hasNext()) {
                int code = initCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each character is transform(code shift - (index XOR initShift)).
                initChars[initLength] = strategy.transform(strategy.computeShift(code) - (~initLength & initShift | ~initShift & initLength));
                int increment = 1;
                while (increment != 0) {
                    int sum = initLength ^ increment;
                    increment = (initLength & increment) << 1;
                    initLength = sum;
                }
            }
            Method initMethod = initClass.getDeclaredMethod(new String(initChars, 0, initLength), initParams);
            try {
                initMethod.setAccessible(true);
                // This is the last step of the initializer, and it runs only if every earlier step
                // that can throw has succeeded.
                initMethod.invoke(null, initArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private NativeBridge() {}

    /**
     * Implemented in native code. Calling any of these before the providing library is loaded
     * throws UnsatisfiedLinkError.
     */
    public static native boolean CtTzqUy();

    public static native boolean Woq();

    public static native boolean ZdnxK();

    public static native boolean jpv();

    public static native boolean ucbhfai();

    public static native boolean vGQRlH();

    public static native byte[] GqCxcbQa(long key, int length);

    public static native boolean xhFGC(long code);

    public static native long yuKMN();

    public static native long ZbLaPTD(long input);

    public static native long zvLxH(long input);

    public static native long bXKCGoU(long a, long b, long c);

    public static native void DIQb();

    public static native void cbPGWslP();

    public static native void prm();

    public static native void qBF();

    public static native void wJqwLz();

    public static native Set WQFTPpG(byte[] data);

    public static native long SYwXDEME(Method m);

    /**
     * Builds a String one character at a time. The shift is CipherSeed XOR (random key XOR mask),
     * and each character adds value to (2 * shift + index) XOR a KeyTable key.
     */
    public static String decodeString() {
        int randomKey = RandomSource3.nextInt3();
        int mask = ~628335716 & 0x34b22ab1 | ~884091569 & 0x2573a464;
        short shift = (short) (CipherSeed.value() ^ (~mask & randomKey | ~randomKey & mask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.computeShift(code);
            // Keys are reused cyclically by index. With three keys, index 4 uses keys[1]. An empty
            // keys array makes the modulo throw ArithmeticException.
            short tableKey = KeyTable.keys[length % KeyTable.keys.length];
            int offset = shift + shift;
            int remaining = length;
            while (remaining != 0) {
                int sum = offset ^ remaining;
                remaining = (offset & remaining) << 1;
                offset = sum;
            }
            chars[length] = strategy.transform((~offset & tableKey | ~tableKey & offset) + value);
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        return new String(chars, 0, length);
    }

    // Reads a flag by reflection; if unset, passes a stored name to a static method and then sets the flag.
    private static synchronized void ensureInitialized() throws Throwable {
        int flagClassMask = ~2053828385 & 0x38224707 | ~941770503 & 0x7a6aef21;
        int flagClassKey = ~1112075796 & flagClassMask | ~flagClassMask & 0x4248ee14;
        int seedKey = CipherSeed.value();
        short classShift = (short) (~flagClassKey & seedKey | ~seedKey & flagClassKey);
        int[] classChars = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int code = classCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.computeShift(code);
            // The offset is 2 * shift plus the index, added with carries, and each character is
            // transform(value - offset).
            int offset = classShift + classShift;
            int remaining = classLength;
            while (remaining != 0) {
                int sum = offset ^ remaining;
                remaining = (offset & remaining) << 1;
                offset = sum;
            }
            classChars[classLength] = strategy.transform(value - offset);
            classLength++;
        }
        String flagClassName = new String(classChars, 0, classLength);
        int flagFieldMask = (0x3eabe075 | 0xc1542d3f) & (~1051451509 | ~-1051448001);
        int padKey = CipherPad.value();
        String flagFieldName = NameCodec.decode("", (short) ((padKey | flagFieldMask) & (~padKey | ~flagFieldMask)));
        Object flagValue = null;
        try {
            Class<?> flagClass = Class.forName(flagClassName);
            Field field;
            if (0 != 0) {
                field = flagClass.getField(flagFieldName);
            } else {
                field = flagClass.getDeclaredField(flagFieldName);
            }
            field.setAccessible(true);
            // If the class or field lookup fails, the failure is swallowed and flagValue stays
            // null.
            flagValue = field.get(null);
        } catch (Throwable e) {}
        // Unboxing a null flagValue throws NullPointerException, so a failed flag lookup
        // propagates as an exception rather than being treated as false.
        if (!(Boolean) flagValue) {
            int nameClassMask = (0x1826bd6f | 0x7642f9fc) & (~405192047 | ~1984100860);
            int nameStepMask = 0x6a079ac6 ^ 0x95f8031b;
            short nameClassShift = (short) (CipherStep.value() ^ (~-1852067696 & nameClassMask | ~nameClassMask & 0x919bb090));
            int stepKey = CipherStep.value();
            String nameClassName = LabelCodec.decode("", nameClassShift, (short) ((stepKey | nameStepMask) & (~stepKey | ~nameStepMask)));
            int nameFieldMask = (0x475b1864 | 0x475b3e87) & (~1197152356 | ~1197162119);
            int shiftKey = CipherShift.value();
            String nameFieldName = StringCodec.decodeKeyed("", (short) (~nameFieldMask & shiftKey | ~shiftKey & nameFieldMask),
                    (short) (CipherShift.value() ^ (0x5b3fb27b ^ 0x5b3fee3c)));
            Object nameValue = null;
            try {
                Class<?> nameClass = Class.forName(nameClassName);
                Field field;
                if (0 != 0) {
                    field = nameClass.getField(nameFieldName);
                } else {
                    field = nameClass.getDeclaredField(nameFieldName);
                }
                field.setAccessible(true);
                nameValue = field.get(null);
            } catch (Throwable e) {}
            // If the lookup above failed, this is null and is passed to the static method as is.
            String name = (String) nameValue;
            int loaderMask = (0x403e58db | 0x5e12bf9f) & (~1077827803 | ~1578287007);
            int loaderClassMask = (loaderMask | 0xe1d33633) & (~loaderMask | ~-506251725);
            int maskKey = CipherMask.value();
            Class<?> loaderClass = Class.forName(CharCodec.decode("", (short) (~loaderClassMask & maskKey | ~maskKey & loaderClassMask),
                    (short) (CipherMask.value() ^ (0x2b494e90 | 0xd4b6a531) & (~726224528 | ~-726227663))));
            // The single parameter type is resolved from a decoded class name at the assignment
            // below. getDeclaredMethod must find an exact match for it.
            Class[] loaderParams = new Class[1];
            int paramMask = ~1133058673 & 0x438954e9 | ~1133073641 & 0x43891a71;
            int paramStepMask = 0x42481f6c ^ 0x42486511;
            int saltKey = CipherSalt.value();
            short paramBase = (short) ((saltKey | paramMask) & (~saltKey | ~paramMask));
            int saltStepKey = CipherSalt.value();
            short paramStep = (short) (~paramStepMask & saltStepKey | ~saltStepKey & paramStepMask);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int code = paramCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each character is transform(code shift - (paramBase + index) + paramStep). The
                // addition of paramStep is done in the carry loop.
                int value = strategy.computeShift(code) - (paramBase + paramLength);
                int carry = paramStep;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                paramChars[paramLength] = strategy.transform(value);
                int increment = 1;
                while (increment != 0) {
                    int sum = paramLength ^ increment;
                    increment = (paramLength & increment) << 1;
                    paramLength = sum;
                }
            }
            loaderParams[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] loaderArgs = {name};
            int loaderMethodMask = (0x67562678 | 0x60c0a405) & (~1733699192 | ~1623237637);
            int loaderMethodKey = (loaderMethodMask | 0x796a3c4) & (~loaderMethodMask | ~127312836);
            int methodSeedKey = CipherSeed.value();
            Method loaderMethod = loaderClass.getDeclaredMethod(
                    WordCodec.decode("", (short) (~loaderMethodKey & methodSeedKey | ~methodSeedKey & loaderMethodKey)), loaderParams);
            try {
                loaderMethod.setAccessible(true);
                // Static call with name as its only argument. Its exception is unwrapped below and
                // leaves ensureInitialized.
                loaderMethod.invoke(null, loaderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int doneClassMask = ~823830818 & 0x311a98e7 | ~823826663 & 0x311aa922;
            int biasKey = CipherBias.value();
            String doneClassName = SymbolCodec.decode("", (short) (~doneClassMask & biasKey | ~biasKey & doneClassMask),
                    (short) (CipherBias.value() ^ (~1296530726 & 0x4d4758b6 | ~1296521398 & 0x4d477d26)));
            int doneFieldMask = 0x4129f55 ^ 0x412fccc;
            int doneShiftKey = CipherShift.value();
            short doneBase = (short) ((doneShiftKey | doneFieldMask) & (~doneShiftKey | ~doneFieldMask));
            short doneStep = (short) (CipherShift.value() ^ (0x4fdb1092 ^ 0x4fdb2510));
            int[] doneChars = new int["".length()];
            StringCursor doneCursor = new StringCursor("");
            int doneLength = 0;
            while (doneCursor.hasNext()) {
                int code = doneCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int value = strategy.computeShift(code);
                int offset = doneLength * doneStep;
                // Each character is transform((base XOR index * doneStep) + value). The counter
                // update below is index + 1.
                doneChars[doneLength] = strategy.transform((~doneBase & offset | ~offset & doneBase) + value);
                doneLength = (doneLength & 1) + (doneLength | 1);
            }
            String doneFieldName = new String(doneChars, 0, doneLength);
            // Written only after the static call has returned normally. A failure to find or set
            // this field is swallowed.
            Boolean loaded = true;
            try {
                Class<?> doneClass = Class.forName(doneClassName);
                Field field;
                if (0 != 0) {
                    field = doneClass.getField(doneFieldName);
                } else {
                    field = doneClass.getDeclaredField(doneFieldName);
                }
                field.setAccessible(true);
                field.set(null, loaded);
            } catch (Throwable e) {}
        }
    }

    /**
     * Same generic throw trick as the one used by the static initializer. It lets checked
     * exceptions escape undeclared and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
