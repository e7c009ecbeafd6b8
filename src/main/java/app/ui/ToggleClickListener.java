/*
 * Click listener on a confirm fragment. It first runs a no-argument static method found by decoded
 * class and method names, then flips the fragment's alert1 flag, copies the new value into the
 * alert1Check box and recomputes whether confirm is enabled. If the method throws, nothing is
 * toggled. The toggle must come before the checkbox update and the enable check, because both read
 * the flag's new value.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ToggleClickListener implements View.OnClickListener {
    final FixedConfirmFragment fragment;

    ToggleClickListener(final FixedConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            Class<?> targetClass = Class.forName(StringDecoderA.decodeText("", (short) (KeySeed.nextInt() ^ 0xffffe6b3)));
            // Empty arrays select and call the overload with no parameters.
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = SeededRandom.nextInt();
            short key = (short) (~-22209 & seed | ~seed & ~0x56c0);
            // Decodes the name of the static hook method.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = KeyTable.keys[pos % KeyTable.keys.length];
                // The carry loop doubles key. The mask is (2*key + pos) XOR the table entry, which
                // cycles with pos, and it is added to the value; pos then advances by 1.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = (sum & pos) + (sum | pos);
                codes[pos] = codec.fromValue((~offset & tableKey | ~tableKey & offset) + value);
                pos = (pos & 1) + (pos | 1);
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, pos), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // Allows a non-public method to be invoked; the null target works because the
                // method is static.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the method's own exception is what propagates.
                throw e.getCause();
            }
            FixedConfirmFragment host = fragment;
            // Reads the current flag and stores its negation, so each click alternates between
            // true and false.
            FixedConfirmFragment.setAlert1Checked(host, !FixedConfirmFragment.getAlert1Checked(host));
            // Keeps the checkbox in step with the flag just stored.
            fragment.alert1Check.setChecked(FixedConfirmFragment.getAlert1Checked(fragment));
            FixedConfirmFragment.callUpdateConfirmEnabled(fragment);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without a throws clause; the
        // RuntimeException return type lets callers write "throw" before the call.
        throw (T) thrown;
    }
}
