/*
 * Builds the reference-number check request, which Gson serializes under the annotated keys
 * alongside the UCBRequestData fields. The constructor sets the device id first, then a token read
 * reflectively from the TokenStore singleton. It then stores the given reference number and a type
 * code decoded from a stored string. A failed token lookup aborts construction through
 * sneakyThrow.
 */
package kh.com.ucb.ebank.mobilebanking.fileupload.data;

import com.google.gson.annotations.SerializedName;

import app.ui.DeviceIdProvider;
import app.ui.DeviceInfo;
import app.ui.BinaryUtils;
import app.ui.TokenStore;
import app.ui.RandomSource;
import app.ui.RandomSource3;
import app.ui.ReflectiveSingletonFactory;
import app.ui.BitMixer;
import app.ui.ServiceKeys;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.SystemUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData;

public class CheckReferenceNoValidRequest extends UCBRequestData {
    /**
     * Empty defaults mean a key is written as "" rather than skipped, as Gson does with null
     * fields by default, until the constructor assigns it.
     */
    @SerializedName("SerialNumberUUID")
    private String serialNumberUUID = "";

    @SerializedName("Token")
    private String token = "";

    @SerializedName("ReferenceNo")
    private String referenceNo = "";

    @SerializedName("Type")
    private String type = "";

    public CheckReferenceNoValidRequest(DeviceInfo deviceInfoUtils, String referenceNo) {
        super(deviceInfoUtils);
        serialNumberUUID = DeviceIdProvider.getDeviceId();
        TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);
        try {
            // The token getter is looked up by encoded class and method names.
            Class<?> storeClass = Class.forName(BinaryUtils.decryptString("",
                    (short) (RandomSource3.nextInt() ^ -10061), (short) (RandomSource3.nextInt() ^ -14486)));
            Method method = storeClass.getMethod(SystemUtils.decodeWithShifts("",
                    (short) (BitMixer.nextInt() ^ -31566), (short) (BitMixer.nextInt() ^ -26491)));
            try {
                method.setAccessible(true);
                token = (String) method.invoke(tokenStore);
            } catch (InvocationTargetException ite) {
                // Unwraps the reflection wrapper so callers see the getter's own exception.
                throw ite.getCause();
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        this.referenceNo = referenceNo;
        // The type code is stored encoded and decoded one character at a time.
        short offset = (short) (RandomSource.nextInt() ^ 8107);
        short shift = (short) (RandomSource.nextInt() ^ 14605);
        // The array is sized to the encoded string as an upper bound; only the first length
        // entries are filled and turned into the String.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            // The key depends on position: with offset 10 and shift 3, the code at index 2 is
            // reduced by 15 before charOf maps it back.
            codes[length] = strategy.charOf(strategy.codeOf(next) - (offset + length) - shift);
            length++;
        }
        this.type = new String(codes, 0, length);
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged and checked
        // exceptions need no throws clause.
        throw (T) thrown;
    }
}
