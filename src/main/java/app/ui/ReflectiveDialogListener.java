/*
 * Handles a dialog button by calling a static no-argument method found by decoded class and method
 * names, then forwarding the dialog and button index to AmountInputFragment.onCancelClick. Any
 * failure propagates as the original throwable and skips the cancel handling.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            Class<?> clazz = Class.forName(StorageLocator.decodeMethodName("", (short)(RandomSource3.nextInt3() ^ -11622)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = BitMixer.getSeedInt();
            Method method = clazz.getDeclaredMethod(ResourceUtils.decodeString("", (short) ((seed | 0xffffa5dd) & (~seed | ~-23075))), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch(InvocationTargetException ite) {
                // Rethrowing the cause keeps the invoked method's own exception type.
                throw ite.getCause();
            }
            AmountInputFragment.onCancelClick(dialog, which);
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t as it is, checked or not; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
