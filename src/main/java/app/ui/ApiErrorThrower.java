/*
 * Turns an encrypted API response into its payload string for an RxJava chain, or fails the chain.
 * An error code of 0 returns the data. Any other code makes it resolve an exception class and two
 * parameter types by name at runtime. It then builds that exception from the code, message and
 * trace through a three-argument constructor and throws it, so downstream operators get an error
 * instead of a value.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorThrower implements Function<EncryptedApiResponse, String> {
    final FixedDepositPresenter outer;

    ApiErrorThrower(FixedDepositPresenter outer) {
        this.outer = outer;
    }

    @Override
    public String apply(EncryptedApiResponse encryptedApiResponse) throws Exception {
        try {
            // Only an error code of exactly 0 counts as success, so negative codes also take the
            // error path.
            if (encryptedApiResponse.getStatus().getErrorCode() == 0) {
                return encryptedApiResponse.getData();
            } else {
                final int errorCode = encryptedApiResponse.getStatus().getErrorCode();
                final String message = encryptedApiResponse.getStatus().getMessage();
                final String errTrace = encryptedApiResponse.getStatus().getErrTrace();

                // The class name is built one code point at a time. Each code point gets its
                // strategy's value, minus a table entry XORed with the 16-bit key plus the
                // position. The table index wraps, so position 5 in a 4-entry table reads entry 1.
                int key = SeededRandom.nextInt();
                short shift = (short) ((key | 0xffffd176) & (~key | ~-11914));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    codes[length] = strategy.transform(strategy.computeShift(c) - (StringDecoder.decodeTable[length % StringDecoder.decodeTable.length] ^ (shift + length)));
                    length++;
                }
                Class<?> myClazz = Class.forName(new String(codes, 0, length));

                // The types must match the constructor's parameters exactly and in order, or
                // getConstructor throws NoSuchMethodException, which the outer catch rethrows.
                Class<?>[] myArgTypes = new Class<?>[3];
                myArgTypes[0] = int.class;
                int seed = SeedHolder.getSeedInt();
                myArgTypes[1] = Class.forName(StringDecoder.decryptSecond("", (short) (~12056 & seed | ~seed & 0x2f18)));
                short step = (short) (RandomSource2.nextInt() ^ 0xffffba54);
                codes = new int["".length()];
                cursor = new StringCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    codes[length] = strategy.transform(strategy.computeShift(c) - (step + length));
                    length++;
                }
                myArgTypes[2] = Class.forName(new String(codes, 0, length));
                // The arguments follow the order of myArgTypes. errorCode is autoboxed to Integer,
                // and newInstance unboxes it for the int parameter.
                Object[] myArgs = {errorCode, message, errTrace};

                Constructor<?> constructor = myClazz.getConstructor(myArgTypes);

                try {
                    constructor.setAccessible(true);
                    throw (FullAPICustomException) constructor.newInstance(myArgs);
                } catch (InvocationTargetException ex) {
                    // Unwraps an exception raised inside the constructor, so callers see that
                    // exception rather than the reflective wrapper.
                    throw ex.getCause();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves through here unchecked, including the built exception and any
            // lookup or access failure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
