/*
 * Handles a tap on the payment-confirm view. First it looks up a no-argument static method by
 * reflection and invokes it; the class and method names are rebuilt from keyed strings on every
 * click. Then, if the fragment's progress indicator is not already shown, it displays the
 * indicator and opens the fragment's dialog. Any exception from the lookup or the invoked method
 * leaves onClick unchecked through rethrow$, so a failure ends the click before the progress check
 * is reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ConfirmClickListener4 implements View.OnClickListener {
    /**
     * Fragment whose progress indicator and dialog each click drives. It is fixed at construction.
     */
    final PaymentConfirmFragment fragment;

    ConfirmClickListener4(final PaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            // a static method resolved through reflection runs before the dialog check
            Class<?> targetClass = Class.forName(StringShifter.decodeShifted("", (short) (KeyMask.value() ^ 0xffffc787)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int baseSeed = KeyShift.value();
            // (s | c) & (~s | ~c) equals s XOR c, so base is the seed XORed with a constant and
            // cut to 16 bits. The step on the following lines comes from a similar mix of a second
            // read of the seed.
            short base = (short) ((baseSeed | 0xffffa578) & (~baseSeed | ~-23176));
            int stepSeed = KeyShift.value();
            short step = (short) (~-20241 & stepSeed | ~stepSeed & ~0x4f10);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int offset = codec.toOffset(codePoint);
                short tableKey = StringKeys.KEYS[index % StringKeys.KEYS.length];
                int mask = index * step;
                int carry = base;
                // Adds base to mask without '+'. XOR gives the sum without carries and AND shifted
                // left gives the carries, repeated until none remain. For mask 5 and base 3 the
                // passes give 6/2, 4/4, 0/8 and 8/0, ending at 8.
                while (carry != 0) {
                    int partial = mask ^ carry;
                    carry = (mask & carry) << 1;
                    mask = partial;
                }
                // Each offset is reduced by (index * step + base) XOR a table key picked
                // cyclically by position, and the codec maps the result back to a code point.
                codes[index] = codec.fromOffset(offset - (~mask & tableKey | ~tableKey & mask));
                // Same carry loop, adding 1. So index counts the slots written and later bounds
                // the String built from codes.
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper,
                // so callers see the real cause.
                throw e.getCause();
            }
            if (!PaymentConfirmFragment.progressOf(this.fragment).isDisplayed()) {
                PaymentConfirmFragment.progressOf(this.fragment).display();
                PaymentConfirmFragment.showDialogOf(this.fragment);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged
     * from a method that declares none. The RuntimeException return type only lets callers write
     * 'throw rethrow$(...)'.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
