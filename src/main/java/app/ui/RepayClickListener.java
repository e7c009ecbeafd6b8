/*
 * Handles the repay button by first calling a no-argument static method whose class and method
 * names are decoded at runtime, then forwarding the click to the fragment's repay handler. Each
 * name is built one character at a time from a cursor, a per-character strategy and short keys. A
 * throw from the hook skips the handler and propagates unwrapped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RepayClickListener implements View.OnClickListener {
    public final RepayLoanFragment3 owner;
    public RepayClickListener(RepayLoanFragment3 eventViewModel) {
        owner = eventViewModel;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Resolve and invoke a static hook whose class and method names are decoded at runtime
            short offset = (short) (SeedHolder.getSeedInt() ^ 0x6a65);
            short offset2 = (short) (SeedHolder.getSeedInt() ^ 0x453b);
            int[] classChars = new int[0];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy codeStrategy = CodeStrategy.forCode(code);
                int shift = codeStrategy.computeShift(code);
                // The value is offset + index + shift, and the carry loop then adds offset2; for
                // example, offset 4, index 1, shift 3 and offset2 2 give 10.
                int value = offset + index + shift;
                int carry = offset2;
                while (carry != 0) {
                    int previous = value;
                    value = previous ^ carry;
                    carry = (previous & carry) << 1;
                }
                classChars[index] = codeStrategy.transform(value);
                // This carry loop adds 1 to index without using +.
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, index));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = OffsetSource.nextInt();
            // Bitwise, key is the complement of seed XOR a constant.
            short key = (short) (~-14230 & seed | ~seed & ~0x3795);
            short step = (short) (OffsetSource.nextInt() ^ 0xffffe5d1);
            int[] methodChars = new int[0];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int code = cursor2.nextChar();
                CodeStrategy strategyForCode = CodeStrategy.forCode(code);
                int shift = strategyForCode.computeShift(code);
                // * binds tighter than ^, so this is (index2·step) XOR key.
                int mixed = index2 * step ^ key;
                // (x & y) + (x | y) equals x + y, so the character is transform(mixed + shift).
                methodChars[index2] = strategyForCode.transform((mixed & shift) + (mixed | shift));
                index2++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, index2), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // Static method, so the receiver is null.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only after the hook returns normally.
            RepayLoanFragment3.onRepayClick(owner, view);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
