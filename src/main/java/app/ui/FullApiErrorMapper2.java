/*
 * Maps an encrypted API response to its data string when the status code is 0, and turns any other
 * code into a thrown exception. The exception class and two of its three constructor parameter
 * types are resolved by reflection from decoded names. The constructor is called with the code,
 * message and description, and the result is thrown as a FullAPICustomException. When this runs as
 * an RxJava map function, that ends the stream with an error; checked throwables are rethrown
 * unwrapped.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FullApiErrorMapper2 implements Function<EncryptedApiResponse, String> {
    final ApiClient apiClient;

    FullApiErrorMapper2(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // 0 is the only success code; for example, code 0 returns getData(), while code 1
            // leads to the throw below.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String description = baseAPIEncryptedReturnedData.getStatus().getDescription();
            // Builds the server-reported error reflectively and throws it.
            int classSeed = SeedSource.getSeedInt();
            Class<?> exceptionClass = Class.forName(StringDecoder.decryptSecond("",
                    (short) ((classSeed | 0x7cea) & (~classSeed | ~31978))));
            Class[] parameterTypes = new Class[3];
            // The first parameter is primitive int: code is boxed in the arguments array and
            // unboxed by reflection.
            parameterTypes[0] = int.class;
            int messageTypeSeed = SeedProvider.getSeedInt();
            parameterTypes[1] = Class.forName(StringDecoder.decryptFirst("",
                    (short) (~9111 & messageTypeSeed | ~messageTypeSeed & 0x2397)));
            int descriptionTypeSeed = RandomSource3.nextInt3();
            parameterTypes[2] = Class.forName(StorageLocator.decodeText("",
                    (short) ((descriptionTypeSeed | 0xffffa4cd) & (~descriptionTypeSeed | ~-23347))));
            Object[] arguments = {code, message, description};
            // getConstructor requires a public constructor with exactly these three parameter
            // types.
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If the created object is not a FullAPICustomException, this cast throws
            // ClassCastException instead.
            throw (FullAPICustomException) exception;
        } catch (Throwable throwable) {
            // Also catches the exception thrown just above and passes it on unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
