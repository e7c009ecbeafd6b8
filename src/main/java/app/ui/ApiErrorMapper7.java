/*
 * Acts as an RxJava mapping step for encrypted API responses. A response whose status code is 0,
 * 2910, 2180 or 2181 passes through unchanged. Any other code is turned into a thrown exception.
 * For 2205 and 2206 the presenter's model is first told to handle an expired session. The
 * exception class and two of its three constructor parameter types are looked up by names built at
 * runtime from seeded codecs, then constructed from the code, message and detail and thrown as a
 * FullAPICustomException.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper7 implements Function<EncryptedApiResponse, EncryptedApiResponse> {
    /**
     * Presenter whose model receives the expired-session call; it must be non-null whenever a 2205
     * or 2206 code arrives.
     */
    final FavoritePresenter value;
    ApiErrorMapper7(final FavoritePresenter object) {
        this.value = object;
    }
    /**
     * Returns the same response object on success, so downstream operators see it untouched. Every
     * failure, checked or not, leaves through sneakyThrow, which RxJava delivers to onError.
     */
    @Override
    public EncryptedApiResponse apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            // Success set check: for code 2180 the condition is false and the response is returned
            // below. For code 5 it is true, so an exception is built and thrown.
            if (code != 0 && code != 2910 && code != 2180 && code != 2181) {
                // The session handler runs before the exception is built, so the error still
                // reaches the stream after the session is handled.
                if (code == 2206 || code == 2205) {
                    value.model.handleExpiredSession();
                }
                String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
                String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
                // The seed and mask are drawn fresh on every call and combined into the two keys
                // the decoder takes.
                short classSeed = (short) (NoiseSource.nextInt() ^ 0x6f18);
                int classMask = NoiseSource.nextInt();
                Class<?> exceptionClass = Class.forName(TextDecoder.decode("",
                        classSeed, (short) (~28072 & classMask | ~classMask & 0x6da8)));
                // The constructor signature is an int followed by two runtime-resolved types. The
                // arguments array built further down must list code, message and detail in this
                // same order.
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = int.class;
                short firstOffset = (short) (MaskSource.nextInt() ^ 0x7448);
                // One output slot is sized per source character, and the loop writes one code
                // point per input code point.
                int[] firstTypeChars = new int["".length()];
                StringCursor firstTypeCursor = new StringCursor("");
                int firstTypeLength = 0;
                while (firstTypeCursor.hasNext()) {
                    int codePoint = firstTypeCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each character is shifted by firstOffset plus its position, so equal input
                    // characters at different positions give different outputs.
                    firstTypeChars[firstTypeLength] = codec.fromValue(firstOffset + firstTypeLength + codec.toValue(codePoint));
                    firstTypeLength++;
                }
                parameterTypes[1] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
                int secondSeed = PadSource.nextInt();
                // The mask bits are combined with a fixed 16-bit pattern and the result is
                // truncated to a short.
                short secondMask = (short) (~-18704 & secondSeed | ~secondSeed & ~0x490f);
                int secondStepSeed = PadSource.nextInt();
                // Has the form (s | c) & (~s | ~c), which equals s XOR c, here with c =
                // 0xffffb9a6, cut to 16 bits.
                short secondStep = (short) ((secondStepSeed | 0xffffb9a6) & (~secondStepSeed | ~-18010));
                int[] secondTypeChars = new int["".length()];
                StringCursor secondTypeCursor = new StringCursor("");
                int secondTypeLength = 0;
                while (secondTypeCursor.hasNext()) {
                    int codePoint = secondTypeCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    int key = secondTypeLength * secondStep;
                    // The two-sided mask expression equals secondMask XOR key, so each character
                    // has (position × secondStep) XOR secondMask subtracted from it.
                    secondTypeChars[secondTypeLength] = codec.fromValue(decoded - (~secondMask & key | ~key & secondMask));
                    // (n & 1) + (n | 1) equals n + 1; for example, n = 2 gives 0 + 3 = 3 and n = 3
                    // gives 1 + 3 = 4.
                    secondTypeLength = (secondTypeLength & 1) + (secondTypeLength | 1);
                }
                parameterTypes[2] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
                Object[] arguments = {code, message, detail};
                // getConstructor matches public constructors only; a missing match throws
                // NoSuchMethodException, which is rethrown unchecked below.
                Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
                Object exception;
                try {
                    constructor.setAccessible(true);
                    exception = constructor.newInstance(arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping means callers see the exception the constructor itself threw, not
                    // the reflection wrapper.
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the resolved class is not a
                // FullAPICustomException type.
                throw (FullAPICustomException) exception;
            }
            return baseAPIEncryptedReturnedData;
        } catch (Throwable throwable) {
            // A lookup failure such as ClassNotFoundException also ends up here and replaces the
            // API error in the stream.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as it is. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
