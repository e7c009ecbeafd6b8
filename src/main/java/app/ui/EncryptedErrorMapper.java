/*
 * Maps a decoded API response to its data string when the status code is zero, and otherwise
 * throws an exception built from the status code, message and detail. The exception class and the
 * types of its second and third constructor parameters are looked up by name at run time. Each
 * name is rebuilt from a stored string by shifting every code point back by a key mixed with the
 * character's position. Any throwable raised along the way leaves apply unchanged through an
 * unchecked generic cast, so an RxJava chain receives it as the stream error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class EncryptedErrorMapper implements Function<EncryptedApiResponse, String> {
    final ApiClient apiClient;

    EncryptedErrorMapper(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public String apply(EncryptedApiResponse baseAPIEncryptedReturnedData) throws Exception {
        try {
            // Code 0 marks success, and the payload is returned without further checks.
            if (baseAPIEncryptedReturnedData.getStatus().getCode() == 0) {
                return baseAPIEncryptedReturnedData.getData();
            }
            // A non-zero status is turned into an exception built from the status fields
            int code = baseAPIEncryptedReturnedData.getStatus().getCode();
            String message = baseAPIEncryptedReturnedData.getStatus().getMessage();
            String detail = baseAPIEncryptedReturnedData.getStatus().getDetail();
            int seed = DecodeSeed.value();
            // This bitwise form equals the complement of seed XOR the constant, cut to 16 bits.
            short classKey = (short) (~-653 & seed | ~seed & ~0x28c);
            int[] classChars = new int[""
                    .length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int index = shifter.toIndex(codePoint);
                // The table key is chosen by position and cycles once the position passes the
                // table's length.
                short tableKey = ShiftTable.VALUES[classLength % ShiftTable.VALUES.length];
                int sum = classKey;
                int carry = classLength;
                // This loop adds the position to the key without using +. With key 5 and position
                // 3 it steps (6,2), (4,4), (0,8), (8,0), giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The masked expression is tableKey XOR sum, and the code point's index is lowered
                // by that amount before the shifter turns it back into a code point.
                classChars[classLength] = shifter.fromIndex(index - ((tableKey | sum) & (~tableKey | ~sum)));
                // (x & 1) + (x | 1) equals x + 1. With x = 2 it gives 0 + 3 = 3, and with x = 3 it
                // gives 1 + 3 = 4.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> exceptionClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = int.class;
            int salt = DecodeSalt.value();
            // Equal to salt XOR the constant, cut to 16 bits.
            short secondKey = (short) (~25275 & salt | ~salt & 0x62bb);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int index = shifter.toIndex(codePoint);
                // The carry loop makes the shift three times the key, and the next loop adds the
                // position.
                int sum = secondKey + secondKey;
                int carry = secondKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = secondLength;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                secondChars[secondLength] = shifter.fromIndex(index - sum);
                secondLength = (secondLength & 1) + (secondLength | 1);
            }
            parameterTypes[1] = Class.forName(new String(secondChars, 0, secondLength));
            int offsetSeed = DecodeOffset.value();
            // Equal to the complement of offsetSeed XOR the constant, as for the class key.
            short thirdKey = (short) (~-27078 & offsetSeed | ~offsetSeed & ~0x69c5);
            int[] thirdChars = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // (a & b) + (a | b) equals a + b, so each code point shifts back by the key plus
                // its position.
                thirdChars[thirdLength] = shifter.fromIndex(shifter.toIndex(codePoint) - ((thirdKey & thirdLength) + (thirdKey | thirdLength)));
                thirdLength = (thirdLength & 1) + (thirdLength | 1);
            }
            parameterTypes[2] = Class.forName(new String(thirdChars, 0, thirdLength));
            Object[] arguments = {code, message, detail};
            // getConstructor finds only a public constructor whose parameters are exactly int and
            // the two resolved types.
            Constructor<?> constructor = exceptionClass.getConstructor(parameterTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause means callers see the constructor's own exception rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            // If the instance is not a FullAPICustomException, this cast throws
            // ClassCastException, which goes through the same catch.
            throw (FullAPICustomException) exception;
        } catch (Throwable thrown) {
            // This catch also receives the exception deliberately thrown above and passes it on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables escape without a declaration.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
