/*
 * Receives the account list from an RxJava stream and passes it to the account store registered in
 * ServiceLocator, through a method found at run time by class and method name, then tells the
 * callback to retry. Subscriptions join the presenter's composite disposable, errors go straight
 * to the callback, and any failure is rethrown unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AccountIndexObserver implements Observer<AccountListResponse> {

    final AccountIndexPresenter owner;

    final RetryCallback callback;

    AccountIndexObserver(AccountIndexPresenter owner, RetryCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here lets the presenter cancel this subscription together with its others.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(AccountListResponse getAllAccountResponse) {
        try {
            // The store is fetched on each emission, so the instance registered under ACCOUNT_KEY
            // at that moment receives the data.
            ReflectiveSingleton store = (ReflectiveSingleton) ServiceLocator.get(ServiceKeys.ACCOUNT_KEY);
            // hand the response to the store through a reflectively looked-up method
            short s = (short) (KeyMaskAlpha.value() ^ 0x2076);
            // Builds the store's class name: each code point is decoded by its CharCodec, offset
            // by s XOR its index, and re-encoded, while the inner carry loop adds 1 to i, which
            // ends as the length.
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int i = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                classChars[i] = codec.encode(((s | i) & (~s | ~i)) + codec.decode(codePoint));
                int i1 = 1;
                while (i1 != 0) {
                    int i2 = i ^ i1;
                    i1 = (i & i1) << 1;
                    i = i2;
                }
            }
            Class<?> c = Class.forName(new String(classChars, 0, i));
            Class[] cs = new Class[1];
            int i1 = KeyMaskEta.value();
            int i2 = KeyMaskEta.value();
            cs[0] = Class.forName(TextDeobfuscator.decode("", (short) (~14430 & i1 | ~i1 & 0x385e),
                    (short) ((i2 | 0x2cf4) & (~i2 | ~11508))));
            Object[] os = {getAllAccountResponse};
            int i3 = KeyMaskDelta.value();
            int i4 = KeyMaskDelta.value();
            // getMethod finds only public methods, inherited ones included, taking exactly the one
            // parameter type resolved above.
            Method method = c.getMethod(TextRevealer.decode("", (short) (~950 & i3 | ~i3 & 0x3b6),
                    (short) (~11253 & i4 | ~i4 & 0x2bf5)), cs);
            try {
                method.setAccessible(true);
                method.invoke(store, os);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the store's own exception, not the reflection wrapper, reach the
                // catch below.
                throw e.getCause();
            }
            callback.onRetry();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Throws any Throwable unchanged without a throws clause, since the generic cast is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
