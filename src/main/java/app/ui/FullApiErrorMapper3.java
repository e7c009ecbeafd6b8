/*
 * Maps an encrypted API response to its data payload inside an RxJava chain. A status code of 0
 * returns the data string. Any other code becomes a thrown exception: the exception class and its
 * constructor's parameter types are found by name at runtime from decoded strings, and the
 * constructor is called with the code, message and detail. Every throwable, the built exception
 * included, leaves apply unchanged through sneakyThrow.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FullApiErrorMapper3 implements Function<EncryptedApiResponse, String> {

    final FixedDepositPresenter2 owner;

    FullApiErrorMapper3(final FixedDepositPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Only code 0 counts as success; every other value takes the exception path.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
            Class<?> exceptionClass = Class.forName(StringDecoder.decryptFirst("",
                    (short) (SeedHolder.getSeedInt() ^ 0x6ec7)));
            // The first parameter type is the primitive int that matches the boxed code argument;
            // the other two are resolved by name.
            Class<?>[] parameterTypes = new Class<?>[3];
            parameterTypes[0] = int.class;
            parameterTypes[1] = Class.forName(StorageLocator.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffffe545)));
            // Decodes the class name of the last constructor parameter.
            int seed = RandomSource.nextInt();
            // (a | b) & (~a | ~b) equals a ^ b, so key is the low 16 bits of seed XOR 0x6fb8.
            short key = (short) ((seed | 0x6fb8) & (~seed | ~28600));
            int[] chars = new int["".length()];
            StringIterator iterator = new StringIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int current = iterator.next();
                CharMapper mapper = CharMapper.forChar(current);
                int value = mapper.toIndex(current);
                short keyPart = StringDecoder.KEY[index % StringDecoder.KEY.length];
                // The inner loop adds index to 2 * key without using +: XOR gives the partial sum,
                // AND shifted left gives the carry, and it stops once no carry remains.
                int sum = key + key;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // By the same identity, mixed is keyPart ^ sum.
                int mixed = (keyPart | sum) & (~keyPart | ~sum);
                // (a & b) + (a | b) equals a + b, so the mapped index is mixed + value.
                chars[index] = mapper.fromIndex((mixed & value) + (mixed | value));
                int increment = 1;
                // Adds one to index using the same carry loop; index ends as the number of
                // characters written.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            // Only the first index entries of chars form the class name.
            parameterTypes[2] = Class.forName(new String(chars, 0, index));
            Object[] arguments = {code, message, detail};
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object _obj;
            try {
                constructor.setAccessible(true);
                _obj = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwraps a failure thrown inside the constructor so the caller sees the original
                // exception.
                throw e.getCause();
            }
            // The cast throws ClassCastException if the resolved class does not produce a
            // FullAPICustomException.
            throw (FullAPICustomException) _obj;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
