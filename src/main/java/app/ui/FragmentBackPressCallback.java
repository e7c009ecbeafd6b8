/*
 * Back-press handler for MerchantActivity. While MerchantActivity.checkLoading returns true the
 * press is swallowed. Otherwise a static method found by reflection is called with the activity to
 * get a Fragment: a TransferResultFragment3 or MerchantTransferSuccessFragment leads to
 * MerchantActivity.requestFinish, and any other result makes the callback disable itself and send
 * the press on through the dispatcher.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FragmentBackPressCallback extends OnBackPressedCallback {
    final MerchantActivity host;

    FragmentBackPressCallback(final MerchantActivity outer, boolean enabled) {
        super(enabled);
        host = outer;
    }

    @Override
    public void handleOnBackPressed() {
        try {
            if (MerchantActivity.checkLoading(host)) {
                return;
            }
            MerchantActivity merchantActivity = host;
            int seedInt = SeedHolder.getSeedInt();
            short k0 = (short) ((seedInt | 0x811) & (~seedInt | ~2065));
            short k1 = (short) (SeedHolder.getSeedInt() ^ 0x6b2e);
            // decode the obfuscated class name
            int[] iArr = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next1 = cursor.nextChar();
                CodeStrategy byCode1 = CodeStrategy.forCode(next1);
                // Java binds * before ^, so this subtracts (i * k1) ^ k0 from the shift.
                iArr[i] = byCode1.transform(byCode1.computeShift(next1) - (i * k1 ^ k0));
                i++;
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i));
            Class[] clsArr = new Class[1];
            int seedInt2 = SeedGenerator.getSeedInt();
            clsArr[0] = Class.forName(SystemUtils.decodeWithOffset("",
                    (short) (~11033 & seedInt2 | ~seedInt2 & 0x2b19), (short) (SeedGenerator.getSeedInt() ^ 0x2c7e)));
            Object[] objArr = {merchantActivity};
            // a static method of the resolved class yields a Fragment for the activity
            Method declaredMethod = cls.getDeclaredMethod(StorageLocator.decodeMethodName("", (short) (SeededRandom.nextInt() ^ 0xffffc78b)), clsArr);
            Object invoke;
            try {
                declaredMethod.setAccessible(true);
                // The receiver is null because the method is static; setAccessible lets a
                // non-public method be invoked.
                invoke = declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                // Unwraps the method's own exception so it, not the reflection wrapper, reaches
                // sneakyThrow.
                throw e.getCause();
            }
            // A null result passes the cast and fails both instanceof tests, so it takes the
            // re-dispatch path; any other non-Fragment throws ClassCastException.
            Fragment fragment = (Fragment) invoke;
            if ((fragment instanceof TransferResultFragment3) || (fragment instanceof MerchantTransferSuccessFragment)) {
                MerchantActivity.requestFinish(host);
                return;
            }
            // Disabling first keeps onBackPressed from routing straight back into this callback;
            // nothing in this class enables it again.
            setEnabled(false);
            host.getOnBackPressedDispatcher().onBackPressed();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
