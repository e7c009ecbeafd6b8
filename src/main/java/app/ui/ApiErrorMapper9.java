/*
 * Maps an encrypted API response to its data string for an RxJava chain. Status code 0 passes the
 * payload straight through. Any other code becomes an exception that carries the status code,
 * message and error message, and it is thrown out of apply. The exception class and its
 * constructor parameter types are resolved by name at run time. Every Throwable, checked or not,
 * leaves apply through sneakyThrow, so the stream receives it unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper9 implements Function<EncryptedApiResponse, String> {
    final ApiClient outer;

    ApiErrorMapper9(final ApiClient apiClient) {
        this.outer = apiClient;
    }

    @Override
    public String apply(EncryptedApiResponse encryptedApiResponse) throws Exception {
        try {
            // Code 0 is the only success case. A status of 0 returns getData() as it is, while 401
            // or -1 falls through to the exception path.
            if (encryptedApiResponse.getStatus().getCode() == 0) {
                return encryptedApiResponse.getData();
            }

            final int status = encryptedApiResponse.getStatus().getCode();
            final String message = encryptedApiResponse.getStatus().getMessage();
            final String errorMessage = encryptedApiResponse.getStatus().getErrorMessage();

            // A non-zero status is turned into an exception created by reflection
            short classKey = (short) (RandomSource2.nextInt() ^ 0xffffd16d);
            // Each character goes through its CharactersConversion4 and is combined with a
            // decodeTable entry that rotates by position, XORed with twice classKey plus the
            // position.
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                short tableValue = StringDecoder.decodeTable[classLength % StringDecoder.decodeTable.length];
                int key = classKey + classKey + classLength;
                classChars[classLength] = conversion.transform((tableValue ^ key) + conversion.computeShift(ch));
                classLength++;
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve, and
            // the outer catch passes that on.
            Class<?> exceptionClass = Class.forName(new String(classChars, 0, classLength));
            // The constructor signature is int followed by two resolved types, in the same order
            // as constructorArgs: status, message, errorMessage.
            Class[] cClassArray = new Class[3];
            cClassArray[0] = int.class;
            int seed = RandomSource3.nextInt3();
            // The form (K & seed) | (~seed & ~K), with ~-25059 equal to 0x61e2, gives the bitwise
            // complement of seed ^ 0x61e2, cut to 16 bits.
            short typeKey = (short) (~-25059 & seed | ~seed & ~0x61e2);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.nextChar();
                CharactersConversion4 conversion = CharactersConversion4.forCode(ch);
                typeChars[typeLength] = conversion.transform(conversion.computeShift(ch) - (typeKey + typeKey + typeLength));
                typeLength++;
            }
            cClassArray[1] = Class.forName(new String(typeChars, 0, typeLength));
            cClassArray[2] = Class.forName(StorageLocator.decodeClassName("", (short) (RandomSource2.nextInt() ^ 0xffffc384)));
            Object[] constructorArgs = {status, message, errorMessage};
            // getConstructor finds only public constructors, and its parameter types must match
            // exactly, or NoSuchMethodException is thrown.
            Constructor<?> constructor = exceptionClass.getConstructor(cClassArray);
            Object constructorInstance;
            try {
                constructor.setAccessible(true);
                constructorInstance = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException invocationTargetException) {
                // Rethrows what the constructor itself threw, not the reflective wrapper.
                throw invocationTargetException.getCause();
            }
            // The built object is thrown, so apply never returns normally on this path.
            throw (FullAPICustomException) constructorInstance;
        } catch (Throwable thrown) {
            // Catches both the mapped exception and any reflective failure, and rethrows each one
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so checked
     * exceptions pass through. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
