/*
 * Maps an encrypted API response to its data string when the status error code is 0; otherwise it
 * turns the status code, message and detail into an exception and throws it. The exception class
 * and two of its constructor parameter types are loaded by name from strings decoded with keys
 * drawn from RandomSource3 and SeedGenerator, and the instance is built reflectively. Any
 * throwable raised along the way, including the built exception, leaves apply unwrapped.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FullApiErrorMapper4 implements Function<EncryptedApiResponse, String> {
    final ApiClient owner;

    FullApiErrorMapper4(final ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Error code 0 is the success case: the payload string goes downstream as is, and
            // nothing is loaded reflectively.
            if (baseAPIEncryptedReturnedData.getStatus().getErrorCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            } else {
                int errorCode = baseAPIEncryptedReturnedData.getStatus().getErrorCode();
                String errorMessage = baseAPIEncryptedReturnedData.getStatus().getErrorMessage();
                String errorDetail = baseAPIEncryptedReturnedData.getStatus().getErrorDetail();
                int seedA = RandomSource3.nextInt3();
                int seedB = RandomSource3.nextInt3();

                Class<?> clazz = Class.forName(ArchiveScanner.decodeStringB("", (short) ((seedA | 0xffffe5a3) & (~seedA | ~-6749)), (short) ((seedB | 0xffff95ca) & (~seedB | ~-27190))));
                // The three types must line up, in order, with the argument array built below: int
                // code, then message, then detail.
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = int.class;
                int seedC = SeedGenerator.getSeedInt();
                short keyC = (short) (~29829 & seedC | ~seedC & 0x7485);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                // Shift every code point of the encoded name by the key and its position
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharShift shift = CharShift.of(codePoint);
                    codes[length] = shift.fromOffset((keyC ^ length) + shift.toOffset(codePoint));
                    // Same as length + 1, since (a & 1) + (a | 1) equals a + 1 for any int a.
                    length = (length & 1) + (length | 1);
                }
                parameterTypes[1] = Class.forName(new String(codes, 0, length));
                short keyD = (short) (SeedGenerator.getSeedInt() ^ 0x1541);
                int seedD = SeedGenerator.getSeedInt();
                parameterTypes[2] = Class.forName(ZipUtil.decodeString("", keyD, (short) (~3442 & seedD | ~seedD & 0xd72)));
                Object[] argument = {errorCode, errorMessage, errorDetail};
                // getConstructor finds public constructors only; no match throws
                // NoSuchMethodException, which the outer catch rethrows.
                Constructor<?> clazzConstructor = clazz.getConstructor(parameterTypes);
                Object target;
                try {
                    clazzConstructor.setAccessible(true);
                    target = clazzConstructor.newInstance(argument);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                throw (FullAPICustomException) target;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the mapped exception, leaves through sneakyThrow
            // unchanged; its return value is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does no runtime check and lets checked exceptions pass
        // undeclared.
        throw (T) thrown;
    }
}
