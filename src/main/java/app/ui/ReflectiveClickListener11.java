/*
 * Handles a click by first calling a no-argument method found by name on a class also found by
 * name, then forwarding the click to the fragment's detail handler. The forwarding runs only if
 * the reflective call returns normally. Failures in the lookup or the call are rethrown unchecked,
 * and InvocationTargetException is unwrapped to its cause first. The method is invoked with no
 * receiver, so it has to be static.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener11 implements View.OnClickListener {
    public final ExchangeRateFragment owner;

    public ReflectiveClickListener11(ExchangeRateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int seed = RandomSource3.nextInt3();
            Class<?> targetClass = Class.forName(DisplayCodec.decodeSensitive("", (short) (~-5029 & seed | ~seed & ~0x13a4)));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            short key = (short) (KeySource.nextInt() ^ 0x19c4);
            int offsetSeed = KeySource.nextInt();
            // (s | c) & (~s | ~c) equals s ^ c.
            short offset = (short) ((offsetSeed | 0x7946) & (~offsetSeed | ~31046));
            int[] codePoints = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int length = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.nextChar();
                CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                int shift = codeStrategy.computeShift(codePoint);
                int keyed = (key & length) + (key | length);
                // sum is key + index + shift, because (a & b) + (a | b) equals a + b; the carry
                // loop then adds offset.
                int sum = (keyed & shift) + (keyed | shift);
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[length] = codeStrategy.transform(sum);
                // Adds 1 to length.
                length = (length & 1) + (length | 1);
            }
            Method method = targetClass.getDeclaredMethod(new String(codePoints, 0, length), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            ExchangeRateFragment.forwardDetailClick(this.owner, view);
        }
        catch (Throwable throwable) {
            throw ReflectiveClickListener11.rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked cast lets any throwable leave onClick, which declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
