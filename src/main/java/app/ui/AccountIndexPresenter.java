/*
 * Presents account index data. The constructor gets a RemoteApi2 by reflectively calling a static
 * factory method that takes no arguments. Each of the two callback methods builds an RxJava chain
 * that fetches a response, converts it to EncryptedApiResponse, applies an error mapper and a
 * parser, and switches threads. The result goes to an observer that wraps the caller's callback.
 * The mappers are given this presenter, and the static getService accessor lets package classes
 * read the service.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AccountIndexPresenter extends BaseRepayPresenter implements ResultCallback4 {

    /**
     * Assigned only in the constructor, from whatever the reflected factory returns.
     */
    private RemoteApi2 service;

    public static AccountIndexPresenter create(Refreshable4 view) {
        return new AccountIndexPresenter(view);
    }

    public AccountIndexPresenter(Refreshable4 view) {
        super(view);
        try {
            // The service comes from a static factory method looked up by reflection
            int seed = SeedGenerator.getSeed();
            // The class name comes from TextDecoder using a key that is the seed XORed with a
            // constant and cut to 16 bits.
            Class<?> clazz = Class.forName(TextDecoder.decode("", (short) (~2218 & seed | ~seed & 0x8aa)));
            Class[] argTypes = new Class[0];
            Object[] argValues = new Object[0];
            int seed1 = SeedFactory.getSeed();
            // The key is a bitwise mix of a fresh seed and a constant, truncated to a short.
            short key = (short) (~-6014 & seed1 | ~seed1 & ~0x177d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code point is shifted down by twice the key plus its position, so equal
                // characters at different positions map differently. CharCodec converts to and
                // from its code space.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + index));
                index++;
            }
            // The empty argTypes array selects a method with no parameters. A missing method
            // throws NoSuchMethodException, which the outer catch rethrows.
            Method factoryMethod = clazz.getDeclaredMethod(new String(codes, 0, index), argTypes);
            Object result;
            try {
                // setAccessible allows a non-public factory to be called. The null receiver works
                // only because the method is static.
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, argValues);
            } catch (InvocationTargetException e) {
                // Unwrapping means the factory's own exception reaches the caller instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            service = (RemoteApi2) result;
        } catch (Throwable
                t) {
            // The original throwable is rethrown unchanged, even if it is checked, so the
            // constructor declares no exceptions.
            throw sneakyThrow(t);
        }

    }

    @Override
    public void notifyError(RetryCallback accountIndexCallBack) {
        // just(0) only triggers the chain, and the flatMap issues the request. The operators then
        // run in this order: decode, error mapping, parsing, thread switch, main-thread error
        // handling.
        Observable.just(0)
                .flatMap(new SourceMapper3(this))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ApiErrorMapper6(this))
                .map(new ParsedJsonFunction(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new AccountIndexObserver(this, accountIndexCallBack));
    }

    @Override
    public void notifyResult(final String currency,
                             final String accountNo, final ActionCallback3 accountIndexStatementCallBack) {
        // Same pipeline as notifyError, but the request is built from currency and accountNo and
        // the result goes to AccountIndexObserver2.
        Observable.just(0)
                .flatMap(new CurrencyRateFunction(this, currency, accountNo))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ApiErrorMapper6(this))
                .map(new JsonResponseParser(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(
                        new AccountIndexObserver2(this, accountIndexStatementCallBack));
    }

    /**
     * Package-level read access to the private service field.
     */
    static RemoteApi2 getService(AccountIndexPresenter e) {
        return e.service;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T lets a checked throwable escape undeclared. The method
        // never returns, and the return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
