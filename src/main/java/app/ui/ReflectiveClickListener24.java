/*
 * Handles clicks for a ContactUsForgotPasswordFragment by first invoking a static no-argument
 * method found by reflection, with class and method names decoded at run time, and then passing
 * the view to the fragment's static onServiceClick. If the lookup or the reflective call fails,
 * the throwable propagates unwrapped and onServiceClick is not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener24 implements View.OnClickListener {
    /**
     * Fragment handed back to onServiceClick on every click.
     */
    public final ContactUsForgotPasswordFragment host;

    public ReflectiveClickListener24(ContactUsForgotPasswordFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        try {
            // A ClassNotFoundException from this lookup ends the click before any method runs.
            Class<?> target = Class.forName(TextDecoder.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x74DD)));
            Class<?>[] sig = new Class<?>[]{};
            Object[] args = new Object[]{};
            String methodName;
            {
                // Each method-name character mixes a table entry picked by index modulo the table
                // length with twice the key plus the index.
                short key = (short) (SaltSource.nextSalt() ^ 0xFFFFE0B7);
                int[] chars1 = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy type = CodeStrategy.forCode(code);
                    int shift = type.computeShift(code);
                    short k3 = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
                    int k4 = key + key + i;
                    chars1[i] = type.transform((k3 ^ k4) + shift);
                    i++;
                }
                methodName = new String(chars1, 0, i);
            }
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones.
            Method m = target.getDeclaredMethod(methodName, sig);

            try {
                // setAccessible lets a private method be called; invoking with a null target
                // requires the method to be static.
                m.setAccessible(true);
                m.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the method's own exception instead of the reflection
                // wrapper.
                throw e.getCause();
            }

            ContactUsForgotPasswordFragment.onServiceClick(host, v);
        } catch (Throwable t) {
            // Checked exceptions leave onClick as they are, even though its signature declares
            // none.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
