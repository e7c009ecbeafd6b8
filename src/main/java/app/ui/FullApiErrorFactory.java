/*
 * Unwraps an EncryptedApiResponse inside an RxJava map step: a status code of 0 passes the data
 * string downstream, and any other code is turned into a thrown FullAPICustomException. The
 * exception class and two of its constructor parameter types are looked up by name through
 * reflection, with the names computed at run time by decoding routines. The constructor receives
 * the code, the message and the message detail. Throwables leave apply through rethrow without
 * being wrapped.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FullApiErrorFactory implements Function<EncryptedApiResponse, String> {

    final StatementPresenter owner;

    FullApiErrorFactory(final StatementPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse encryptedApiResponse) throws Exception {
        try {
            // Code 0 is the only success value; getStatus() is called again for every field, so it
            // must return non-null each time.
            if (encryptedApiResponse.getStatus().getCode() == 0) {
                return encryptedApiResponse.getData();
            }
            int errorCode = encryptedApiResponse.getStatus().getCode();
            String errorMessage = encryptedApiResponse.getStatus().getMessage();
            String errorMessageDetail = encryptedApiResponse.getStatus().getMessageDetail();

            // Decode the exception class name
            int key = KeySource.nextInt();
            short classKey = (short) ((key | 0x6a8a) & (~key | ~27274));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                codePoints[index] = mapper.fromValue(classKey + classKey + classKey + index + value);
                index++;
            }
            Class<?> clazz = Class.forName(new String(codePoints, 0, index));

            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            int salt = SaltSource.nextInt();
            parameterTypes[1] = Class.forName(TextDecoder.decode("", (short) ((salt | 0xffffe1a4) & (~salt | ~-7772))));
            int mask = MaskSource.nextInt();
            parameterTypes[2] = Class.forName(CipherTable.decode("", (short) ((mask | 0x4f07) & (~mask | ~20231))));

            // The argument order matches the parameter types: the int code, then the message, then
            // the detail. The code is autoboxed here and unboxed again by newInstance.
            Object[] errorRecord = new Object[]{errorCode, errorMessage, errorMessageDetail};
            Constructor<?> constructor = clazz.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(errorRecord);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The exception is always thrown and never returned; the cast raises
            // ClassCastException if the loaded class is not a FullAPICustomException.
            throw (FullAPICustomException) exception;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, and generics are erased, so this cast does nothing at
        // run time and the original throwable propagates unchanged, checked or not. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
