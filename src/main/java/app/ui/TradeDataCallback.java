/*
 * Receives trade data for a transfer confirmation fragment and forwards it to the fragment's
 * presenter through a method found by reflection. A cancel instead dismisses the fragment's
 * progress helper.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TradeDataCallback implements TradeListener {

    final TransferConfirmFragment fragment;

    TradeDataCallback(TransferConfirmFragment transferConfirmFragment) {
        fragment = transferConfirmFragment;
    }

    @Override
    public void onTradeData(VerifyInfo tradeData) {
        try {
            // The presenter is read from the fragment when the callback runs, not captured at
            // construction.
            TransferDataPresenter presenter = fragment.presenter;
            Class<?> clazz = Class.forName(KeyedDecoder.decode(
                    "",
                    (short) (SeedSource.getSeedInt() ^ 0xffffdea6)
            ));
            Class[] paramTypes = new Class[1];
            paramTypes[0] = Class.forName(StringUnmasker.reveal(
                    "",
                    (short) (BitMixer.getSeedInt() ^ 0x6f49)
            ));

            Object[] args = new Object[1];
            args[0] = tradeData;
            int seed = SeededRandom.getSeedInt();
            // getMethod finds only public methods, inherited ones included, that take the one
            // parameter type resolved above. tradeData must be an instance of that type, or invoke
            // fails.
            Method method = clazz.getMethod(TextDecoder.decode(
                    "",
                    (short) ((seed | 0xffffcfe1) & (~seed | ~-12319)),
                    (short) (SeededRandom.getSeedInt() ^ 0xffffe960)
            ), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
                return;
            } catch (
                    InvocationTargetException e) {
                // The target method's own exception is unwrapped. Like any lookup failure, it is
                // rethrown unchecked through sneakyThrow.
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onCancel() {
        TransferConfirmFragment.getProgressHelper(fragment).dismiss();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
