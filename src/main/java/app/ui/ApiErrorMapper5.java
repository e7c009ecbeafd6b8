/*
 * Maps a decrypted API response to its ApiError result, or turns a failing response into a thrown
 * exception. A zero status code counts as success: the new favourite accounts given at
 * construction are removed through a FavoriteAccountManager obtained from
 * ReflectiveSingletonFactory, and the result is returned. Any other status code is copied into a
 * FullAPICustomException subclass, which is located, constructed and thrown through reflection.
 * Its class and two of its constructor parameter types are resolved from names built at run time.
 * Any throwable leaves apply as-is, after being unwrapped from reflection where needed.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper5 implements Function<EncryptedApiResponse, ApiError> {
    final FavoriteAccountRepository repository;
    final List newFavAccounts;

    ApiErrorMapper5(FavoriteAccountRepository repository, List newFavAccounts) {
        this.repository = repository;
        this.newFavAccounts = newFavAccounts;
    }

    @Override
    public ApiError apply(EncryptedApiResponse decryptedResponse) throws Exception {
        try {
            // The success path returns the same result object the status was read from. Removal
            // runs before the return, so if removeFavorites throws, no result is emitted.
            if (decryptedResponse.getResult().getStatusCode() == 0) {
                ((FavoriteAccountManager) ReflectiveSingletonFactory.create(ServiceKeys.FAVORITE_ACCOUNT_MANAGER)).removeFavorites(newFavAccounts);
                return decryptedResponse.getResult();
            }
            int statusCode = decryptedResponse.getResult().getStatusCode();
            String errorMessage = decryptedResponse.getResult().getErrorMessage();
            String errorDetail = decryptedResponse.getResult().getErrorDetail();
            int seed = KeyProvider.getKey();
            // By the identity (~c & s) | (~s & c) == s ^ c, and because 0x1681 is 5761, the key is
            // the seed XORed with 5761 and cut to 16 bits.
            short key = (short) (~5761 & seed | ~seed & 0x1681);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // Decode the obfuscated class name one code point at a time.
            while (reader.hasNext()) {
                int code = reader.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // (k & k) + (k | k) is k + k. The carry loop below adds k again without using +,
                // so sum ends at 3k; for example, k = 2 gives 4, then 6.
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // This adds the position, and the next loop adds the strategy's shift the same
                // way, so each code point becomes fromShift(3k + position + shift).
                int total = sum + length;
                while (shift != 0) {
                    int partial = total ^ shift;
                    shift = (total & shift) << 1;
                    total = partial;
                }
                codes[length] = strategy.fromShift(total);
                // (n & 1) + (n | 1) equals n + 1; for example, n = 4 gives 0 + 5.
                length = (length & 1) + (length | 1);
            }
            Class<?> cls = Class.forName(new String(codes, 0, length));
            Class<?>[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            int typeSeed = SeedHolder.getSeedInt();
            parameterTypes[1] = Class.forName(ResourceUtils.decodeString("", (short) (~25480 & typeSeed | ~typeSeed & 0x6388)));
            int lastTypeSeed = RandomSource2.nextInt();
            short lastTypeKey = (short) (~-30050 & lastTypeSeed | ~lastTypeSeed & ~0x7561);
            int[] lastTypeCodes = new int["".length()];
            CodePointReader lastTypeReader = new CodePointReader("");
            int lastTypeLength = 0;
            while (lastTypeReader.hasNext()) {
                int code = lastTypeReader.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                int doubled = (lastTypeKey & lastTypeKey) + (lastTypeKey | lastTypeKey);
                int sum = (doubled & lastTypeKey) + (doubled | lastTypeKey);
                int carry = lastTypeLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                lastTypeCodes[lastTypeLength] = strategy.fromShift(shift - sum);
                lastTypeLength = (lastTypeLength & 1) + (lastTypeLength | 1);
            }
            parameterTypes[2] = Class.forName(new String(lastTypeCodes, 0, lastTypeLength));
            // The arguments are in the same order as parameterTypes: the int status code first,
            // then the message and the detail.
            Object[] initargs = { statusCode, errorMessage, errorDetail };
            Constructor<?> ctor = cls.getConstructor(parameterTypes);
            try {
                ctor.setAccessible(true);
                FullAPICustomException be = (FullAPICustomException) ctor.newInstance(initargs);
                // This throw is also caught by the outer catch below, which passes it on
                // unchanged.
                throw be;
            } catch (InvocationTargetException e) {
                // This reports the constructor's own failure rather than the reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast has no effect at run time, so the original Throwable, checked or not,
     * propagates as-is. Declaring a RuntimeException return lets callers write throw rethrow(...),
     * so the compiler sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
