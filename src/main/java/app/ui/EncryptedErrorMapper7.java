/*
 * Maps an encrypted API response to its data string inside an RxJava chain. A status code of zero
 * returns the payload unchanged. Any other code builds an exception reflectively from the status
 * code, message and detail. The exception class and two of its parameter types are named by
 * strings resolved at run time. The built exception is thrown as a FullAPICustomException, and
 * every throwable leaves apply through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedErrorMapper7 implements Function<EncryptedApiResponse, String> {
    final FixedDepositPresenter2 outer;

    EncryptedErrorMapper7(final FixedDepositPresenter2 outer) {
        this.outer = outer;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Zero is the only success value; any other code, negative ones included, takes the
            // error branch.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            } else {
                {
                    // Decode the exception class name
                    short offsetKey = (short) (KeySource.getCounter() ^ 0x2396);
                    short shiftKey = (short) (KeySource.getCounter() ^ 0x7228);
                    int[] classChars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.decode(codePoint);
                        // Each character is decoded, shifted by both keys plus its position, and
                        // re-encoded with the same mapper that read it.
                        classChars[length] = mapper.encode(offsetKey + length + value + shiftKey);
                        length++;
                    }
                    Class<?> H = Class.forName(new String(classChars, 0, length));
                    Class[] C = new Class[3];
                    C[0] = int.class;
                    C[1] = Class.forName(ArchiveScanner.decodeStringA("", (short) (MaskSource.getCounter() ^ 0xffffac1f), (short) (MaskSource.getCounter() ^ -8633)));
                    C[2] = Class.forName(SystemUtils.decodeWithKey("", (short) (MaskSource.getCounter() ^ ~0x7213)));
                    Object[] O = new Object[]{baseAPIEncryptedReturnedData.getStatus().getCode(), baseAPIEncryptedReturnedData.getStatus().getMessage(), baseAPIEncryptedReturnedData.getStatus().getDetail()};
                    // getConstructor finds only a public constructor whose parameters are exactly
                    // (int, C[1], C[2]) in that order, matching code, message and detail in O.
                    Constructor<?> ctor = H.getConstructor(C);
                    Object created;
                    try {
                        ctor.setAccessible(true);
                        created = ctor.newInstance(O);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause keeps the constructor's own exception instead of
                        // the reflective wrapper.
                        throw e.getCause();
                    }
                    // If the created object is not a FullAPICustomException, this cast throws
                    // ClassCastException instead.
                    throw (FullAPICustomException) created;
                }
            }
        } catch (Throwable thrown) {
            // The unchecked generic cast is erased, so the original throwable propagates as is,
            // whatever apply declares.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
