/*
 * Handles a click by first calling a no-argument static method found by reflection, then passing
 * the press to the activity's back-press dispatcher. Any failure along the way, checked or not,
 * leaves onClick unchanged through rethrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BackButtonListener implements View.OnClickListener {
    final CreditCardActivity activity;

    BackButtonListener(CreditCardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Run a static hook by reflection before handing the press to the dispatcher
            Class<?> target = Class.forName(CipherTable.decode("", (short) (AmberSeed.get() ^ 0x173b)));
            // Both arrays are empty because the looked-up method takes no parameters.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = target.getDeclaredMethod(CipherTable.unmask("", (short) (JadeSeed.get() ^ 0x72d5)), parameterTypes);
            try {
                method.setAccessible(true);
                // The receiver is null because the method is static; setAccessible lets it run
                // even if it is not public.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the hook's own exception propagate instead of the
                // reflective wrapper.
                throw e.getCause();
            }
            // Reached only when the hook returned normally, so a failing hook also blocks the back
            // navigation.
            activity.getOnBackPressedDispatcher().onBackPressed();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
