/*
 * Share click listener for FastPaymentResultFragment. It first resolves a class from a name
 * rebuilt character by character and invokes one of its no-argument static methods by reflection.
 * Only then does it call FastPaymentResultFragment.shareReceipt. Any failure in the lookup or the
 * call stops before the share and propagates unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener37 implements View.OnClickListener {
    public final FastPaymentResultFragment owner;

    public ReflectiveClickListener37(FastPaymentResultFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // a static method is looked up from encoded names and run first
            short key = (short) (SeedGenerator.getSeedInt() ^ 0x444b);
            int[] classChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // Each character subtracts key + position from the strategy shift; for example,
                // position 3 subtracts key + 3.
                classChars[length] = strategy.transform(shift - (key + length));
                length++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // The method name comes from StorageLocator.decodeText with its own key, and
            // getDeclaredMethod restricts the search to that class.
            Method declaredMethod = targetClass.getDeclaredMethod(StorageLocator.decodeText("", (short) (SecureRandomSource.nextInt2() ^ 0x59a7)), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // The null receiver makes this a static call; InvocationTargetException is
                // unwrapped so the method's own exception propagates.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
            // Reached only after the reflective call returns normally.
            FastPaymentResultFragment.shareReceipt(this.owner, view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
