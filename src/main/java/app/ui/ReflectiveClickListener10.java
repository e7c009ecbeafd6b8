/*
 * Handles a click for a BakongTransferResultFragment. Each click first uses reflection to resolve
 * a class and a static method with no arguments, and runs that method. It then passes the view to
 * the fragment's invokeOnHomeClick. If the lookup or the method throws, invokeOnHomeClick is not
 * reached and the exception is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener10
implements View.OnClickListener {
    /**
     * The fragment that receives the click once the reflective call succeeds.
     */
    public final BakongTransferResultFragment owner;

    public ReflectiveClickListener10(BakongTransferResultFragment bakongTransferResultFragment) {
        this.owner = bakongTransferResultFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Resolve and run a static no-argument method before handling the click
            Class<?> targetClass = Class.forName(SystemUtils.decodeWithShifts("",
                (short) (RandomSource.nextInt() ^ 0x6816), (short) (RandomSource.nextInt() ^ 0x2b)));
            Method targetMethod = targetClass.getDeclaredMethod(CertificateLoader.decryptString("",
                (short) ~(BitMixer.getSeedInt() ^ 0xcd4), (short) (BitMixer.getSeedInt() ^ 0xffffa1b5)),
                new Class[0]);
            try {
                // setAccessible allows a non-public method to be invoked, and the null receiver
                // works because the method is static.
                targetMethod.setAccessible(true);
                targetMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException invocationTargetException) {
                // Unwraps so the invoked method's own exception reaches the caller instead of the
                // reflection wrapper.
                throw invocationTargetException.getCause();
            }
            BakongTransferResultFragment.invokeOnHomeClick(this.owner, view);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Lets a checked Throwable escape onClick, which cannot declare it, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
