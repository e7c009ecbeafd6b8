/*
 * Maps an EncryptedApiResponse to its payload string or to a thrown exception, as an RxJava
 * Function step. A status code of 0 passes the payload through. Any other code loads a class by a
 * built name, finds its public constructor taking an int and two other loaded classes, and fills
 * it with the status code, error message and error detail. The new instance is thrown as
 * FullAPICustomException. Any Throwable raised on the way, including the constructor's own
 * exception unwrapped from InvocationTargetException, leaves apply through sneakyThrow without
 * being declared.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ErrorResponseMapper implements Function<EncryptedApiResponse, String> {
    final FavoriteAccountRepository repository;

    ErrorResponseMapper(final FavoriteAccountRepository repository) {
        this.repository = repository;
    }

    // Returns the payload on status code 0; otherwise builds the custom exception reflectively and throws it.
    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Only code 0 counts as success, and the payload is returned without further checks.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getPayload();
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getErrorMessage();
            String detail = baseAPIEncryptedReturnedData.getStatus().getErrorDetail();
            int i1 = RandomSource.nextInt();
            // ~0x519a equals -20891, so this is the seed XOR -20891.
            short s2 = (short) (~-20891 & i1 | ~i1 & ~0x519a);
            short s3 = (short) (RandomSource.nextInt() ^ 0xffffabae);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasNext()) {
                int nextChar = stringCursor.nextChar();
                CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                int computeShift = forCode.computeShift(nextChar);
                short s4 = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
                // The carry loop makes the offset index * s3 + s2, and that is XORed with the
                // table entry.
                int i3 = i * s3;
                int i4 = s2;
                while (i4 != 0) {
                    int i5 = i3 ^ i4;
                    i4 = (i3 & i4) << 1;
                    i3 = i5;
                }
                iArr[i] = forCode.transform(computeShift - ((s4 | i3) & (~s4 | ~i3)));
                i++;
            }
            // A ClassNotFoundException here falls to the outer catch and is rethrown unchanged.
            Class<?> cls = Class.forName(new String(iArr, 0, i));
            // getConstructor finds a public constructor only by exact parameter types, so these
            // must match the target class.
            Class<?>[] clsArr = new Class[3];
            clsArr[0] = Integer.TYPE;
            int i3 = KeySource.nextInt();
            int i4 = KeySource.nextInt();
            clsArr[1] = Class.forName(TextDecoder.decodePair("",
                    (short) (~-30246 & i3 | ~i3 & ~0x7625), (short) (~-8010 & i4 | ~i4 & ~0x1f49)));
            short s4 = (short) (RandomSource.nextInt() ^ 0xffffa774);
            int i5 = RandomSource.nextInt();
            short s5 = (short) ((i5 | 0xffffc4c4) & (~i5 | ~-15164));
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i6 = 0;
            while (stringCursor2.hasNext()) {
                int nextChar2 = stringCursor2.nextChar();
                CodeStrategy forCode2 = CodeStrategy.forCode(nextChar2);
                iArr2[i6] = forCode2.transform(forCode2.computeShift(nextChar2) - (s4 + i6) - s5);
                i6 = (i6 & 1) + (i6 | 1);
            }
            clsArr[2] = Class.forName(new String(iArr2, 0, i6));
            // The arguments follow clsArr's order, and code is boxed to Integer, which the int
            // parameter accepts.
            Object[] objArr = {code, message, detail};
            Constructor<?> constructor = cls.getConstructor(clsArr);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(objArr);
            } catch (InvocationTargetException e) {
                // Throws the constructor's own exception so callers see it rather than
                // InvocationTargetException.
                throw e.getCause();
            }
            // An instance of another type would raise ClassCastException here, and the catch below
            // rethrows it.
            throw (FullAPICustomException) instance;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only satisfies Java's rule that the
            // method must not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
