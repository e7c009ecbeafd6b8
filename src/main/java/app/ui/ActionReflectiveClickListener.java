/*
 * Handles a click on the popup by first invoking a no-argument static method whose class and
 * method names are decoded at runtime, then passing the click to the popup's default-account
 * handler. The hook always runs before the handler. If the hook throws, the handler is skipped and
 * the throwable leaves onClick unwrapped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActionReflectiveClickListener implements View.OnClickListener {
    public final KhqrPopup owner;
    public ActionReflectiveClickListener(KhqrPopup view) {
        this.owner = view;

    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Resolve and invoke a static hook whose class and method names are decoded at runtime
            int seed1 = SeedGenerator.getSeedInt();
            int seed2 = SeedGenerator.getSeedInt();
            // Both decode keys are, bitwise, each seed XORed with a constant and cut to 16 bits.
            Class<?> targetClass = Class.forName(CommonUtils.decodeText("", (short) (~27206 & seed1 | ~seed1 & 0x6a46), (short) (~10209 & seed2 | ~seed2 & 0x27e1)));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed3 = RandomSource.nextInt();
            short key = (short) (~29489 & seed3 | ~seed3 & 0x7331);
            int seed4 = RandomSource.nextInt();
            // (a | b) & (~a | ~b) equals a XOR b, so key2 is seed4 XOR the constant.
            short key2 = (short) ((seed4 | 0x604b) & (~seed4 | ~24651));
            int[] methodChars = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int mappedValue = strategy.computeShift(code);
                // The carry loop below leaves sum equal to key + index.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // (x & y) + (x | y) equals x + y, so this is transform(key + index + mappedValue -
                // key2); for key 10, index 2, mappedValue 5 and key2 3 it is transform(14).
                methodChars[index] = strategy.transform((sum & mappedValue) + (sum | mappedValue) - key2);
                index++;
            }
            Method method = targetClass.getDeclaredMethod(new String(methodChars, 0, index), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Surfaces the hook's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            // Reached only if the hook returned normally.
            KhqrPopup.onDefaultAccountClick(owner, view);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
