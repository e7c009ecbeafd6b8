/*
 * Maps each response envelope in an RxJava chain to its inner data string when the status code is
 * 0, and otherwise turns the status into a thrown exception. The exception class and the names of
 * its second and third constructor parameter types are built and resolved by name at runtime. Its
 * (int, ?, ?) constructor is then invoked with the code, message and description, and the result
 * is cast to FullAPICustomException and thrown, which ends the stream with an error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

/**
 * RxJava mapper that unwraps the {@link EncryptedApiResponse} envelope.
 * On success it returns the inner {@code getData()} string; on an error envelope it
 * throws a reflectively-instantiated {@link FullAPICustomException}.
 */
class ApiErrorMapper4 implements Function<EncryptedApiResponse, String> {
    /**
     * Stored by the constructor but not read in apply.
     */
    final FeatureStatusRepository owner;

    ApiErrorMapper4(final FeatureStatusRepository owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        // A status code of 0 means success.
        if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
            // A success status passes the payload through unchanged, so downstream operators
            // receive the data string.
            return baseAPIEncryptedReturnedData.getData();
        } else {
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();              // error code
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();     // error message
            String description = baseAPIEncryptedReturnedData.getStatus().getDescription();     // error descr

            // The random value is XORed with a constant to form the key passed when producing the
            // exception class name.
            int seed = RandomSource.nextInt();

            Class ApiExClz = Class.forName(StringDecoder.decryptThird("", (short) (seed ^ 23492)));

            // Decode the name of the second constructor parameter type.
            short shift = (short) (SeedHolder.getSeedInt() ^ 6233);
            int[] secondName = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Each output code point is the input value raised by twice the shift plus its
                // position, so a code point at position 2 with shift 5 gains 12.
                secondName[secondLength] = codec.fromValue(value + (shift + shift) + secondLength);
                secondLength++;
            }

            // Decode the name of the third constructor parameter type.
            short offset = (short) (SeedHolder.getSeedInt() ^ 10822);
            short step = (short) (SeedHolder.getSeedInt() ^ 4634);
            int[] thirdName = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each value is lowered by the key table entry at the position modulo the table
                // length, XORed with position times step plus offset; ^ binds looser than * and +,
                // so the XOR applies to that whole sum.
                thirdName[thirdLength] = codec.fromValue(codec.toValue(codePoint)
                        - (StringDecoder.keyTable[thirdLength % StringDecoder.keyTable.length] ^ thirdLength * step + offset));
                thirdLength++;
            }

            // Constructor lookup needs exact types, and the first parameter is primitive int,
            // which matches the autoboxed code passed below.
            Class[] ApiExClzParams = new Class[] {Integer.TYPE, Class.forName(new String(secondName, 0, secondLength))
                    , Class.forName(new String(thirdName, 0, thirdLength))};
            Object[] ApiExClzParamValues = new Object[] {code, message, description};
            Object instance = null;
            FullAPICustomException exception;
            try {
                Constructor ApiExClzConstructor = ApiExClz.getConstructor(ApiExClzParams);
                ApiExClzConstructor.setAccessible(true);
                instance = ApiExClzConstructor.newInstance(ApiExClzParamValues);
            } catch (InvocationTargetException invocationException) {
                // Exceptions thrown by the constructor itself are rethrown unwrapped, so
                // subscribers see the original cause rather than InvocationTargetException; other
                // reflection failures leave through the throws clause of apply.
                throw sneakyThrow(invocationException.getCause());
            }

            // If the resolved class is not a FullAPICustomException, this cast throws
            // ClassCastException instead.
            exception = (FullAPICustomException) instance;
            throw exception;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
