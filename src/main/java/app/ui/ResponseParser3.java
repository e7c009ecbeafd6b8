/*
 * RxJava function that turns a response string into a QrScanResponse. A transfer API obtained from
 * the ApiClient parses the string into a JsonObject through a reflectively found one-argument
 * method. Gson, with a NullStringToEmptyAdapterFactory registered, then converts that object. Any
 * throwable, including causes unwrapped from reflective calls, is rethrown unchanged to the
 * caller.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;

class ResponseParser3 implements Function<String, QrScanResponse> {
    /**
     * The client that supplies the transfer API on each apply call.
     */
    final ApiClient apiClient;

    ResponseParser3(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public QrScanResponse apply(String plain) throws Exception {
        try {
            // The static accessor on ApiClient returns the transfer API for this client, which
            // becomes the receiver of the parse call.
            TransferApi2 transferApi = ApiClient.getTransferApi2(apiClient);
            Class<?> transferApiClass = Class.forName(SystemUtils.decodeXor("",
                    (short) (SeedGenerator.getSeedInt() ^ 0x2844)));
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Class.forName(StringDecoder.decryptThird("",
                    (short) (RandomSource2.nextInt() ^ -23644)));
            // getMethod finds only a public method taking exactly the single resolved parameter
            // type.
            Method parseMethod = transferApiClass.getMethod(StorageLocator.decodeClassName("",
                    (short) (SeedHolder.getSeedInt() ^ 0x116f)), parameterTypes);
            Object parsed;
            try {
                parseMethod.setAccessible(true);
                parsed = parseMethod.invoke(transferApi, new Object[]{plain});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A non-null result that is not a JsonObject fails here with ClassCastException.
            JsonObject object = (JsonObject) parsed;
            GsonBuilder builder = new GsonBuilder();
            // A new adapter factory is made on each call through its public no-argument
            // constructor.
            Class<?> factoryClass = Class.forName(BinaryUtils.decryptString("",
                    (short) (RandomSource3.nextInt() ^ 0xffffddc5),
                    (short) (RandomSource3.nextInt() ^ 0xffffd7a1)));
            Constructor<?> factoryConstructor = factoryClass.getConstructor(new Class[0]);
            Object factory;
            try {
                factoryConstructor.setAccessible(true);
                factory = factoryConstructor.newInstance(new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Both the builder and the Gson instance are created per call, so calls share no Gson
            // state.
            return builder.registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory).create()
                    .fromJson(object, QrScanResponse.class);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
