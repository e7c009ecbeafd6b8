/*
 * On a click, loads a class and a static no-argument method through names returned by TextDecoder
 * and RealmUtil, invokes the method, and then calls owner.showHome. showHome runs only after the
 * invoked method returns normally. Any throwable, including the unwrapped cause of a failed
 * invoke, propagates unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class StaticInvokeClickListener implements View.OnClickListener {
    final HomeActivity owner;

    StaticInvokeClickListener(final HomeActivity owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (SeededRandom.nextInt() ^ 0x1e7f)));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            // The key passed to decodeClassName is seed ^ 0xffffea3a, because (s | c) & (~s | ~c)
            // equals s ^ c.
            int seed = SeedMixer.nextInt();
            Method m = targetClass.getDeclaredMethod(
                    RealmUtil.decodeClassName("", (short) ((seed | 0xffffea3a) & (~seed | ~-5574))), paramTypes);
            try {
                m.setAccessible(true);
                m.invoke(null, args);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            owner.showHome();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
