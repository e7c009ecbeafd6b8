/*
 * Checks a JSON response for a nonzero result code and, if one is found, raises an exception built
 * from the response. The string is parsed with Gson, and a nested object and then an integer code
 * are read from it, each under a key decoded at run time. A code of zero returns the input
 * unchanged. Any other code makes the method load an exception class by reflection, construct it
 * from the nested object and throw it.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

class ApiErrorMapper2 implements Function<String, String> {
    final LoginRepository owner;

    ApiErrorMapper2(final LoginRepository owner) {
        this.owner = owner;
    }

    @Override
    public String apply(String encryptedResponse) throws Exception {
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(encryptedResponse, JsonObject.class);
        int j = SeedGenerator.getSeedInt();
        // The expression equals j XOR 333, so with j = 0 the key is 333; the result is cast to
        // short as the decoding key.
        int i = (j | 333) & (~j | ~333);
        int j2 = SeedGenerator.getSeedInt();
        int i2 = (~26052 & j2) | (~j2 & 26052);
        JsonObject response = jsonObject.get(ZipUtil.decodeString("", (short) i, (short) i2))
                .getAsJsonObject();
        short s3 = (short) (RandomSource.nextInt() ^ 1013);
        int i3 = RandomSource.nextInt();
        // The code must be readable as an int, or Gson's getAsInt fails before any check is made.
        int code = response.get(ArchiveScanner.decodeStringA("", s3, (short) (i3 & ~28848 | ~i3 & 28848)))
                .getAsInt();
        // Zero is the only success value; every other code, positive or negative, takes the
        // exception path.
        if (code != 0) {
            FullAPICustomException apiException = null;
            int i4 = RandomSource2.nextInt();
            Class<?> errorClass = Class.forName(SystemUtils.decodeWithKey("",
                    (short) ((~ -21768 & i4) | (~i4 & -21768))));
            Class[] parameterTypes = new Class[1];
            int i5 = RandomSource.nextInt();
            short s = (short) ((i5 | 8969) & (~i5 | ~8969));
            int i7 = RandomSource.nextInt();
            short s2 = (short) ((i7 & ~25391) | (~i7 & 25391));
            // Decodes the class name of the exception constructor's parameter type
            StringCursor stringCursor = new StringCursor("");
            // The array has one slot per input character, and i8 counts how many slots have been
            // filled, so new String(iArr, 0, i8) uses only the decoded part.
            int[] iArr = new int[""
                    .length()];
            int i8 = 0;
            while (stringCursor.hasNext()) {
                int cp = stringCursor.nextChar();
                CodeStrategy platformAlgorithm = CodeStrategy.forCode(cp);
                // The subtracted term equals s XOR (s2 * i8), so each position uses its own key:
                // position 0 subtracts s, and position 1 subtracts s XOR s2.
                iArr[i8] = platformAlgorithm.transform(platformAlgorithm.computeShift(cp) - ((~s & (s2 * i8)) | (~(s2 * i8) & s)));
                i8++;
            }
            parameterTypes[0] = Class.forName(new String(iArr, 0, i8));
            // The nested response object is the single constructor argument, so the exception can
            // carry the server's error details.
            Object[] arguments = {response};
            Constructor ctor = errorClass.getConstructor(parameterTypes);
            try {
                ctor.setAccessible(true);
                apiException = (FullAPICustomException) ctor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets callers see the constructor's own exception, not the
                // reflection wrapper.
                throw rethrow(e.getCause());
            }
            throw apiException;
        }
        // Success passes the same string on, so later stages in the chain still get the full
        // response.
        return encryptedResponse;
    }

    // Rethrows the constructor's own exception unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
