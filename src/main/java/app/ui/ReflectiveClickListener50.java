/*
 * Click listener for the repayment list that first calls a static no-argument method found by
 * reflection, with the class and method names produced by decoding routines, and then passes the
 * click to the adapter's expand handler.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener50 implements View.OnClickListener {
    public final RepaymentListAdapter target;

    public ReflectiveClickListener50(RepaymentListAdapter adapter) {
        target = adapter;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Runs a static no-argument hook, looked up by reflection, before handling the click
            int seed = KeySeed.get();
            Class<?> hookClass = Class.forName(StringDecoder.decode("", (short) ((seed | 0xffffc321) & (~seed | ~-15583))));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            int methodSeed = KeySeed.get();
            Method hook = hookClass.getDeclaredMethod(TextDecoder.decode("", (short) (~-3204 & methodSeed | ~methodSeed & ~0xc83)), parameterTypes);
            try {
                hook.setAccessible(true);
                // invoke wraps any failure of the hook in InvocationTargetException; unwrapping
                // rethrows the hook's own exception, and the expand handler is then skipped.
                hook.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            RepaymentListAdapter.onExpandClick(target, view);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves onClick unchanged through the generic
            // cast in sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
