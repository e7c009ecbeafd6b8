/*
 * Click handler for the merchant transfer success screen. It first calls a static no-argument
 * method found by reflection from decoded names. It then passes the click to
 * MerchantTransferSuccessFragment.handleShareClick with the fragment and the clicked view. A
 * throwable from any step propagates unchecked, and a failure in the reflective call means the
 * share handler is not reached.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SecureClickListener implements View.OnClickListener {

    /**
     * The fragment the click is forwarded to; the listener holds it for as long as the listener is
     * attached.
     */
    public final MerchantTransferSuccessFragment target;

    public SecureClickListener(MerchantTransferSuccessFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        try {

            Class<?> targetClass = Class.forName(SymbolDecoder.decode("", (short) (OffsetSource.key() ^ 0x3afa), (short) (OffsetSource.key() ^ 0x5b55)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodKey = MaskSource.key();
            // Both keys come from source calls at click time, so the decoded names depend on what
            // those sources return then.
            Method method = targetClass.getDeclaredMethod(CipherUtil.decodeName("", (short) (~-6667 & methodKey | ~methodKey & ~0x1a0a)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only after the reflective call returned normally.
            MerchantTransferSuccessFragment.handleShareClick(target, v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
