/*
 * Maps an API response to its data string, or turns a nonzero status into a thrown exception.
 * Status code 0 returns getData() unchanged. Any other code builds class names at run time and
 * loads an exception class whose constructor takes an int and two further types. It passes the
 * status code, message and detail to that constructor and throws the result as a
 * FullAPICustomException. Every throwable leaves through sneakyThrow unchanged.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class FullApiExceptionMapper implements Function<EncryptedApiResponse, String> {
    final CreditCardPresenter owner;

    FullApiExceptionMapper(final CreditCardPresenter owner) {
        super();

        this.owner = owner;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            int code;
            String message, detail;

            String decrypted = "";

            // Code 0 is the only success path; any other value, negative ones included, ends in a
            // throw.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                decrypted = baseAPIEncryptedReturnedData.getData();
            } else {
                code = baseAPIEncryptedReturnedData.getStatus().getCode();
                message = (baseAPIEncryptedReturnedData.getStatus().getMessage());
                detail = (baseAPIEncryptedReturnedData.getStatus().getDetail());

                // Both keys below are seeds XORed with constants, because (~c & s | ~s & c) and (s
                // | c) & (~s | ~c) each equal s ^ c; the cast to short keeps the low 16 bits.
                int classSeed = SeededRandom.nextInt();
                int classSeed2 = SeededRandom.nextInt();
                Class<?> exceptionClass = Class.forName(CommonUtils.decodeText("",
                        (short) (~19648 & classSeed | ~classSeed & 0x4cc0),
                        (short) ((classSeed2 | 0x7d59) & (~classSeed2 | ~32089))));
                Class<?>[] paramTypes = new Class<?>[3];
                paramTypes[0] = int.class;

                // decode the name of the second constructor parameter type
                int seed = SeedMixer.nextInt();
                short key = (short) ((seed | 0xffffed25) & (~seed | ~-4827));
                short offset = (short) (SeedMixer.nextInt() ^ 0xffff8e1c);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    NameUtil util = NameUtil.forCode(current);
                    int value = util.codeOf(current);
                    // The carry loop adds value to key + index by taking XOR for the sum bits and
                    // AND-shift for the carries until no carry remains. Each char is therefore
                    // charOf(key + index + value - offset); for example, key 5, index 2, value 100
                    // and offset 3 give charOf(104).
                    int sum = key + index;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    codes[index] = util.charOf(sum - offset);
                    // (index & 1) + (index | 1) equals index + 1: index 2 gives 0 + 3 = 3, and
                    // index 3 gives 1 + 3 = 4. This lets index double as the char count used for
                    // the String length.
                    index = (index & 1) + (index | 1);
                }
                paramTypes[1] = Class.forName(new String(codes, 0, index));

                // decode the name of the third constructor parameter type
                int seed2 = RandomSource.nextInt();
                short key2 = (short) ((seed2 | 0xa98) & (~seed2 | ~2712));
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int current = cursor2.next();
                    NameUtil util = NameUtil.forCode(current);
                    int value = util.codeOf(current);
                    // doubled starts at 2 * key2 and the loop adds key2 once more, so each char is
                    // charOf(3 * key2 + index2 + value). For example, key2 10, index2 1 and value
                    // 50 give charOf(81).
                    int doubled = key2 + key2;
                    int carry = key2;
                    while (carry != 0) {
                        int next = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = next;
                    }
                    int total = doubled + index2;
                    while (value != 0) {
                        int next = total ^ value;
                        value = (total & value) << 1;
                        total = next;
                    }
                    codes2[index2] = util.charOf(total);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                paramTypes[2] = Class.forName(new String(codes2, 0, index2));

                Object[] args = {code, message, detail};
                // getConstructor only finds a public constructor whose parameter types match
                // paramTypes exactly, and throws NoSuchMethodException otherwise. The int slot
                // takes the autoboxed code from args.
                Constructor<?> constructor = exceptionClass.getConstructor(paramTypes);
                Object instance;
                try {
                    constructor.setAccessible(true);
                    instance = constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // The cast throws ClassCastException if the loaded class is not a
                // FullAPICustomException.
                FullAPICustomException fullAPICustomException = (FullAPICustomException) instance;

                throw fullAPICustomException;
            }

            return decrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
