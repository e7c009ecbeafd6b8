/*
 * Handles the result of an exchange-rate load for a BalanceChecker. On success it stores the rates
 * on the owner and hides then shows the navigator's progress indicator. It then calls one method
 * on the owner's repository through reflection, passing the owner's transferCallback as the only
 * argument. The class, the parameter type and the method name are all resolved at run time from
 * decoder calls. On failure it hides progress and shows a generic system error message.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.exchangeRates.data.ExchangeRatesResponse;

class BalanceRatesCallback implements ExchangeRatesCallback2 {
    final BalanceChecker owner;

    BalanceRatesCallback(final BalanceChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onRatesLoaded(ExchangeRatesResponse exchangeRatesResponse) {
        try {
            // The rates are stored before the follow-up call starts, so the owner already holds
            // them whenever that call's callback runs.
            BalanceChecker.setExchangeRates(this.owner, exchangeRatesResponse);
            BalanceChecker.getNavigator(this.owner).hideProgress();
            BalanceChecker.getNavigator(this.owner).showProgress();
            ApiClient api = BalanceChecker.getRepository(this.owner);
            ReadableCallback callback = this.owner.transferCallback;
            int classSeed = RandomSource.nextInt();
            Class<?> apiClass = Class.forName(StringDecoderA.decrypt("", (short) ((classSeed | 0x4f5b) & (~classSeed | ~20315)),
                    (short) (RandomSource.nextInt() ^ 0x530)));
            // The looked-up method takes exactly one parameter, and that parameter's type is also
            // resolved by name.
            Class<?>[] parameterTypes = new Class[1];
            int firstSeed = RandomSource3.nextInt();
            int secondSeed = RandomSource3.nextInt();
            parameterTypes[0] = Class.forName(DualKeyDecoder.decrypt("", (short) (~-27859 & firstSeed | ~firstSeed & ~0x6cd2),
                    (short) ((secondSeed | 0xffffc988) & (~secondSeed | ~-13944))));
            Object[] arguments = {callback};
            int methodSeed = RandomSource.nextInt();
            Method method = apiClass.getMethod(PairedKeyDecoder.decrypt("", (short) (~13735 & methodSeed | ~methodSeed & 0x35a7), (short) (RandomSource.nextInt() ^ 0x7d35)),
                    parameterTypes);
            // setAccessible and invoke sit in an inner try so that an InvocationTargetException is
            // unwrapped and the target method's own exception is rethrown.
            try {
                method.setAccessible(true);
                method.invoke(api, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            // Any throwable, including lookup failures such as ClassNotFoundException, leaves
            // through rethrow$ even though onRatesLoaded declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onError(Throwable th) {
        // The throwable's details are ignored; the user sees only the remind title and the
        // system_error text from the application's resources.
        BalanceChecker.getNavigator(this.owner).hideProgress();
        BalanceChecker.getNavigator(this.owner).showMessage(this.owner.getApplication().getString(R.string.remind),
                this.owner.getApplication().getString(R.string.system_error));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
