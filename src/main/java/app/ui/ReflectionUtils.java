/*
 * Finds a field or method by name on an object's runtime class, walking up through each superclass
 * until a class declares it, and makes the match accessible. If no class in the chain declares it,
 * the method builds a message and throws NoSuchFieldException or NoSuchMethodException. The
 * message holds text decoded at run time, the requested name, the parameter types when a method
 * was sought, and the object's runtime class. Only superclasses are searched; interfaces are not.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

@SuppressWarnings({"rawtypes", "unchecked"})
class ReflectionUtils
{

    // target must be non-null because getClass is called on it. The class nearest the runtime type
    // wins, so a subclass field hides a superclass field with the same name.
    static Field findField(Object target, String fieldName) throws NoSuchFieldException
    {
        Class clazz = target.getClass();
        while (clazz != null)
        {
            Field field;
            try
            {
                field = clazz.getDeclaredField(fieldName);
            }
            catch (NoSuchFieldException e)
            {
                // Moves up one level. The superclass of Object is null, which ends the loop.
                clazz = clazz.getSuperclass();
                continue;
            }
            // The returned Field stays accessible for later get and set calls by the caller.
            if (!field.isAccessible())
            {
                field.setAccessible(true);
            }
            return field;
        }

        StringBuilder builder = new StringBuilder();
        // Decode the message prefix
        short key = (short) (RandomSource.nextInt() ^ ((~474805558 & 0x66d6f4be | ~1725363390 & 0x1c4cf536) ^ 0x7a9a4eba));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            // The xor/carry loop adds carry into doubled. Starting with both equal to key gives 2
            // * key; for example, key 3 gives 6.
            int doubled = key;
            int carry = key;
            while (carry != 0)
            {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // (doubled & index) + (doubled | index) is doubled + index, so position i is shifted
            // back by 2 * key + i.
            codes[index] = mapper.fromValue(value - ((doubled & index) + (doubled | index)));
            index = (index & 1) + (index | 1);
        }
        StringBuilder withName = builder.append(new String(codes, 0, index)).append(fieldName);
        // Decode the separator before the class name
        int mask = ~1750460118 & 0x524753af | ~1380406191 & 0x6855e6d6;
        // (a | b) & (~a | ~b) is a ^ b, and 974298920 is 0x3a129f28, so keyBase is mask XOR that
        // constant; the separator key is the seed XOR keyBase, cut to 16 bits.
        int keyBase = (mask | 0x3a129f28) & (~mask | ~974298920);
        int seed = RandomSource.nextInt();
        short separatorKey = (short) ((seed | keyBase) & (~seed | ~keyBase));
        int[] separatorCodes = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorIndex = 0;
        while (separatorIterator.hasNext())
        {
            int codePoint = separatorIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Here the shift is added rather than subtracted.
            separatorCodes[separatorIndex] = mapper.fromValue(separatorKey + separatorKey + separatorIndex + mapper.toValue(codePoint));
            separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
        }
        String message = withName.append(new String(separatorCodes, 0, separatorIndex)).append(target.getClass()).toString();
        throw new NoSuchFieldException(message);
    }

    // The upward search matches findField's, but a method must match both the name and the exact
    // parameter types; an overload with other types is skipped.
    static Method findMethod(Object target, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException
    {
        Class clazz = target.getClass();
        while (clazz != null)
        {
            Method method;
            try
            {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
            }
            catch (NoSuchMethodException e)
            {
                clazz = clazz.getSuperclass();
                continue;
            }
            if (!method.isAccessible())
            {
                method.setAccessible(true);
            }

            return method;
        }

        StringBuilder builder = new StringBuilder();
        // Decode the message prefix
        int firstMask = 0x331b4857 ^ 0x19a9463;
        int secondMask = ~957653645 & 0x766e912f | ~1986957615 & 0x3914a28d;
        // Both shorts are a ShiftKeyProvider value XORed with a fixed mask; ~-847371233 is the
        // complement of 0xcd7e241f, which makes each expression an XOR.
        short key = (short) (ShiftKeyProvider.nextInt() ^ (~-847371233 & firstMask | ~firstMask & 0xcd7e241f));
        short step = (short) (ShiftKeyProvider.nextInt() ^ (~-1333402715 & secondMask | ~secondMask & 0xb085e3a5));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            // Keys cycle with the position; with a four-entry table, position 5 would use entry 1.
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int offset = index * step;
            // The carry loop adds key to index * step.
            int carry = key;
            while (carry != 0)
            {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = mapper.fromValue(value - (tableKey ^ offset));
            int increment = 1;
            // The carry loop adds 1 to index, which ends equal to the number of decoded
            // characters.
            while (increment != 0)
            {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        StringBuilder withName = builder.append(new String(codes, 0, index)).append(methodName);
        int paramsMask = (0x3cc8b566 | 0x3cc8fa14) & (~1019786598 | ~1019804180);
        int paramsStepMask = (0x14855eef | 0x148529d9) & (~344284911 | ~344271321);
        int paramsSeed = SeedProvider.nextInt();
        int paramsStepSeed = SeedProvider.nextInt();
        StringBuilder withParams = withName.append(SystemUtils.xorSigned("",
                (short) ((paramsSeed | paramsMask) & (~paramsSeed | ~paramsMask)),
                (short) (~paramsStepMask & paramsStepSeed | ~paramsStepSeed & paramsStepMask))).append(Arrays.asList(parameterTypes));
        int classMask = (0xf134e9d | 0x375fa5ea) & (~252923549 | ~929015274) ^ 0xc7b3400e;
        int classStepMask = (0x3d24425f | 0xc2dbaba7) & (~1025786463 | ~-1025791065);
        int classSeed = SeededRandom.nextInt();
        int classStepSeed = SeededRandom.nextInt();
        String message = withParams.append(CryptoUtilsExtra.decryptString("",
                (short) (~classMask & classSeed | ~classSeed & classMask),
                (short) (~classStepMask & classStepSeed | ~classStepSeed & classStepMask))).append(target.getClass()).toString();
        throw new NoSuchMethodException(message);
    }
}
