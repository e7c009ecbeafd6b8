/*
 * Turns an encrypted API response into its payload string for an RxJava chain, or throws when the
 * response carries an error. A zero error code passes the data through unchanged. Any other code
 * is turned into an exception object built by reflection from the code, message and detail. That
 * object is thrown as a FullAPICustomException, so downstream operators receive it as an error
 * instead of a value.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper10 implements Function<EncryptedApiResponse, String> {
    final FixedDepositPresenter owner;

    ApiErrorMapper10(final FixedDepositPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Zero is the only error code treated as success; every other value, negative ones
            // included, goes down the exception path.
            if (baseAPIEncryptedReturnedData.getError().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int errorCode = baseAPIEncryptedReturnedData.getError().getCode();
            String message = baseAPIEncryptedReturnedData.getError().getMessage();
            String detail = baseAPIEncryptedReturnedData.getError().getDetail();
            int classSeedA = KeyOffset.value();
            int classSeedB = KeyOffset.value();
            // The exception class and two of its constructor parameter types are resolved by name
            // at run time, with each name built from key values.
            Class<?> exceptionClass = Class.forName(NameDecoder.decode("",
                    (short) ((classSeedA | 0xffff849d) & (~classSeedA | ~-31587)), (short) ((classSeedB | 0xffffab9c) & (~classSeedB | ~-21604))));
            // The constructor signature is (int, type, type), matching the order of the code,
            // message and detail arguments below.
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            int messageSeed = KeyFactor.value();
            short keyA = (short) (~-14523 & messageSeed | ~messageSeed & ~0x38ba);
            short keyB = (short) (KeyFactor.value() ^ 0xffffd9ca);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[pos] = codec.fromCode(codec.toCode(ch) - (keyA + pos) + keyB);
                pos++;
            }
            parameterTypes[1] = Class.forName(new String(codes, 0, pos));
            int detailSeed = KeySeed.value();
            short keyC = (short) (~14162 & detailSeed | ~detailSeed & 0x3752);
            int[] detailCodes = new int["".length()];
            CharCursor detailCursor = new CharCursor("");
            int detailPos = 0;
            while (detailCursor.hasNext()) {
                int ch = detailCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                detailCodes[detailPos] = codec.fromCode((detailPos ^ keyC) + code);
                detailPos++;
            }
            parameterTypes[2] = Class.forName(new String(detailCodes, 0, detailPos));
            Object[] arguments = {errorCode, message, detail};
            Constructor<?> constructor2 = exceptionClass.getConstructor(parameterTypes);
            Object instance;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException; rethrowing its cause keeps the original error visible to
            // subscribers.
            try {
                constructor2.setAccessible(true);
                instance = constructor2.newInstance(arguments);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            // A created instance that is not a FullAPICustomException fails here with a
            // ClassCastException, which the outer catch rethrows like any other error.
            throw (FullAPICustomException) instance;
        } catch (Throwable thrown) {
            // Every failure, including a null error object or a failed class lookup, is rethrown
            // unchanged through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at compile time, so a checked Throwable is rethrown as is
     * without being declared; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
