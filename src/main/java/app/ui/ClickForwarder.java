/*
 * Click listener that first runs a static no-argument method, resolved by reflection from decoded
 * class and method names. It then passes the click to TransferAmountFragment.onConfirmClick with
 * the stored fragment.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClickForwarder implements View.OnClickListener {

    public final TransferAmountFragment handler;

    public ClickForwarder(TransferAmountFragment fragment) {
        this.handler = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int seed = SecondarySeed.get();
            Class<?> targetClass = Class.forName(CertificateLoader.decryptString("",
                    (short) ((seed | 0xffffb675) & (~seed | ~-18827)),
                    (short) (SecondarySeed.get() ^ 0xfffff98d)));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (CipherSeed.get() ^ 0x5aa7);
            int seed2 = CipherSeed.get();
            Method target = targetClass.getDeclaredMethod(
                    ArchiveScanner.decodeStringB("", key, (short) (~27562 & seed2 | ~seed2 & 0x6baa)), parameterTypes);
            try {
                target.setAccessible(true);
                target.invoke(null, args);
            } catch (InvocationTargetException e) {
                // If the reflected method throws, its own exception propagates and the confirm
                // handler is skipped.
                throw e.getCause();
            }
            TransferAmountFragment.onConfirmClick(this.handler, view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable unchecked, so checked exceptions leave onClick even though the
     * interface declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
