/*
 * Click listener for HomeLoanFragment2. Each click rebuilds a class name from keyed character
 * arithmetic, resolves a method name through StringUnshifter, and calls that no-argument static
 * method through reflection. Only after that call returns is the click passed to
 * HomeLoanFragment2.onPositiveClick.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeclaredNoArgClickListener implements View.OnClickListener {
    public final HomeLoanFragment2 owner;

    public DeclaredNoArgClickListener(HomeLoanFragment2 owner) {
        this.owner = owner;
    }

    // Invokes a runtime-resolved static method before forwarding the click.
    @Override
    public final void onClick(View v) {
        try {
            int offsetSeed = KeyOffset.get();
            // Since ~-19674 is 0x4cd9, this expression is the bitwise complement of offsetSeed XOR
            // 0x4cd9, cut to 16 bits.
            short key = (short) (~-19674 & offsetSeed | ~offsetSeed & ~0x4cd9);
            int[] classCodes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // doubled is key + key, so each character written below is the input code minus (2
                // * key + index); with key 5 at index 2 the code drops by 12.
                int doubled = (key & key) + (key | key);
                classCodes[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
                // Adds one to length: 2 becomes 0 + 3 = 3.
                length = (length & 1) + (length | 1);
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int shiftSeed = KeyShift.get();
            // getDeclaredMethod finds a method declared on the class itself whatever its
            // visibility, and setAccessible below allows a private one to be invoked.
            Method targetMethod = targetClass.getDeclaredMethod(StringUnshifter.decodeWithKey("", (short) (~-11947 & shiftSeed | ~shiftSeed & ~0x2eaa)), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Rethrows the static method's own exception rather than the reflective wrapper.
                throw e.getCause();
            }
            HomeLoanFragment2.onPositiveClick(owner, v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
