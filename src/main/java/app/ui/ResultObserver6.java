/*
 * RxJava observer for one description request made through ApiClient. It adds its subscription to
 * the client's disposables. Each response is passed to a client method found by reflection and
 * then to the response handler. It clears the client's loading flag on error or completion.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ResultObserver6 implements Observer<DescriptionResponse> {
    final ApiClient apiClient;
    final ResponseHandler responseHandler;

    ResultObserver6(ApiClient this$0, ResponseHandler responseHandler) {
        this.apiClient = this$0;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the Disposable to the client's collection lets the client cancel this request
        // together with its other subscriptions.
        ApiClient.getDisposables(this.apiClient).add(disposable);
    }

    @Override
    public void onNext(DescriptionResponse resp) {
        try {
            ApiClient apiClient = this.apiClient;
            Class<?> targetClass = Class.forName(ArchiveScanner.decodeStringC("", (short) (SecureRandomSource.nextInt2() ^ 4061)));
            Class<?>[] parameterTypes = new Class[1];
            // decode the parameter class name
            short key = (short) (RandomSource.nextInt() ^ 0x427e);
            short offset = (short) (RandomSource.nextInt() ^ 0x3c7d);
            int[] codes = new int["".length()];
            CodePointReader cursor = new CodePointReader("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                int shifted = key + index + value;
                codes[index] = mapper.fromValue(shifted + offset);
                index++;
            }
            parameterTypes[0] = Class.forName(new String(codes, 0, index));
            Object[] args = {resp};
            Method method = targetClass.getMethod(ArchiveScanner.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0xffff9c95), (short) (RandomSource3.nextInt3() ^ 0xfffff7b3)), parameterTypes);
            try {
                method.setAccessible(true);
                // The method is invoked on the client with the response as its only argument.
                method.invoke(apiClient, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the called method's own exception rather than the reflection
                // wrapper.
                throw e.getCause();
            }
            // The handler sees the response only after the reflective call returns normally.
            this.responseHandler.onResult(resp);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        // The handler hears of the failure before the loading flag is cleared.
        this.responseHandler.onError(t);
        ApiClient.setLoading(this.apiClient, false);
    }

    @Override
    public void onComplete() {
        // Loading is cleared on completion, not in onNext, so it stays set until the stream ends.
        ApiClient.setLoading(this.apiClient, false);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
