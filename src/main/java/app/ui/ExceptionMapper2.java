/*
 * An RxJava Function that unwraps an API response. A zero header error code returns the data
 * string. Any other code becomes an exception, built reflectively from that code and both header
 * descriptions and thrown unchecked into the stream.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ExceptionMapper2 implements Function<EncryptedApiResponse, String> {
    final CreditCardBillPresenter presenter;

    ExceptionMapper2(final CreditCardBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Zero is the only code treated as success.
            if (baseAPIEncryptedReturnedData.getHeader().getErrorCode() != 0) {
                // throwCustomException always ends in a throw, so the data line below runs only
                // for a zero code.
                throwCustomException(baseAPIEncryptedReturnedData.getHeader().getErrorCode(), baseAPIEncryptedReturnedData.getHeader().getDescription(), baseAPIEncryptedReturnedData.getHeader().getLongDescription());
            }
            return baseAPIEncryptedReturnedData.getData();
        } catch (Throwable throwable) {
            // apply may only throw Exception, so other Throwables are passed on unchecked.
            throw sneakyThrow(throwable);
        }
    }

    private void throwCustomException(int errorCode, String description, String longDescription) throws Throwable {
        int classKey = EpsilonKey.value();
        // 0x7543 is 30019, so shift is classKey XOR 30019; the carry loop doubles it, and each
        // code is value - (2 * shift + index).
        short shift = (short) (~30019 & classKey | ~classKey & 0x7543);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(value - ((sum & length) + (sum | length)));
            length++;
        }
        Class<?> exceptionClass = Class.forName(new String(codes, 0, length));
        Class<?>[] constructorParameterTypes = new Class<?>[3];
        constructorParameterTypes[0] = int.class;
        int secondKey = EpsilonKey.value();
        // 0x361c is 13852, so the key argument is secondKey XOR 13852.
        constructorParameterTypes[1] = Class.forName(SingleKeyDecoder.decode("",
                (short) (~13852 & secondKey | ~secondKey & 0x361c)));
        int thirdKey = DeltaKey.value();
        int thirdSalt = DeltaKey.value();
        // The first argument is the complement of thirdKey XOR 0x6d86; the second is thirdSalt XOR
        // -7379, since 0xffffe32d is -7379.
        constructorParameterTypes[2] = Class.forName(OffsetDecoder.decode("", (short) (~-28039 & thirdKey | ~thirdKey & ~0x6d86),
                (short) ((thirdSalt | 0xffffe32d) & (~thirdSalt | ~-7379))));
        final Object[] constructorArguments = new Object[]{
                errorCode,
                description,
                longDescription
        };
        // getConstructor matches only public constructors with exactly (int, second type, third
        // type); errorCode is boxed into the argument array.
        Constructor<?> constructor = exceptionClass.getConstructor(constructorParameterTypes);
        Object exception;
        try {
            constructor.setAccessible(true);
            exception = constructor.newInstance(constructorArguments);
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own exception, so it surfaces instead of the reflective
            // wrapper.
            throw e.getCause();
        }
        // Throws ClassCastException if the built object is not a FullAPICustomException.
        throw (FullAPICustomException) exception;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
