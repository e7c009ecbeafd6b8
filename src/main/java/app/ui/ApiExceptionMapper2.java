/*
 * Turns an encrypted API response into its data string when the status code is zero. For any other
 * code it builds an exception by reflection from the status code, debug message and message, then
 * throws it. Every throwable, checked ones included, leaves through sneakyThrow, so the RxJava
 * Function fails the stream without declaring the checked types.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiExceptionMapper2 implements Function<EncryptedApiResponse, String> {
    final FileListPresenter outer;

    ApiExceptionMapper2(final FileListPresenter outer) {
        this.outer = outer;
    }

    @Override
    public String apply(final EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Only code 0 counts as success; any other value, positive or negative, takes the
            // exception path.
            if (baseAPIEncryptedReturnedData.getStatus().getCode()== 0) {
                return baseAPIEncryptedReturnedData.getData();
            } else {
                int code = baseAPIEncryptedReturnedData.getStatus().getCode();
                String debug = baseAPIEncryptedReturnedData.getStatus().getDebugMessage();
                String msg = baseAPIEncryptedReturnedData.getStatus().getMessage();
                Class<?> clazz = Class.forName(SystemUtils.decodeWithKey("", (short) (SeedHolder.getSeedInt() ^ 20035)));
                // The constructor is looked up as (int, class, class), with the two classes
                // resolved by name; the args array below must keep the same order: code, debug,
                // msg.
                Class<?>[] paramTypes = {int.class, Class.forName(CommonUtils.decodeText("", (short) (SecureRandomSource.nextInt2() ^ 21259), (short) (SecureRandomSource.nextInt2() ^ 0x1e64))), Class.forName(SystemUtils.decodeWithOffset("", (short) (SeedGenerator.getSeedInt() ^ 23501), (short) (SeedGenerator.getSeedInt() ^ 7467)))};
                Object[] args = {code, debug, msg};
                Constructor methodSave = clazz.getConstructor(paramTypes);
                Object result;
                try {
                    methodSave.setAccessible(true);
                    result = methodSave.newInstance(args);
                } catch (InvocationTargetException e) {
                    // Unwraps the constructor's own failure, so callers see the original throwable
                    // rather than the reflection wrapper.
                    throw e.getCause();
                }
                // The created object is thrown, not returned, so this branch never yields a value.
                throw (FullAPICustomException)result;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler's
            // return analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
