/*
 * Maps an encrypted API response to its payload string, turning any non-zero status code into a
 * thrown exception. A zero code returns the data field at once. Otherwise the code, message and
 * detail are passed to a three-argument constructor of an exception class found by reflection. The
 * class name, and two of the parameter type names, are decoded at run time from encoded literals
 * with keys drawn from seed sources. Any throwable raised on the way, including the built
 * exception, leaves apply unchecked, so a subscriber receives it as the stream's error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper6 implements Function<EncryptedApiResponse, String> {
    final AccountIndexPresenter owner;

    ApiErrorMapper6(final AccountIndexPresenter owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Status code 0 is the success case: the payload is returned and none of the
            // reflective exception building runs.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
            // Key and step for decoding the exception class name; both depend on what
            // BitMixer.getSeedInt returns at this moment.
            short classKey = (short) (BitMixer.getSeedInt() ^ 0xffff8a4e);
            short classStep = (short) (BitMixer.getSeedInt() ^ 0xffffe7b5);
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Each code point is shifted down by classKey XOR (index * classStep); for
                // example, index 2 with step 3 subtracts classKey XOR 6.
                int offset = classLength * classStep;
                classChars[classLength] = codec.encode(value - (~classKey & offset | ~offset & classKey));
                classLength++;
            }
            // The exception type is resolved by name and built reflectively
            Class<?> exceptionClass = Class.forName(new String(classChars, 0, classLength));
            // The constructor signature is (int, decoded type, decoded type), matching the args
            // array built below: code, message, detail.
            Class[] paramTypes = new Class[3];
            paramTypes[0] = int.class;
            paramTypes[1] = Class.forName(StringDecoderB.decodeWithKeys("", (short) (BitMixer.getSeedInt() ^ 0xffff93a3),
                    (short) (BitMixer.getSeedInt() ^ 0xffffa659)));
            short typeKey = (short) (RandomSource2.nextInt() ^ 0xffffa690);
            int[] typeChars = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int codePoint = typeIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // This carry loop adds typeKey to itself without using +, leaving 2 * typeKey in
                // sum.
                int sum = typeKey;
                int carry = typeKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // With the two carry loops that follow, the encoded value becomes value + 3 *
                // typeKey + index; for typeKey 5, index 1 and value 100 that gives 116.
                int shifted = sum + typeKey;
                int indexCarry = typeLength;
                while (indexCarry != 0) {
                    int partial = shifted ^ indexCarry;
                    indexCarry = (shifted & indexCarry) << 1;
                    shifted = partial;
                }
                while (value != 0) {
                    int partial = shifted ^ value;
                    value = (shifted & value) << 1;
                    shifted = partial;
                }
                typeChars[typeLength] = codec.encode(shifted);
                // (n & 1) + (n | 1) equals n + 1, so this is a plain increment of the index.
                typeLength = (typeLength & 1) + (typeLength | 1);
            }
            paramTypes[2] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] args = {code, message, detail};
            // getConstructor finds only public constructors with exactly these parameter types; a
            // mismatch throws NoSuchMethodException, which the outer catch rethrows.
            Constructor<?> constructor = exceptionClass.getConstructor(paramTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the constructor's own exception propagates
                // instead of InvocationTargetException.
                throw e.getCause();
            }
            // The cast requires the built object to be a FullAPICustomException; any other type
            // raises ClassCastException, which the catch below rethrows too.
            throw (FullAPICustomException) exception;
        } catch (Throwable throwable) {
            // Every failure, checked or not, is rethrown unchanged, so the caller of apply sees
            // the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the throwable escapes as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
