/*
 * Click listener for ChequeActivity. It first runs a static no-argument method, resolved
 * reflectively from names built at run time. It then hands the click to
 * ChequeActivity.forwardCancelClick along with the owning activity.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectClickListener2 implements View.OnClickListener {
    public final ChequeActivity owner;

    public ReflectClickListener2(ChequeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        try {
            {
                Class<?> H = Class.forName(StringDecoder.decryptThird("", (short) (SeedSource.getCounter() ^ ~0x6e84)));
                Class[] C = new Class[0];
                Object[] O = new Object[0];
                Method M = H.getDeclaredMethod(StorageLocator.decodeClassName("", (short) (KeySource.getCounter() ^ 0x6aee)), C);
                try {
                    M.setAccessible(true);
                    // If this call throws, its cause is rethrown through sneakyThrow and
                    // forwardCancelClick is skipped.
                    M.invoke(null, O);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // The static forwarder receives the owner explicitly, so this listener keeps the
            // activity it was constructed with.
            ChequeActivity.forwardCancelClick(this.owner, it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
