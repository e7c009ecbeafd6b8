/*
 * Click handler that first calls a static no-argument method on a class, both resolved by name at
 * run time, and then passes the popup and view to KhqrPopup.onViewClicked. Any failure in the
 * lookup or in the called method stops the click before the popup handler runs, and rethrow lets
 * it leave onClick unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectClickListener implements View.OnClickListener {
    public final KhqrPopup popup;

    public ReflectClickListener(KhqrPopup khqrPopup) {
        this.popup = khqrPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int seed = SeedProvider.getSeed();
            short key = (short) (seed ^ 0x2ad3);
            int seed1 = SeedProvider.getSeed();
            short step = (short) (seed1 ^ 0x7941);
            // Decode the name of the class holding the static hook
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // Each code point is shifted up by key XORed with its index times step.
                codePoints[length] = mapper.fromValue((key ^ (length * step)) + value);
                length++;
            }
            Class<?> hookClass = Class.forName(new String(codePoints, 0, length));
            int seed2 = RandomSource3.nextInt3();
            // The method name comes from SystemUtils.decodeWithKey with a key derived from
            // RandomSource3, and the method must take no parameters.
            Method method = hookClass.getDeclaredMethod(SystemUtils.decodeWithKey("", (short) (seed2 ^ -11432)), new Class[0]);
            try {
                method.setAccessible(true);
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only after the static call returns normally.
            KhqrPopup.onViewClicked(this.popup, view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
