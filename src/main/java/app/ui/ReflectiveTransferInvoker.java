/*
 * Function for an RxJava chain that, on each call, resolves a class and a parameter type by name
 * at run time and then looks up a method on that class. It calls the method on the TransferApi2
 * taken from apiClient, passing the stored InternationalTransferData, and returns the result as
 * the next ObservableSource. Any failure leaves apply as the original throwable rather than a
 * wrapper, including one thrown inside the invoked method.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.data.InternationalTransferData;

/**
 * Reflectively invokes a transfer API method with the international transfer data.
 */
class ReflectiveTransferInvoker implements Function<String, ObservableSource<String>> {
    /**
     * Both fields are fixed at construction, so every call to apply sends the same transfer data
     * through the same client.
     */
    final ApiClient apiClient;
    final InternationalTransferData transferData;

    ReflectiveTransferInvoker(final ApiClient apiClient, final InternationalTransferData transferData) {
        this.apiClient = apiClient;
        this.transferData = transferData;
    }

    @Override
    public ObservableSource<String> apply(final String value) throws Exception {
        try {
            final TransferApi2 transferApi = ApiClient.getApi(this.apiClient);
            final InternationalTransferData data = this.transferData;
            short key = (short) (RandomSource.nextInt() ^ 0x3309);
            short step = (short) (RandomSource.nextInt() ^ 0xd8a);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasMore()) {
                int codePoint = stream.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                short tableKey = StringDecoderX.KEYS[index % StringDecoderX.KEYS.length];
                chars[index] = codec.encode(((key + key + index * step) ^ tableKey) + codec.decode(codePoint));
                index++;
            }
            final Class<?> forName = Class.forName(new String(chars, 0, index));
            final Class<?>[] array = {Class.forName(StringCipher.decryptString("", (short)(SeedProvider2.nextInt() ^ 0x4E03), (short)(SeedProvider2.nextInt() ^ 0x63C5)))};
            final Object[] array2 = { data };
            final Method method = forName.getMethod(StringDecoder2.decodeString("", (short)(RandomSource.nextInt() ^ 0x49F8), (short)(RandomSource.nextInt() ^ 0x649C)), array);
            final Object invoke;
            try {
                // setAccessible allows the call even when the method is public but is declared on
                // a class that is not public.
                method.setAccessible(true);
                invoke = method.invoke(transferApi, array2);
            }
            catch (final InvocationTargetException ex) {
                // Unwrapping the InvocationTargetException lets the API method's own exception
                // reach the outer catch, so subscribers see the real cause.
                throw ex.getCause();
            }
            // The cast to Observable is checked here, so a method that returns some other type
            // makes apply throw ClassCastException.
            return (Observable<String>)invoke;
        } catch (Throwable thrown) {
            // rethrow relies on generic erasure: its cast to T is unchecked, so checked throwables
            // leave apply as the same object, without being wrapped or declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
