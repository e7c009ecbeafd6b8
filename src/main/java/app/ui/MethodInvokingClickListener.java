/*
 * On click, builds a class name character by character, looks up a declared no-argument method on
 * that class by a name from StringDecoder.decryptFirst, and calls it statically with access
 * forced. Then it forwards the click to ChoiceDialogHelper.handleUpdateSecond with the held
 * binding. A failure inside the invoked method, or in any step, stops the click before the forward
 * and leaves as the original throwable.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingClickListener implements View.OnClickListener {
    public final DialogBakongSettlementContentBinding target;

    public MethodInvokingClickListener(DialogBakongSettlementContentBinding dialogBakongSettlementContentBinding) {
        this.target = dialogBakongSettlementContentBinding;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Invokes a static no-arg method resolved from encoded names before handling the click
            short seed = (short) (SeededRandom.nextInt() ^ 0xffff9f5e);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int nextChar = cursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                // Each carry loop is bitwise addition: XOR adds without carries and the shifted
                // AND is the carry, repeated until none is left. So offset ends as 3 * seed + i;
                // for example, seed 3 and i 2 give 11.
                int offset = seed;
                int carry = seed;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                carry = seed;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                carry = i;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // i counts the chars written, so the String below takes exactly those.
                chars[i] = forCode.transform(computeShift - offset);
                i++;
            }
            // If the built name matches no class, Class.forName throws ClassNotFoundException,
            // which propagates unchanged.
            Class<?> cls = Class.forName(new String(chars, 0, i));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int keySeed = SecureRandomSource.nextInt2();
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decryptFirst("", (short) ((keySeed | 0xa3a) & (~keySeed | ~2618))), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; setAccessible above also allows
                // a private one.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause makes an error from the invoked method surface as itself
                // rather than as the reflection wrapper.
                throw e.getCause();
            }
            ChoiceDialogHelper.handleUpdateSecond(this.target, view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
