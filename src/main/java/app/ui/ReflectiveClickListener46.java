/*
 * Handles a click for a BakongConfirmFragment. It first runs a static no-argument method resolved
 * by reflection. Only if that returns normally does it pass the fragment and the clicked view to
 * BakongConfirmFragment.processConfirmationClick. Any throwable from the lookup, the helper or the
 * confirmation handling is rethrown to the caller unchanged.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener46
implements View.OnClickListener {
    /**
     * The fragment whose confirmation handling the click triggers.
     */
    public final BakongConfirmFragment owner;

    public ReflectiveClickListener46(BakongConfirmFragment bakongConfirmFragment) {
        this.owner = bakongConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Resolves a class and a static no-arg method from encoded names and runs it before handling the click
            int seed = RandomSource3.nextInt3();
            Class<?> clazz = Class.forName(StringKeyDecoder.decode("", (short) (~-8714 & seed | ~seed & ~0x2209)));
            Class<?>[] classArray = new Class[]{};
            Object[] objectArray = new Object[]{};
            Method method = clazz.getDeclaredMethod(ShortKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x264f)), classArray);
            try {
                method.setAccessible(true);
                method.invoke(null, objectArray);
            }
            catch (InvocationTargetException invocationTargetException) {
                // Rethrows the helper's own exception instead of the reflection wrapper, which
                // also skips the confirmation call.
                throw invocationTargetException.getCause();
            }
            BakongConfirmFragment.processConfirmationClick(this.owner, view);
            return;
        }
        catch (Throwable throwable) {
            throw ReflectiveClickListener46.sneakyThrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchecked, even a checked one; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
