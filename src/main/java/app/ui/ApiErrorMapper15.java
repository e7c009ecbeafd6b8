/*
 * Maps an encrypted API response to its data string inside an RxJava chain. A status code of 0
 * returns getData. Any other code builds an exception from the status code, message and detail and
 * throws it, which ends the stream with an error. The exception class and its constructor's last
 * two parameter types are resolved by name at runtime.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper15 implements Function<EncryptedApiResponse, String> {
    final MainHomeViewModel owner;

    ApiErrorMapper15(final MainHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public String apply(final EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
            // the exception is constructed reflectively from the status values
            Class<?> exceptionClass = Class.forName(EncodedText.decode("",
                    (short) (OffsetKey.value() ^ 0xffffeec8), (short) (OffsetKey.value() ^ 0xfffff566)));
            Class[] paramTypes = new Class[3];
            paramTypes[0] = int.class;
            short baseKey = (short) (SaltKey.value() ^ 0x12cc);
            int stepSeed = SaltKey.value();
            // stepKey is stepSeed XOR 0x7410, since 29712 is 0x7410.
            short stepKey = (short) (~29712 & stepSeed | ~stepSeed & 0x7410);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                short tableKey = KeyedText.KEYS[index % KeyedText.KEYS.length];
                int doubled = baseKey + baseKey;
                int step = index * stepKey;
                int mixed = (doubled & step) + (doubled | step);
                // The shift added is the table key for this position XOR mixed, where mixed is
                // twice baseKey plus the position times stepKey.
                codes[index] = mapper.fromOffset((~mixed & tableKey | ~tableKey & mixed) + offset);
                // (index & 1) + (index | 1) equals index + 1.
                index = (index & 1) + (index | 1);
            }
            paramTypes[1] = Class.forName(new String(codes, 0, index));
            paramTypes[2] = Class.forName(MaskedText.decode("",
                    (short) (MaskKey.value() ^ 0xffff882f), (short) (MaskKey.value() ^ 0xffffe316)));
            Object[] args = {code, message, detail};
            Constructor<?> constructor = exceptionClass.getConstructor(paramTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // The constructor's own exception is thrown unwrapped.
                throw e.getCause();
            }
            // The new instance is thrown after a cast, so an instance that is not a
            // FullAPICustomException fails with ClassCastException instead.
            throw (FullAPICustomException) exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
