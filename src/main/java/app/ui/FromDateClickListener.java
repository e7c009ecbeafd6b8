/*
 * Forwards a click to FilterFragment.onFromDateClick, but first resolves a class and a no-argument
 * static method by names decoded at run time and invokes that method reflectively. Anything thrown
 * by either step is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FromDateClickListener implements View.OnClickListener {
    public final FilterFragment target;

    public FromDateClickListener(FilterFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            short s = (short) (SeedHolder.getSeedInt() ^ 0x43e3);
            int seed = SeedHolder.getSeedInt();
            Class<?> klass = Class.forName(StringDecoder.decodeString("ww:\\`v", s, (short) ((seed | 0x4754) & (~seed | ~18260))));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            int key = KeyHolder.getKey();
            int key1 = KeyHolder.getKey();
            Method m = klass.getDeclaredMethod(NameDecoder.decodeString(" w", (short) ((key | 0x3196) & (~key | ~12694)),
                    (short) (~17291 & key1 | ~key1 & 0x438b)), paramTypes);
            // invoke the resolved static method before forwarding the click
            try {
                m.setAccessible(true);
                m.invoke(null, args);
            } catch (InvocationTargetException ite) {
                // Unwraps the reflective wrapper so the invoked method's own exception propagates;
                // if it throws, the fragment is never called.
                throw ite.getCause();
            }
            FilterFragment.onFromDateClick(target, view);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave without a throws clause; no value is ever
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
