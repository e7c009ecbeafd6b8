/*
 * Click handler for TransferAmountFragment. It first calls, through reflection, a no-argument
 * static method whose class and method names TextDecoder produces from keyed inputs, then passes
 * the click to onSourceClick. Any failure propagates unchecked and skips the fragment call.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener14 implements View.OnClickListener {
    public final TransferAmountFragment owner;

    public ReflectiveClickListener14(TransferAmountFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            Class<?> clazz = Class.forName(TextDecoder.decodeClassName("", (short) (MaskSource.nextInt() ^ 0xffff968e)));
            // Empty parameter types mean only a zero-argument declared method matches.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = clazz.getDeclaredMethod(TextDecoder.decodeMethodName("", (short) (SaltSource.nextInt() ^ 0x7845)), parameterTypes);
            try {
                // setAccessible lets a non-public method be called, and the null receiver requires
                // the method to be static.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                // Unwrapping rethrows the invoked method's own exception rather than the
                // reflective wrapper.
                throw invocationTargetException.getCause();
            }
            TransferAmountFragment.onSourceClick(this.owner, view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked so it passes through onClick unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
