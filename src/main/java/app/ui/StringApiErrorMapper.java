/*
 * Maps an encrypted API response to its data string inside an RxJava pipeline. A zero error code
 * emits the payload, and any other code becomes a thrown exception. The exception class and two of
 * its constructor parameter types are resolved by name from strings decoded at run time. The code,
 * message and description are passed to a public three-argument constructor, and the new instance
 * is thrown. Throwables leave apply unchanged through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class StringApiErrorMapper implements Function<EncryptedApiResponse, String> {
    final CollectAccountPresenter owner;

    StringApiErrorMapper(final CollectAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            if (baseAPIEncryptedReturnedData.getErrorDetail().getCode() == 0) {
                // On success the data string is returned, not the error detail.
                return baseAPIEncryptedReturnedData.getData();
            }

            int code = baseAPIEncryptedReturnedData.getErrorDetail().getCode();
            String message = baseAPIEncryptedReturnedData.getErrorDetail().getMessage();
            String description = baseAPIEncryptedReturnedData.getErrorDetail().getDescription();

            int classSeed = SeedProvider.nextInt();
            // The class name is decoded by KeyTable.decryptFirst with a key computed from a fresh
            // seed. An unknown name makes Class.forName throw ClassNotFoundException.
            Class<?> exceptionClass = Class.forName(KeyTable.decryptFirst("",
                    (short) ((classSeed | 0xffffd25d) & (~classSeed | ~-11683))));

            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;

            int secondSeed = SeedSource.nextInt();
            short secondKey = (short) ((secondSeed | 0xffffcd82) & (~secondSeed | ~-12926));
            int[] secondCodes = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each character's code is lowered by the key XORed with its position.
                secondCodes[secondIndex] = codec.fromCode(codec.toCode(codePoint) - (secondKey ^ secondIndex));
                secondIndex++;
            }
            parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondIndex));

            int thirdSeed = SeedProvider2.nextInt();
            // The third parameter type name is decoded by StringDecoderB.decodeXor with a
            // seed-derived key.
            parameterTypes[2] = Class.forName(StringDecoderB.decodeXor("",
                    (short) (~16368 & thirdSeed | ~thirdSeed & 0x3ff0)));

            Object[] args = {code, message, description};
            // Only public constructors with exactly (int, second, third) parameters match;
            // otherwise NoSuchMethodException is thrown.
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the constructor's own exception propagates.
                throw e.getCause();
            }
            // A resolved class that is not a FullAPICustomException produces ClassCastException
            // here instead.
            throw (FullAPICustomException) exception;
        } catch (Throwable thrown) {
            // Rethrows unchanged so subscribers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
