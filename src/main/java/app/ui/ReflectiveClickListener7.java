/*
 * Click listener that, on each click, resolves a class and method name through seeded decoders and
 * invokes that no-argument static method. Only then does it forward the click to
 * HousingLoanRepayFragment.onRepayButtonClick with the stored fragment and view. If the reflective
 * step throws, the forward is skipped and the exception propagates unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener7 implements View.OnClickListener {
    public final HousingLoanRepayFragment target;

    public ReflectiveClickListener7(final HousingLoanRepayFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        try {
            final int classSeed = RandomSource3.nextInt3();
            final int classShift = RandomSource3.nextInt3();
            final Class<?> klass = Class.forName(SystemUtils.decodeWithShifts("", (short) ~(classSeed ^ 0x2c04), (short) ~(classShift ^ 0x1e79)));
            final int nameSeed = BitMixer.getSeedInt();
            final Method m = klass.getDeclaredMethod(CertificateLoader.decryptString("", (short) (nameSeed ^ 0xffffce12), (short) (BitMixer.getSeedInt() ^ 0xffffc0e2)));

            final Object[] args = new Object[]{};
            try {
                m.setAccessible(true);
                // Invoked with a null target and no arguments, so the resolved method must be
                // static and take no parameters.
                m.invoke(null, args);

            } catch (final InvocationTargetException ite) {
                // Unwraps so the listener rethrows the invoked method's own exception.
                throw ite.getCause();
            }
            
        HousingLoanRepayFragment.onRepayButtonClick(target, view);
        } catch (final Throwable throwable) {
            // sneakyThrow always throws itself, so its return value is never reached.
            sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw(T) t;
    }
}
