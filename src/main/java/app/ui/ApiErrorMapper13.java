/*
 * Turns an encrypted API response into its data string when the status code is 0. For any other
 * code it builds an exception by reflection from the status code, message and detail, and throws
 * it. The class and parameter types come from decoder calls keyed by fresh seed values. Every
 * throwable, including one raised inside that constructor, leaves apply unchanged through the
 * rethrow helper.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper13 implements Function<EncryptedApiResponse, String> {
    final ApiClient owner;

    ApiErrorMapper13(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Code 0 returns the payload at once; message and detail are only read on the error
            // path.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
            // Each decoder call gets two keys, each made from a freshly drawn seed XORed with a
            // fixed constant.
            int classSeed = SeedSource.nextSeed();
            int classSeed2 = SeedSource.nextSeed();
            Class<?> exceptionClass = Class.forName(StringDecoder.decodePair("",
                    (short) (classSeed ^ 0x6ef), (short) (classSeed2 ^ 0x7e56)));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            short key = (short) (SeedProvider.nextSeed() ^ 0xffff8de8);
            int keySeed = SeedProvider.nextSeed();
            parameterTypes[1] = Class.forName(CharDecoder.decodePair("", key,
                    (short) (keySeed ^ 0xffffc5e7)));
            int typeSeed = SeedGenerator.getSeedInt();
            int typeSeed2 = SeedGenerator.getSeedInt();
            parameterTypes[2] = Class.forName(TextDecoder.decodePair("",
                    (short) (typeSeed ^ 0x1fa), (short) (typeSeed2 ^ 0x71fe)));
            // The order must match parameterTypes: an int code, then message, then detail; code is
            // boxed for newInstance.
            Object[] arguments = {code, message, detail};
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper, so the caller sees the error the constructor
                // itself raised.
                throw e.getCause();
            }
            // If the built object is not a FullAPICustomException, the cast throws
            // ClassCastException instead; the outer catch passes either one on.
            throw (FullAPICustomException) exception;
        } catch (Throwable throwable) {
            // Any Throwable, including ones that are not Exceptions, leaves apply as it is, with
            // no wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does no runtime check; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
