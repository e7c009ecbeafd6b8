/*
 * Dialog button listener that first invokes a static no-argument method found by reflection, then
 * dismisses the dialog and completes the RxJava emitter it was given. The class and method names
 * come from decoder helpers fed seeded keys. An exception from the lookup or from the invoked
 * method propagates unchecked, so the dismissal and completion are skipped.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * This emitter only ever receives onComplete from this listener, never an item or an error.
     */
    final ObservableEmitter emitter;

    DialogDismissListener(final ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Calls a static no-argument method resolved by reflection before dismissing.
            short classKey = (short) (MaskSource.getSeedInt() ^ 0x78e6);
            int classSeed = MaskSource.getSeedInt();
            // (~a & s | ~s & b), where b is the bitwise complement of a, equals s XOR b truncated
            // to a short. The other keys here use the same form.
            Class<?> targetClass = Class.forName(TextDecoder.decodeQualifiedName("", classKey, (short) (~23403 & classSeed | ~classSeed & 0x5b6b)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getDeclaredMethod(NameDecoder.decodeMethodName("", (short) (MaskSource.getSeedInt() ^ 0x81e)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Dismissal and onComplete run only after the reflective call returns normally.
            dialog.dismiss();
            this.emitter.onComplete();
        } catch (Throwable undeclared) {
            // Passes reflection and target exceptions through unchanged even though onClick
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
