/*
 * Click listener for a three-button dialog that calls a static no-argument method on a class
 * resolved by name, then reports the dismissal and closes the dialog. Reflection failures are
 * rethrown unchecked from onClick.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveDismissListener implements View.OnClickListener {
    final ThreeButtonDialog owner;
    final ObservableEmitter e;
    final AlertDialog dialog;

    ReflectiveDismissListener(final ThreeButtonDialog owner, final ObservableEmitter e, final AlertDialog dialog) {
        this.owner = owner;
        this.e = e;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            int classSeed = KeySource.value();
            // The class name and method name are both built at run time from key values;
            // getDeclaredMethod also finds non-public methods, which setAccessible then opens.
            Class<?> target = Class.forName(StringDecoder.decodeSingle("", (short) ((classSeed | 0xffffaee4) & (~classSeed | ~-20764))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = KeyBase.value();
            Method method = target.getDeclaredMethod(KeyTable.decode("", (short) (~16003 & methodSeed | ~methodSeed & 0x3e83)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e2) {
                // Unwraps the invoked method's own exception so callers see it directly.
                throw e2.getCause();
            }
            // The event is emitted before the dialog is closed; if the reflective call throws,
            // neither step runs.
            this.e.onNext(DismissEvent.DISMISSED);
            this.dialog.dismiss();
        } catch (Throwable r5) {
            // Rethrows any Throwable without wrapping it, by the same unchecked-cast method used
            // below.
            throw sneakyThrow(r5);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
