/*
 * Click handler for the credit card payment screen. It calls a static, no-argument method found by
 * a decoded class name and method name, then asks the fragment's view model to confirm. If that
 * static call throws, confirm is never reached and the exception leaves onClick unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ButtonClickListener12 implements View.OnClickListener {
    final CreditCardPaymentFragment owner;

    ButtonClickListener12(final CreditCardPaymentFragment this$0) {
        owner = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            // Decode the name of the class whose static method runs before confirming
            int classSeed = SeedEta.value();
            // ~K & s | ~s & K equals s XOR K; here K is 0x3d75 and the result is cut to 16 bits.
            short classKey = (short) (~15733 & classSeed | ~classSeed & 0x3d75);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point is shifted down by the key XORed with its index; classLength is
                // both the write position and the final length.
                classCodes[classLength] = mapper.fromCode(mapper.toCode(codePoint) - ((classKey | classLength) & (~classKey | ~classLength)));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // Decode the method name
            int methodSeed = SeedEta.value();
            short methodKey = (short) ((methodSeed | 0x2591) & (~methodSeed | ~9617));
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int code = mapper.toCode(codePoint);
                short tableKey = KeyTableCipher.KEY_TABLE[methodLength % KeyTableCipher.KEY_TABLE.length];
                int doubledKey = methodKey + methodKey;
                // Addition binds tighter than ^, so this is tableKey XOR (2 * methodKey + index),
                // with tableKey cycling through KEY_TABLE by index.
                int mask = tableKey ^ (doubledKey & methodLength) + (doubledKey | methodLength);
                // (mask & code) + (mask | code) equals mask + code, so this loop shifts up where
                // the class-name loop shifts down.
                methodCodes[methodLength] = mapper.fromCode((mask & code) + (mask | code));
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            // getDeclaredMethod sees only methods declared on that class itself, and setAccessible
            // lets a non-public one be called; the null receiver requires it to be static.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only after the static call returns normally.
            CreditCardPaymentFragment.getViewModel(owner).confirm();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
