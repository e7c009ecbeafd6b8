/*
 * Maps an encrypted API response to its data string when the result code is 0, after calling
 * TransferPresenter2.invokeByReflection on the owning presenter. For any other code it loads an
 * exception class and two parameter types by names built at run time. It constructs that exception
 * reflectively from the code, message and description and throws it as a FullAPICustomException.
 * Every throwable from the block, checked or not, leaves apply through rethrow without wrapping.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FullApiErrorMapper implements Function<EncryptedApiResponse, String> {

    private final TransferPresenter2 owner;

    FullApiErrorMapper(final TransferPresenter2 owner) {
        this.owner = owner;
    }
    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // A code of 0 is the only success path; every other code ends in a throw.
            if (baseAPIEncryptedReturnedData.getResult().getCode() == 0) {
                //no error
                TransferPresenter2.invokeByReflection(owner);
                return baseAPIEncryptedReturnedData.getData();
            }
            //return error
            int code = baseAPIEncryptedReturnedData.getResult().getCode();
            String message = baseAPIEncryptedReturnedData.getResult().getMessage();
            String description = baseAPIEncryptedReturnedData.getResult().getDescription();
            // The key for the class name comes from the BitMixer seed; each character is then
            // shifted by the key combined with its position.
            short classNameKey = (short) (BitMixer.getSeedInt() ^ 0xffffc74e);
            int[] classNameCodes = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int next = classNameCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                classNameCodes[classNameLength] = strategy.transform(strategy.computeShift(next) - (classNameKey ^ classNameLength));
                classNameLength++;
            }
            Class<?> exceptionClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            // The constructor signature is int followed by two reflectively loaded types, matching
            // code, message and description in that order.
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            parameterTypes[1] = Class.forName(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x155a)));
            int seed = RandomSource.nextInt();
            short typeKey = (short) (~13730 & seed | ~seed & 0x35a2);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int next = typeCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                typeCodes[typeLength] = strategy.transform(strategy.computeShift(next) - (typeKey + typeKey + typeLength));
                typeLength++;
            }
            parameterTypes[2] = Class.forName(new String(typeCodes, 0, typeLength));
            // The argument order must match parameterTypes, or newInstance fails with
            // IllegalArgumentException.
            Object[] arguments = {code, message, description};
            // getConstructor only finds public constructors; NoSuchMethodException otherwise ends
            // in the catch below.
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the exception the constructor itself threw so callers see it instead of
                // InvocationTargetException.
                throw e.getCause();
            }
            // A loaded class that is not a FullAPICustomException gives a ClassCastException here.
            throw (FullAPICustomException) exception;
        } catch (Throwable undeclared) {
            // This catch also receives the intended throw above and passes it on unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type is never produced; it only lets the call site be written as
        // a throw statement.
        throw (T) thrown;
    }
}
