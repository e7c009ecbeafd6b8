/*
 * Click listener for BalanceDetailPopup that, on each click, loads a class by name, builds a
 * method name character by character and invokes that public no-argument method on the popup by
 * reflection. Any Throwable is rethrown unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickHandler implements View.OnClickListener {
    final BalanceDetailPopup host;

    ReflectiveClickHandler(final BalanceDetailPopup host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            BalanceDetailPopup popup = host;
            // The class name comes from SystemUtils.decodeWithKey, keyed by RandomSource.nextInt
            // XOR a constant.
            Class<?> c = Class.forName(SystemUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x128e)));
            Class[] cs = new Class[0];
            Object[] os = new Object[0];
            int salt = SecureRandomSource.nextInt();
            // This mixes salt with a constant into the short saltShort.
            short saltShort = (short) (~24916 & salt | ~salt & 0x6154);
            int mask = SecureRandomSource.nextInt();
            // (mask | C) & (~mask | ~C) equals mask ^ C, giving the per-index multiplier.
            short multiplier = (short) ((mask | 0x506d) & (~mask | ~20589));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                int offset = index * multiplier;
                // ~a & b | ~b & a equals a ^ b, so each character's strategy receives shift -
                // (saltShort ^ index * multiplier).
                chars[index] = strategy.transform(shift - (~saltShort & offset | ~offset & saltShort));
                index++;
            }
            // getMethod finds public methods only, including inherited ones, and requires an empty
            // parameter list.
            Method method = c.getMethod(new String(chars, 0, index), cs);
            try {
                method.setAccessible(true);
                // Calls the method on the host popup and returns at once; an
                // InvocationTargetException is unwrapped so the method's own exception reaches the
                // caller.
                method.invoke(popup, os);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
