/*
 * Reacts to the save-transfer flag. When the flag is true, it calls a reflected static check that
 * takes the fragment's context and returns a Boolean. A true result sets the view model's
 * isLoading to true. A false result instead passes the fragment's activity to a second reflected
 * static method. Class names, parameter types and method names are decoded from character codes at
 * call time, and any failure is rethrown unchecked.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SaveTransferObserver implements Observer<Boolean> {
    final TransferUploadFragment owner;

    SaveTransferObserver(final TransferUploadFragment transferUploadFragment) {
        this.owner = transferUploadFragment;
    }

    @Override
    public void onChanged(Boolean saveTransfer) {
        try {
            if (saveTransfer) {
                // requireContext runs before any decoding, so a fragment that is not attached
                // throws here before any reflection happens.
                Context context = owner.requireContext();
                int baseMask = SeedSource.value();
                short base = (short) ((baseMask | 0xffffcc46) & (~baseMask | ~-13242));
                int stepMask = SeedSource.value();
                short step = (short) ((stepMask | 0xffffe7c9) & (~stepMask | ~-6199));
                // Decode the name of the class that holds the static check.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int code = strategy.computeShift(ch);
                    int product = index * step;
                    // The XOR is written as (p | b) & (~p | ~b), and the carry loop then adds the
                    // shifted value. Each code is therefore (index * step XOR base) + value. For
                    // index 2, step 3, base 1 and value 50, 6 XOR 1 is 7 and the code is 57.
                    int sum = (product | base) & (~product | ~base);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[index] = strategy.transform(sum);
                    index = (index & 1) + (index | 1);
                }
                Class<?> targetClass = Class.forName(new String(codes, 0, index));
                // A single parameter type is decoded so the lookup matches a one-argument method,
                // and the context is that one argument.
                Class[] parameterTypes = new Class[1];
                int offsetMask = KeyShift.value();
                short offset = (short) ((offsetMask | 0xffff840d) & (~offsetMask | ~-31731));
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int code = strategy.computeShift(ch);
                    // Each code is offset + index + the shifted value, with the sum written as (s
                    // & c) + (s | c).
                    int shift = offset + typeIndex;
                    typeCodes[typeIndex] = strategy.transform((shift & code) + (shift | code));
                    typeIndex = (typeIndex & 1) + (typeIndex | 1);
                }
                parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                Object[] arguments = {context};
                Method targetMethod = targetClass.getDeclaredMethod(CharDecoder.decode("", (short) (SeedSource.value() ^ 0xffff9205),
                        (short) (SeedSource.value() ^ 0xffffe9aa)), parameterTypes);
                Object result;
                try {
                    targetMethod.setAccessible(true);
                    // The method is invoked with a null receiver. Its result is cast to Boolean
                    // below, so the reflected method must return one.
                    result = targetMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A true result only sets the loading flag for observers of isLoading; the second
                // reflected call runs only on false.
                if ((Boolean) result) {
                    owner.viewModel.isLoading.setValue(true);
                } else {
                    // Unlike requireContext, getActivity does not throw when the fragment is
                    // detached, and whatever it returns is passed on unchanged as the argument.
                    FragmentActivity activity = owner.getActivity();
                    int fallbackBaseMask = KeySeed.value();
                    short fallbackBase = (short) (~7891 & fallbackBaseMask | ~fallbackBaseMask & 0x1ed3);
                    int fallbackOffsetMask = KeySeed.value();
                    short fallbackOffset = (short) ((fallbackOffsetMask | 0x6b40) & (~fallbackOffsetMask | ~27456));
                    int[] fallbackCodes = new int["".length()];
                    StringCursor fallbackCursor = new StringCursor("");
                    int fallbackIndex = 0;
                    while (fallbackCursor.hasNext()) {
                        int ch = fallbackCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int code = strategy.computeShift(ch);
                        int shift = (fallbackBase & fallbackIndex) + (fallbackBase | fallbackIndex);
                        // Each code is fallbackBase + index + value - fallbackOffset. For base 10,
                        // index 0, value 60 and offset 4, the code is 66.
                        fallbackCodes[fallbackIndex] = strategy.transform((shift & code) + (shift | code) - fallbackOffset);
                        fallbackIndex++;
                    }
                    Class<?> fallbackClass = Class.forName(new String(fallbackCodes, 0, fallbackIndex));
                    Class[] fallbackParameterTypes = new Class[1];
                    int fallbackTypeMask = KeyOffset.value();
                    short fallbackTypeKey = (short) (~11330 & fallbackTypeMask | ~fallbackTypeMask & 0x2c42);
                    int[] fallbackTypeCodes = new int["".length()];
                    StringCursor fallbackTypeCursor = new StringCursor("");
                    int fallbackTypeIndex = 0;
                    while (fallbackTypeCursor.hasNext()) {
                        int ch = fallbackTypeCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        int code = strategy.computeShift(ch);
                        // sum starts at fallbackTypeKey, and the two carry loops add
                        // fallbackTypeKey twice more, so sum is 3 * fallbackTypeKey. Each code is
                        // then that sum + index + the shifted value.
                        int sum = fallbackTypeKey;
                        int carry = fallbackTypeKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = fallbackTypeKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        fallbackTypeCodes[fallbackTypeIndex] = strategy.transform((sum & fallbackTypeIndex) + (sum | fallbackTypeIndex) + code);
                        fallbackTypeIndex++;
                    }
                    fallbackParameterTypes[0] = Class.forName(new String(fallbackTypeCodes, 0, fallbackTypeIndex));
                    Object[] fallbackArguments = {activity};
                    int nameMask = KeySeed.value();
                    // The method name comes from TextDecoder.decode with one key derived from
                    // KeySeed.value().
                    Method fallbackMethod = fallbackClass.getDeclaredMethod(TextDecoder.decode("", (short) (~29168 & nameMask | ~nameMask & 0x71f0)),
                            fallbackParameterTypes);
                    try {
                        fallbackMethod.setAccessible(true);
                        fallbackMethod.invoke(null, fallbackArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave onChanged, which declares none,
     * without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
