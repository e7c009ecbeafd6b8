/*
 * Unwraps an encrypted API response in an RxJava map. Code zero yields the data string. Any other
 * code becomes an exception carrying the code, message and description, and throwing it makes the
 * stream fail. The exception class and its constructor's parameter types are resolved by name at
 * run time, and the instance is built through reflection.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ErrorResponseMapper2 implements Function<EncryptedApiResponse, String> {
    final LoginController controller;
    
    ErrorResponseMapper2(final LoginController controller) {
        this.controller = controller;
    }
    
    @Override
    public String apply(final EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Zero is the only success code, and the payload is returned as it is.
            if (baseAPIEncryptedReturnedData.getResult().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int code = baseAPIEncryptedReturnedData.getResult().getCode();
            String message = baseAPIEncryptedReturnedData.getResult().getMessage();
            String description = baseAPIEncryptedReturnedData.getResult().getDescription();
            // the exception is created through its constructor looked up by reflection
            Class<?> exceptionClass = Class.forName(CommonUtils.decodeText("",
                    (short) (BitMixer.getSeedInt() ^ 0xffffe9cf), (short) (BitMixer.getSeedInt() ^ 0xffffaa51)));
            // The constructor signature is int first, then two types named at run time, matched by
            // position with code, message and description.
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            int seed = SeedGenerator.getSeedInt();
            short typeKey = (short) (~25423 & seed | ~seed & 0x634f);
            short typeShift = (short) (SeedGenerator.getSeedInt() ^ 0x8cb);
            int[] typeCodePoints = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeIndex = 0;
            // Each code point is mapped through its CharMapper, shifted by the key plus its index
            // minus the shift, and then rebuilt into a class name.
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                typeCodePoints[typeIndex] = mapper.encode(typeKey + typeIndex + mapper.decode(codePoint) - typeShift);
                typeIndex++;
            }
            parameterTypes[1] = Class.forName(new String(typeCodePoints, 0, typeIndex));
            parameterTypes[2] = Class.forName(StorageLocator.decodeName("", (short) (SeededRandom.nextInt() ^ 0xffff9bac)));
            Object[] arguments = {code, message, description};
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            // setAccessible lets a non-public constructor be invoked; the cause of an
            // InvocationTargetException is rethrown, so callers see the constructor's own
            // exception.
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The built object is thrown rather than returned, so a nonzero code never yields a
            // value; the cast fails if the class is not a FullAPICustomException.
            throw (FullAPICustomException) exception;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, through an unchecked generic
     * cast; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
