/*
 * On a click, loads a class named by NameDecoder.decode, decodes a method name character by
 * character and invokes that no-argument static method by reflection. It then calls
 * AccountResultFragment.onBackClick with the owner and the clicked view. A failure in any step,
 * including inside the reflected method, is rethrown unchecked, and onBackClick is not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener26 implements View.OnClickListener {
    public final AccountResultFragment owner;

    public ReflectiveClickListener26(AccountResultFragment accountResultFragment) {
        this.owner = accountResultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            int classMask = KeySeed.value();
            Class<?> targetClass = Class.forName(NameDecoder.decode("", (short) ((classMask | 0x5e08) & (~classMask | ~24072)),
                    (short) (KeySeed.value() ^ 0x6884)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int keyMask = KeyBase.value();
            short key = (short) ((keyMask | 0xffffa8ff) & (~keyMask | ~-22273));
            // Decode the method name, then call the static method reflectively.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int code = strategy.computeShift(ch);
                // sum starts as key + key, and the carry loop adds key once more, so sum is 3 *
                // key. Each code is then 3 * key + index + the shifted value. For key 4, index 1
                // and value 70, that is 12 + 1 + 70 = 83.
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = strategy.transform(sum + index + code);
                index++;
            }
            Method targetMethod = targetClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountResultFragment.onBackClick(this.owner, v);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
