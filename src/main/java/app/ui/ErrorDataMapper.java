/*
 * Maps an encrypted API response to its data string in an RxJava chain. An error code of 0 returns
 * getData(). Any other code builds an exception by reflection: the class name and two parameter
 * type names are decoded, then a constructor taking (int, type, type) is called with the code,
 * message and error message, and the result is thrown as a FullAPICustomException.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ErrorDataMapper implements Function<EncryptedApiResponse, String> {

    final ReflectivePresenter owner;

    ErrorDataMapper(ReflectivePresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Only 0 counts as success; negative codes also go to the error branch.
            if(baseAPIEncryptedReturnedData.getStatus().getErrorCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            } else {
                int errorCode = baseAPIEncryptedReturnedData.getStatus().getErrorCode();
                String MessageCode = baseAPIEncryptedReturnedData.getStatus().getMessage();
                String ErrorMessage = baseAPIEncryptedReturnedData.getStatus().getErrorMessage();

                // Create the error reflectively from encoded class names and throw it
                short classKey = (short) (RandomSource3.nextInt2() ^ 0x4aa1);
                Class<?> exceptionClass = Class.forName(ClassNameDecoder.decode("",
                        classKey, (short) (RandomSource3.nextInt2() ^ 0x3dec)));

                // The first parameter is the primitive int, so the boxed errorCode in the
                // arguments array matches it by unboxing.
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Integer.TYPE;

                short firstKey = (short) (SeededRandom.nextInt() ^ 0xffffb4c2);
                short firstStep = (short) (SeededRandom.nextInt() ^ -958);
                int[] firstCodes = new int["".length()];
                CharReader firstReader = new CharReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int ch = firstReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.decode(ch);
                    short tableKey = CipherTable.KEYS[firstLength % CipherTable.KEYS.length];
                    // The mask mixes a table key that cycles by position with 2 * firstKey +
                    // position * firstStep. At position 3 it is KEYS[3 % KEYS.length] XOR (2 *
                    // firstKey + 3 * firstStep), and that mask is added to the decoded code.
                    int mask = tableKey ^ (firstKey + firstKey + firstLength * firstStep);
                    firstCodes[firstLength] = codec.encode(mask + code);
                    firstLength++;
                }
                parameterTypes[1] = Class.forName(new String(firstCodes, 0, firstLength));

                short secondKey = (short) (MaskSource.nextInt() ^ 0x6992);
                short secondOffset = (short) (MaskSource.nextInt() ^ 0x241c);
                int[] secondCodes = new int["".length()];
                CharReader secondReader = new CharReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int ch = secondReader.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Each code drops by (secondKey + position) and then by secondOffset before it
                    // is re-encoded.
                    secondCodes[secondLength] = codec.encode(codec.decode(ch) - (secondKey + secondLength) - secondOffset);
                    secondLength++;
                }
                parameterTypes[2] = Class.forName(new String(secondCodes, 0, secondLength));

                // Argument order must match parameterTypes: code, then message code, then error
                // message.
                Object[] arguments = new Object[]{
                        errorCode,
                        MessageCode,
                        ErrorMessage
                };
                // getConstructor finds only public constructors with exactly these types;
                // otherwise NoSuchMethodException goes to the outer catch.
                Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
                Object exception;
                try {
                    constructor.setAccessible(true);
                    exception = constructor.newInstance(arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so a failure inside the constructor keeps its
                    // own type.
                    throw e.getCause();
                }
                // If the built object is not a FullAPICustomException, ClassCastException is
                // thrown instead.
                throw (FullAPICustomException) exception;
            }
        } catch (Throwable throwable) {
            // rethrow passes every throwable on unchanged, so downstream error handlers get the
            // exception built above.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
